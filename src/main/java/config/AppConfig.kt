package config

/**
 * Flags that screens share for the life of the process.
 */
object AppConfig {
    /** Set when an edit is saved over an image; the editor then shows its Done button. */
    @JvmField
    var isImageEdited = false

    /** Shows the editor's Done button without an edit. */
    @JvmField
    var forceDoneButton = false
}
