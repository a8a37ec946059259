package poi.search.top;

import androidx.fragment.app.Fragment;

import congestion.ui.ActionListener;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Scroll-state callback of the node history list: when the user starts dragging the list, the
 * parent search screen is told through its ActionListener (as SearchAroundBaseFragment does).
 */
public final class HistoryItemClickHandler extends Lambda implements Function1 {

    public final SearchHistoryFragment fragment;

    public HistoryItemClickHandler(SearchHistoryFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // Only the dragging state (1) notifies the parent; a parent that is not an
        // ActionListener is skipped.
        if (((Number) value).intValue() == 1) {
            Fragment parentFragment = this.fragment.getParentFragment();
            if (parentFragment instanceof ActionListener) {
                ((ActionListener) parentFragment).run();
            }
        }
        return Unit.INSTANCE;
    }
}
