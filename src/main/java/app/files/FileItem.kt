/*
 * Mutable file entry whose filePath narrows the interface property to a non-null var.
 */
package app.files

import filetype.FileType

class FileItem(var fileName: String, override var filePath: String, var isChecked: Boolean,var fileType: FileType?, val isDir: Boolean, var isHide: Boolean): BrowsableItem {

}
