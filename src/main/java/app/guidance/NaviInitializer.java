/*
 * Extends NavContext with what NavigationSessionBase needs for its online parts: a base URL,
 * analytics, route and search configuration.
 */
package app.guidance;

import app.activity.CallbackAdapter;
import app.store.BookmarkStore;
import navigation.DeepLinkRequest;

public interface NaviInitializer extends NavContext {
    DeepLinkRequest getSearchConfig();

    String getBaseUrl();

    CallbackAdapter getAnalyticsConfig();

    BookmarkStore getRouteConfig();

}
