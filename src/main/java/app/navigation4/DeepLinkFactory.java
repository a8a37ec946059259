/*
 * Supplies a PromotionState and an android Uri.Builder for composing link URIs.
 */
package app.navigation4;

import android.net.Uri;

import promotion.PromotionState;

public interface DeepLinkFactory {
    PromotionState getUrlBuilder();

    Uri.Builder createBuilder();
}
