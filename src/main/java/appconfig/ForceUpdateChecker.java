/*
 * Watches response headers for a forced-update flag: when the header holds "1" it emits one Unit
 * on a shared flow and then aborts the caller by throwing CacheIoException. Collectors of
 * getUpdateFlow see the signal, so callers of handleHeaders must expect the throw after the
 * emission.
 */
package appconfig;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.Flow;

import java.util.LinkedHashMap;
import java.util.Map;

import kotlin.Unit;

import app.result.CacheIoException;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlin.jvm.internal.Intrinsics;

public final class ForceUpdateChecker implements ForceUpdateSource {
    public static final ForceUpdateCheckerCompanion Companion = new ForceUpdateCheckerCompanion();
    private static final String HEADER_KEY = "x-up-forced-update";

    /**
     * Replay 0 with one buffer slot: tryEmit with no collectors drops the value, and with
     * collectors one pending signal fits before tryEmit returns false.
     */
    public final MutableSharedFlow updateState = (MutableSharedFlow) SharedFlowKt.MutableSharedFlow(0, 1, BufferOverflow.SUSPEND);
    public final MutableSharedFlow updateFlow = updateState;

    @Override
    public final Flow<Unit> getUpdateFlow() {
        return this.updateFlow;
    }

    @Override
    public final void handleHeaders(Map<String, String> headers) {
        try {
            // Requires a LinkedHashMap; a missing header reads as null, which never equals "1", so
            // the method returns normally, as it does for "0".
            if (Intrinsics.areEqual(((LinkedHashMap) headers).get(HEADER_KEY), "1")) {
                this.updateState.tryEmit(Unit.INSTANCE);
                throw new CacheIoException();
            }
        } catch (Throwable thrown) {
            // Rethrows CacheIoException, or a ClassCastException from the cast, unchanged and
            // without a checked declaration.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without having to declare it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class ForceUpdateCheckerCompanion {
    }
}
