/*
 * Class with no state, holding only an empty companion object.
 */
package app.route.ocr;

public final class OcrConfirmNavScope {
    public static final OcrConfirmNavScopeCompanion Companion = new OcrConfirmNavScopeCompanion();

    public static final class OcrConfirmNavScopeCompanion {
    }
}
