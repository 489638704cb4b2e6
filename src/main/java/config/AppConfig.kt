package config

/**
 * The app's shared values, kept for the running process.
 */
object AppConfig {
    /**
     * The name of the draft being worked on (its row in the database). Callers also call it
     * currentPdfName, defaultPdfName, fileName and imageSortKey: one value.
     */
    @JvmField
    var pdfName: String = ""

    /** Counts taps on the draft's images: every second tap, unpaid users see an interstitial before the editor. */
    @JvmField
    var editClickState = 0

    /** Set when an edit is saved over an image; the editor then shows its Done button. */
    @JvmField
    var isImageEdited = false

    /** Shows the editor's Done button without an edit. */
    @JvmField
    var forceDoneButton = false

    /** Set once a signature is placed on the image; the signature screen then shows Done and Reset. */
    @JvmField
    var showSignControls = false

    /** Cleared when the signature screen closes (its back-press interstitial is spent). */
    @JvmField
    var showExitAd = false
}
