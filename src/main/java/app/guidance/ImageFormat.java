package app.guidance;

/**
 * Format of the guide images the guidance media loader fetches. BMP is the default of the voice
 * configuration.
 */
public enum ImageFormat {
    BMP,
    PNG
}
