package language

/**
 * The languages the app can show.
 */
enum class Language {
    ARABIC,
    ENGLISH
}
