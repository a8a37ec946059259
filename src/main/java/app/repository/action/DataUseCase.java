/*
 * Use case that forwards saving and clearing favorites to a FavoriteLocalRepository as suspending
 * calls, returning Unit once the repository has finished.
 */
package app.repository.action;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import node.BasePoiNode;

import app.repository2.FavoriteLocalRepository;

public final class DataUseCase {
    public static final UseCaseCompanion Companion = new UseCaseCompanion();

    public final FavoriteLocalRepository repository;

    public DataUseCase(FavoriteLocalRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }

    public final Object clearFavorites(Continuation<? super Unit> continuation) {
        Object clearFavorites = this.repository.clearFavorites(continuation);
        // If the repository call suspended, the COROUTINE_SUSPENDED marker must be handed back
        // unchanged so the caller suspends too; any other result means the work is done and is
        // replaced by Unit.
        if (clearFavorites == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return clearFavorites;
        }
        return Unit.INSTANCE;
    }

    public final Object saveFavorite(BasePoiNode basePoiNode, Continuation<? super Unit> continuation) {
        Object saveFavorite = this.repository.saveFavorite(basePoiNode, continuation);
        // Same suspension rule as clearFavorites.
        if (saveFavorite == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return saveFavorite;
        }
        return Unit.INSTANCE;
    }

    public static final class UseCaseCompanion {
    }
}
