/*
 * Turns a path or a Page into a Uri and exposes a PromotionState.
 */
package links;

import android.net.Uri;

import app.navigation.page.Page;
import promotion.PromotionState;

public interface LinkResolver {
    Uri buildUriFromPath(String str);

    Uri buildUriFromTarget(Page page);

    PromotionState getNavigator();
}
