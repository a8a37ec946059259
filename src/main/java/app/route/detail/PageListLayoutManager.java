package app.route.detail;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Layout manager of a route detail page's list. After the first layout that has items, it restores
 * the scroll position the page saved in the pager view model when it was last paused.
 */
public final class PageListLayoutManager extends LinearLayoutManager {
    public final RouteDetailPageFragment fragment;
    public boolean restored;

    public PageListLayoutManager(RouteDetailPageFragment fragment, Context context) {
        super(context);
        this.fragment = fragment;
    }

    @Override
    public void onLayoutCompleted(RecyclerView.State state) {
        super.onLayoutCompleted(state);
        // Only the first layout with items restores; later layouts keep the user's position.
        if (!this.restored && state.getItemCount() > 0) {
            this.restored = true;
            Parcelable saved = this.fragment.getDetailViewModel().scrollStates.get(this.fragment.getInput().getRouteIndex());
            if (saved != null) {
                onRestoreInstanceState(saved);
            }
        }
    }
}
