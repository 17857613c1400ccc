/*
 * Turns a Uri into a File. A content Uri has its bytes copied into the app's external files
 * directory, while any other Uri is simply wrapped by its path.
 */
package sa.gov.ca.data.common

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File
import java.io.FileOutputStream
import java.util.Calendar

fun convertUriToFile(context: Context, uri: Uri): File {
    val file = if (uri.scheme.equals("content")) {
        val bytes = context.contentResolver?.openInputStream(uri)?.use { it.readBytes() }
        val extension = MimeTypeMap.getSingleton()
            .getExtensionFromMimeType(context.contentResolver.getType(uri))
        // The millisecond timestamp prefix keeps repeated copies of the same Uri from sharing a
        // name, and the extension comes from the resolver's MIME type.
        File(
            context.getExternalFilesDir(null),
            "${Calendar.getInstance().timeInMillis}${uri.path?.substringAfterLast("/")}.$extension"
        ).apply {
            if (exists()) {
                delete()
            }
            try {
                // this creates the file in storage with whatever data is in the bytes variable >>>
                FileOutputStream(path).use {
                    it.write(bytes!!)
                }
            } catch (_: Exception) {
            }
        }
    } else {
        File(uri.path ?: "")
    }
    return file
}
