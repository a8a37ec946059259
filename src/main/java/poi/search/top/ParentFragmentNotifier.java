/*
 * Callback that, when invoked with the number 1, runs the parent fragment's ActionListener. Any
 * other value, a missing parent fragment, or a parent that does not implement ActionListener
 * leaves it doing nothing.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;

import congestion.ui.ActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentNotifier extends Lambda implements Function1 {

   public final SearchAroundBaseFragment $this_apply;

   public ParentFragmentNotifier(SearchAroundBaseFragment fragment) {
      super(1);
      this.$this_apply = fragment;
   }

   @Override
   public final Object invoke(Object value) {
      // The argument must be a Number or this cast throws; only the exact value 1 triggers the
      // listener.
      if (((Number) value).intValue() == 1) {
         Fragment parentFragment = this.$this_apply.getParentFragment();
         if (parentFragment != null) {
            ActionListener listener = (ActionListener) (!(parentFragment instanceof ActionListener) ? null : parentFragment);
            if (listener != null) {
               listener.run();
            }
         }
      }

      return Unit.INSTANCE;
   }
}
