/*
 * Declares one suspending call that registers an Accumulate block from a start time and reports
 * success or failure through CallResult<Unit>.
 */
package accumulate2;

import com.sysazo.local.sysazo.domainmodel.accumulate.Accumulate;

import app.result.CallResult;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import org.threeten.bp.ZonedDateTime;

public interface AccumulateRegistrar {
    Object register(ZonedDateTime start, Accumulate block, Continuation<? super CallResult<Unit>> $completion);
}
