package review

/**
 * The texts of the review promotion dialog, from its remote config parameter. Any of them may be
 * null when the parameter is missing or cannot be decoded.
 */
class ReviewPromotionDialog(
    @JvmField val titleText: String?,
    @JvmField val bodyText: String?,
    // The in-app review button.
    @JvmField val secondaryButtonText: String?,
    // The close button.
    @JvmField val primaryButtonText: String?,
    // The link to the opinion form.
    @JvmField val footerText: String?,
)
