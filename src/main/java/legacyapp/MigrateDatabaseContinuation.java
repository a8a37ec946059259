/*
 * Holds the suspended state of LegacyAppUseCase.migrate: the value it resumes with, its state
 * label and a saved list. On resumption it stores the result, flags the label and re-enters
 * migrate with itself as the continuation.
 */
package legacyapp;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.elteren.sysazo.legacyapp.LegacyAppUseCase", f = "LegacyAppUseCase.kt", l = 84, m = "migrateDatabase")
public final class MigrateDatabaseContinuation extends ContinuationImpl {
    public ArrayList migratedList;
    public Object result;
    public int label;
    public final LegacyAppUseCase useCase;

    public MigrateDatabaseContinuation(LegacyAppUseCase legacyAppUseCase, Continuation<? super MigrateDatabaseContinuation> continuation) {
        super((Continuation) continuation);
        this.useCase = legacyAppUseCase;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this object as resuming, following the usual Kotlin
        // state-machine pattern.
        this.label |= Integer.MIN_VALUE;
        return this.useCase.migrate(this);
    }
}
