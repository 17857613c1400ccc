/*
 * Names the two places an attachment can be picked from: the gallery or files.
 */
package sa.gov.ca.app.tickets.raise

enum class AttachmentSource {
    GALLERY,
    FILES
}
