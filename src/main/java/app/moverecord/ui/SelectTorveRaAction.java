/*
 * Handles a tap on a direct node in the station selection screen by starting a fetch of that
 * node's detail in the view model's coroutine scope. The shared loading status also serves as a
 * guard, so a tap made while a fetch is in progress does nothing.
 */
package app.moverecord.ui;

import com.sysazo.local.sysazo.domainmodel.transportation.common.DirectTorveRa;

import app.ui.listitem.StatusViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

/**
 * Takes no arguments; the fragment and the node are captured at construction.
 */
public final class SelectTorveRaAction extends Lambda implements Function0 {
   public final DirectTorveRa $node;
   public final MoveRecordEditSelectStationFragment $this_invoke;

   public SelectTorveRaAction(MoveRecordEditSelectStationFragment fragment, DirectTorveRa node) {
      super(0);
      this.$this_invoke = fragment;
      this.$node = node;
   }

   @Override
   public final Object invoke() {
      MoveRecordEditSelectStationFragment fragment = this.$this_invoke;
      MoveRecordEditSelectStationFragment.Factory companion = MoveRecordEditSelectStationFragment.Companion;
      MoveRecordEditSelectStationViewModel viewModel = fragment.getViewModel();
      String nodeId = this.$node.id;
      // Read before the check below; a null status counts as not loading.
      StatusViewModel.Status state = viewModel.getLoadingState().status.getValue();
      // Unless the state is Loading, mark it and fetch the node detail
      if (!(state instanceof StatusViewModel.Status.Loading)) {
         // Loading is marked before the fetch is launched, so the check above sees it on the next tap.
         viewModel.getLoadingState().showLoading(null);
         // The fetch runs as FetchNodeDetailCoroutine in viewModelScope, so it is cancelled when
         // the view model is cleared.
         BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> new FetchNodeDetailCoroutine(viewModel, nodeId).invokeSuspend((kotlin.coroutines.Continuation) continuation));
      }
      return Unit.INSTANCE;
   }
}
