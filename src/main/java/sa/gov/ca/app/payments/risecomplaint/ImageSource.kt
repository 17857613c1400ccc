/*
 * Lists where a complaint attachment image is taken from.
 */
package sa.gov.ca.app.payments.risecomplaint

enum class ImageSource {
    CAMERA, GALLERY
}
