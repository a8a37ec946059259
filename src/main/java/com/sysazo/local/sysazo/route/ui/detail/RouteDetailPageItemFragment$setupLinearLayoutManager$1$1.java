/*
 * Keeps a route page list's layout state across detachment. When the RecyclerView detaches, this
 * layout manager takes a snapshot of its state, recycles all child views if the manager is set to
 * do that on detach, and then restores the snapshot. It does this only for the page whose route
 * index equals the detail view model's current position.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.route.detail.RouteDetailPageFragment;

/**
 * ルートインデックスが一致する場合のみ、状態を退避してから復元する
 */
public final class RouteDetailPageItemFragment$setupLinearLayoutManager$1$1 extends LinearLayoutManager {
    /**
     * Supplies the page's route index and the detail view model that are checked on each detach.
     */
    public final RouteDetailPageFragment fragment;

    public RouteDetailPageItemFragment$setupLinearLayoutManager$1$1(RouteDetailPageFragment routeDetailPageItemFragment, Context context) {
        super(context);
        this.fragment = routeDetailPageItemFragment;
    }

    @Override
    public final void onDetachedFromWindow(RecyclerView recyclerView, RecyclerView.Recycler recycler) {
        RouteDetailPageFragment routeDetailPageItemFragment = this.fragment;
        RouteDetailPageFragment.Companion companion = RouteDetailPageFragment.Companion;
        int routeIndex = routeDetailPageItemFragment.getInput().getRouteIndex();
        Integer num = this.fragment.getDetailViewModel().getCurrentPosition().getValue();
        // A null current position, or a page other than the current one, returns early, so those
        // pages skip the save and restore entirely.
        if (num == null || routeIndex != num.intValue()) {
            return;
        }
        // Taken before the conditional recycler step and handed to onRestoreInstanceState after it, whether or not
        // that step runs.
        Parcelable savedState = onSaveInstanceState();
        if (getRecycleChildrenOnDetach()) {
            // Clearing the recycler as well discards its cached scrap views once all children have
            // been removed and recycled.
            removeAndRecycleAllViews(recycler);
            recycler.clear();
        }
        onRestoreInstanceState(savedState);
    }
}
