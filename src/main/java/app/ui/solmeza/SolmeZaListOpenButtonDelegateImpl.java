package app.ui.solmeza;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.h_2;
import androidx.lifecycle.n_2;

import app.repository.action.RepositoryAction;
import app.usecase.MemberStateUseCase;

import coroutines.CoroutineDispatcher;

import core.Unit;

import flow.CombinedFlow;
import flow.Flow2;
import flow.MutableEventFlow;
import flow.SharedFlows;

/**
 * Button state is computed from the clip list and the pro-plus flag by
 * SolmeZaButtonUiModelSuspendLambda, then exposed as LiveData on the given dispatcher.
 */
public final class SolmeZaListOpenButtonDelegateImpl implements SolmeZaListOpenButtonDelegate {

    public final h_2 buttonUiModel;
    public final MutableEventFlow clickEvents;

    @Override
    public final LiveData<SolmeZaListOpenButtonUiModel> getButtonUiModel() {
        return this.buttonUiModel;
    }

    @Override
    public final Flow2 getClicks() {
        return this.clickEvents;
    }

    @Override
    public final void refresh() {
        // refresh emits on clickEvents, so getClicks subscribers see it the same way as a click.
        this.clickEvents.emit(Unit.INSTANCE);
    }

    public SolmeZaListOpenButtonDelegateImpl(MemberStateUseCase memberStateUseCase, RepositoryAction repositoryAction, CoroutineDispatcher coroutineDispatcher) {
        this.buttonUiModel = (h_2) n_2.b(new CombinedFlow(repositoryAction.getFlow(), memberStateUseCase.getCanUseProPlusFunctionsFlow(), new SolmeZaButtonUiModelSuspendLambda(null)), coroutineDispatcher, 2);
        this.clickEvents = (MutableEventFlow) SharedFlows.create$default(0, 1, null, 5);
    }
}
