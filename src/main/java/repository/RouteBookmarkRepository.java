package repository;

import kotlinx.coroutines.flow.Flow;

/**
 * Source of the route bookmark sync account: the token and the user id, each as a flow that emits
 * the current value and every change.
 */
public interface RouteBookmarkRepository {

    Flow<String> observeToken();

    Flow<String> observeUserId();
}
