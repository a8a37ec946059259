/*
 * Declares suspending calls that store a FollowMode and read it back, each handing its result to a
 * Kotlin continuation.
 */
package app.data.repository2;

import app.map.constant.FollowMode;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface RouteRepository {
    Object saveFollowMode(FollowMode followMode, Continuation<? super Unit> continuation);

    Object loadFollowMode(Continuation<? super FollowMode> continuation);
}
