package app.guidance;

import app.activity.CallbackAdapter;
import app.store.BookmarkStore;
import navigation.GuideImageConfig;

/**
 * Context for network-backed sessions. getBaseUrl must return a non-empty value or session
 * construction throws.
 */
public interface NaviInitializer extends NavContext {
    GuideImageConfig getSearchConfig();

    String getBaseUrl();

    CallbackAdapter getAnalyticsConfig();

    BookmarkStore getRouteConfig();

}
