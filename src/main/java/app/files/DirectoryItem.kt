/*
 * Directory entry whose filePath getter returns dirPath, so it is never null.
 */
package app.files

class DirectoryItem(val dirName: String, val dirPath: String) : BrowsableItem {
    override val filePath: String?
        get() = dirPath
}
