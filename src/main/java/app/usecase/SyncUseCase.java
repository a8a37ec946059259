/*
 * Suspending use case that erases all timetable data through the repository's data source and
 * reports completion as Unit.
 */
package app.usecase;

import app.repository3.TimetableRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SyncUseCase {
    public static final Companion Companion = new Companion();
    public final TimetableRepository repository;

    public SyncUseCase(TimetableRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // clearAll runs in the caller's context; the suspension marker is passed back unchanged
        // and any other result becomes Unit.
        Object cleared = this.repository.dataSource.clearAll(continuation);
        return cleared == CoroutineSingletons.COROUTINE_SUSPENDED ? cleared : Unit.INSTANCE;
    }

    public static final class Companion {
    }
}
