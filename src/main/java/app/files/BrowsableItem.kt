/*
 * Common type for browsable entries, exposing a nullable path that implementations supply.
 */
package app.files

interface BrowsableItem {
    val filePath: String?
}
