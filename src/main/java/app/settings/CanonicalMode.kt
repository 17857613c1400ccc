/*
 * Two-value setting that either disables canonicalization or applies it.
 */
package app.settings

enum class CanonicalMode {
    DISABLED,
    
    CANONICALIZE,
}
