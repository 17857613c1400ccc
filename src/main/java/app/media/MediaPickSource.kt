package app.media

/**
 * Defines the media source for selecting media.
 * @property GALLERY Indicates that we should only allow to pick media from gallery.
 * @property CAMERA Indicates that we should only allow to capture a new media from camera.
 * @property BOTH Indicates that we should allow to choose which source should be used.
 */
enum class MediaPickSource {
    GALLERY,
    CAMERA,
    BOTH,
}
