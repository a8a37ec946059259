/*
 * Receives an area picked on another screen and applies it to the POI search top view model. The
 * saved state entry under the given key is cleared first, so the same area is not delivered again
 * when the value is observed anew. The area then replaces the view model's areaState.
 */
package poi.search.top;

import androidx.lifecycle.SavedStateHandle;

import com.sysazo.local.sysazo.poi.ui.top.PoiSearchTopFragment;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

public final class SearchAreaObserver extends Lambda implements Function1 {

   public final SavedStateHandle $savedStateHandle;
   public final String $savedStateKey;
   public final PoiSearchTopFragment $fragment;

   public SearchAreaObserver(SavedStateHandle savedStateHandle, String savedStateKey, PoiSearchTopFragment fragment) {
      super(1);
      this.$savedStateHandle = savedStateHandle;
      this.$savedStateKey = savedStateKey;
      this.$fragment = fragment;
   }

   @Override
   public final Object invoke(Object t) {
      Intrinsics.checkNotNullParameter(t, "t");
      SavedStateHandle savedStateHandle = this.$savedStateHandle;
      // With no saved state handle the clearing is skipped, but the area is still applied.
      if (savedStateHandle != null) {
         savedStateHandle.set(this.$savedStateKey, (Object) null);
      }

      // The value must be a PoiSearchInput.Area or this cast throws.
      PoiSearchInput.Area area = (PoiSearchInput.Area) t;
      PoiSearchTopFragment fragment = this.$fragment;
      PoiSearchTopFragment.Companion companion = PoiSearchTopFragment.Companion;
      PoiSearchTopViewModel viewModel = fragment.getSearchTopViewModel();
      Objects.requireNonNull(viewModel);
      // Setting areaState notifies the observers of areaState with the new area.
      viewModel.areaState.setValue(area);
      return Unit.INSTANCE;
   }
}
