package filetype

/**
 * Kinds of file the app picks and uploads: PDF documents and images.
 */
enum class FileType {
    PDF,
    IMAGE
}
