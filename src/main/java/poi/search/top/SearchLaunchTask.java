package poi.search.top;

import app.coroutines.CoroutineLauncher;
import status.model.ButtonStateViewModel;

/**
 * Button callback for a quick action. Each click launches a new QuickActionTapHandler coroutine
 * with the stored type and navigate flag, and repeated clicks are not merged.
 */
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
      CoroutineLauncher.launch(androidx.activity.l_2.u(viewModel), null, 0, new QuickActionTapHandler(type, viewModel, navigateOnComplete, null), 3);
   }
}
