/*
 * RecyclerView scroll listener that forwards only scroll-state changes to a one-argument callback,
 * passing the new state as a boxed int.
 */
package app.combine;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ScrollStateListener extends RecyclerView.OnScrollListener {
    public final Function1 onScrollState;

    public ScrollStateListener(Function1 onScrollState) {
        super();
        this.onScrollState = onScrollState;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        Intrinsics.checkNotNullParameter(recyclerView, "recyclerView");
        // onScrolled is not overridden, so scroll offsets are never passed to the callback.
        this.onScrollState.invoke(newState);
    }
}
