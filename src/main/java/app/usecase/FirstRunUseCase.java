/*
 * Suspending use case that clears all data held by the traffic repository, running the work on
 * that repository's own coroutine dispatcher.
 */
package app.usecase;

import app.repository3.NordeRixDeleteAll;
import app.repository3.TrafficRepository;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.BuildersKt;

public final class FirstRunUseCase {
    public static final Companion Companion = new Companion();
    public final TrafficRepository repository;

    public FirstRunUseCase(TrafficRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object deleteAll(Continuation<? super Unit> continuation) {
        // The delete runs inside withContext on the repository dispatcher, whatever context the
        // caller is on.
        Object result = BuildersKt.withContext(this.repository.dispatcher, (scope, $completion) -> new NordeRixDeleteAll(this.repository).invoke($completion), continuation);
        // Passes the suspension marker through unchanged; any other completion result is replaced
        // by Unit.
        return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : Unit.INSTANCE;
    }

    public static final class Companion {
    }
}
