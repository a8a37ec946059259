/*
 * Receives a PoiSelection from another screen and, when it carries a search input, applies it to
 * the POI search top view model. The saved state entry under the given key is cleared for every
 * selection, so a value is consumed once even when it is ignored. Only SearchInputSelection
 * changes the view model. It first records the input as lastSearchInput and then calls applyInput
 * with it.
 */
package poi.search.top;

import androidx.lifecycle.SavedStateHandle;

import app.poi.PoiSelection;
import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchInputObserver extends Lambda implements Function1 {

   public final SavedStateHandle $savedStateHandle;
   public final String $savedStateKey;
   public final PoiSearchTopFragment $fragment;

   public SearchInputObserver(SavedStateHandle savedStateHandle, String savedStateKey, PoiSearchTopFragment fragment) {
      super(1);
      this.$savedStateHandle = savedStateHandle;
      this.$savedStateKey = savedStateKey;
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object t) {
      Intrinsics.checkNotNullParameter(t, "t");
      SavedStateHandle savedStateHandle = this.$savedStateHandle;
      // A null handle skips clearing, so the same selection can arrive again on a later
      // observation.
      if (savedStateHandle != null) {
         savedStateHandle.set(this.$savedStateKey, (Object) null);
      }

      PoiSelection selection = (PoiSelection) t;
      // Other selection kinds are consumed by the clearing above but change nothing.
      if (selection instanceof PoiSelection.SearchInputSelection) {
         PoiSearchTopFragment fragment = this.$fragment;
         PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
         PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
         PoiSearchInput searchInput = ((PoiSelection.SearchInputSelection) selection).value;
         Objects.requireNonNull(viewModel);
         Intrinsics.checkNotNullParameter(searchInput, "searchInput");
         // The input is stored as the latest before it is applied.
         viewModel.lastSearchInput = searchInput;
         viewModel.applyInput(searchInput);
      }

      return Unit.INSTANCE;
   }
}
