package app.data.repository;

import kotlin.coroutines.Continuation;

import app.tabs.MainTab;

public interface SummaryRepository {

    /**
     * Suspending load: the returned Object is either the stored top bottom tab or the suspension marker.
     */
    Object load(Continuation<? super MainTab> continuation);
}
