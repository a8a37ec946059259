/*
 * Keeps result-fragment listeners: each is added together with an Executor, and can later be
 * removed or cancelled.
 */
package app.listener;

import java.util.concurrent.Executor;

public interface ListenerRegistry {
    void addListener(Executor executor, AbstractPoiSearchResultFragment listener);
    void removeListener(AbstractPoiSearchResultFragment listener);

    void cancelListener(AbstractPoiSearchResultFragment listener);
}
