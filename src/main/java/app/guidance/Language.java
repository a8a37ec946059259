package app.guidance;

/**
 * Guidance language. Declaration order sets ordinal(): 0 Japanese, 1 English.
 */
public enum Language {
    JA_JP,
    EN_US
}
