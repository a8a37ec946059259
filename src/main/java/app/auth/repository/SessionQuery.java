/*
 * Two suspending calls in continuation form: a mode yields a CallResult of String, and a session
 * id yields a CallResult of Unit.
 */
package app.auth.repository;

import app.result.CallResult;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public interface SessionQuery {

    Object fetchSession(String mode, Continuation<? super CallResult<String>> continuation);

    Object fetchSessionState(String sid, Continuation<? super CallResult<Unit>> continuation);
}
