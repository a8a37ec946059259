/*
 * Button callback that, on each click, launches a QuickActionTapHandler coroutine in the view
 * model's scope. It hands that coroutine the captured search source and the navigateOnComplete
 * flag. Every click starts a new coroutine; earlier ones are not cancelled or merged.
 */
package poi.search.top;

import kotlin.coroutines.EmptyCoroutineContext;
import status.model.ButtonStateViewModel;
import androidx.lifecycle.ViewModelKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class SearchLaunchTask implements ButtonStateViewModel.ButtonStateCallback {

   public final boolean $navigateOnComplete;
   public final PoiSearchTopViewModel $run;
   public final PoiSearchSource $type;

   public SearchLaunchTask(PoiSearchTopViewModel viewModel, PoiSearchSource type, boolean navigateOnComplete) {
      this.$run = viewModel;
      this.$type = type;
      this.$navigateOnComplete = navigateOnComplete;
   }

   @Override
   public final void onClick() {
      PoiSearchTopViewModel viewModel = this.$run;
      PoiSearchSource type = this.$type;
      boolean navigateOnComplete = this.$navigateOnComplete;
      // The coroutine runs in viewModelScope, so it is cancelled when the view model is cleared.
      BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new QuickActionTapHandler(type, viewModel, navigateOnComplete, null));
   }
}
