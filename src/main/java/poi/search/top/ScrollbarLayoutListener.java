/*
 * One-shot layout listener used when the confusable-node list was not yet laid out. After the next
 * layout it enables the vertical scrollbar only if the visible rows plus their dividers are taller
 * than the list.
 */
package poi.search.top;

import android.view.View;
import android.view.ViewGroup;
import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.top.ConfusableNodeDialogFragment;
import java.util.Iterator;
import androidx.core.view.ViewGroupKt;

public final class ScrollbarLayoutListener implements View.OnLayoutChangeListener {
    public final ConfusableNodeDialogFragment fragment;

    public ScrollbarLayoutListener(ConfusableNodeDialogFragment confusableNodeDialogFragment) {
        this.fragment = confusableNodeDialogFragment;
    }

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        Intrinsics.checkNotNullParameter(view, "view");
        // It removes itself first, so the check runs once and the listener is not left registered
        // if the type requirement below throws.
        view.removeOnLayoutChangeListener(this);
        if (!(view instanceof RecyclerView)) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        int dimensionPixelSize = this.fragment.getResources().getDimensionPixelSize(R.dimen.divider_height);
        RecyclerView recyclerView = (RecyclerView) view;
        int childCount = recyclerView.getChildCount();
        int height = recyclerView.getHeight();
        Iterator<View> it = ViewGroupKt.getChildren((ViewGroup) view).iterator();
        int rowsHeight = 0;
        while (it.hasNext()) {
            rowsHeight += it.next().getHeight();
        }
        // Same formula as the immediate check in ConfusableNodeListHandler: one divider height is
        // counted per child.
        recyclerView.setVerticalScrollBarEnabled(height < rowsHeight + (childCount * dimensionPixelSize));
    }
}
