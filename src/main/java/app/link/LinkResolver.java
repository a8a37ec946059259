/*
 * Contract exposing a PromotionState and building a Uri from either a Page or a String.
 */
package app.link;

import android.net.Uri;

import app.navigation.page.Page;

import promotion.PromotionState;

public interface LinkResolver {

    PromotionState getDataSource();

    Uri buildTypedUri(Page type);

    Uri buildUri(String url);
}
