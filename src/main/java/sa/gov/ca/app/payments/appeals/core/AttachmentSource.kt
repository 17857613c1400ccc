/*
 * Lists the two places an attachment can be picked from.
 */
package sa.gov.ca.app.payments.appeals.core

enum class AttachmentSource {
    GALLERY,
    FILES;
}
