/*
 * Forwards a numeric event to the parent fragment: when the value is 1 and the parent implements
 * ActionListener, its run method is called.
 */
package poi.search.top;

import androidx.fragment.app.Fragment;

import congestion.ui.ActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ParentFragmentCallbackLambda extends Lambda implements Function1 {
    public final SearchHistoryFragment fragment;

    public ParentFragmentCallbackLambda(SearchHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        if (((Number) obj).intValue() == 1) {
            Fragment parentFragment = fragment.getParentFragment();
            if (parentFragment != null) {
                // Any other value, a missing parent, or a parent that is not an ActionListener
                // makes the call do nothing.
                Fragment fragment = parentFragment instanceof ActionListener ? parentFragment : null;
                if (fragment != null) {
                    ((ActionListener) fragment).run();
                }
            }
        }
        return Unit.INSTANCE;
    }
}
