package app.data.repository;

import kotlin.coroutines.Continuation;

import app.summary.Summary;

public interface SummaryRepository {

    /**
     * Suspending load: the returned Object is either the Summary or the suspension marker.
     */
    Object load(Continuation<? super Summary> continuation);
}
