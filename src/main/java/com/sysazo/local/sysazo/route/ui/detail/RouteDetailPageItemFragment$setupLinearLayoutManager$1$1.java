package com.sysazo.local.sysazo.route.ui.detail;

import android.content.Context;
import android.os.Parcelable;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import routedetail.RouteDetailPageItemFragment;

/**
 * ルートインデックスが一致する場合のみ、状態を退避してから復元する
 */
public final class RouteDetailPageItemFragment$setupLinearLayoutManager$1$1 extends LinearLayoutManager {
    /**
     * The page whose route index is compared against the selected route.
     */
    public final RouteDetailPageItemFragment fragment;

    public RouteDetailPageItemFragment$setupLinearLayoutManager$1$1(RouteDetailPageItemFragment routeDetailPageItemFragment, Context context) {
        super(1);
        this.fragment = routeDetailPageItemFragment;
    }

    @Override
    public final void k0(RecyclerView recyclerView, RecyclerView.t_2 recycler) {
        RouteDetailPageItemFragment routeDetailPageItemFragment = this.fragment;
        RouteDetailPageItemFragment.Companion companion = RouteDetailPageItemFragment.Companion;
        // The state work runs only when this page's route is the selected one; a selection not yet
        // set also returns early.
        int routeIndex = routeDetailPageItemFragment.getInput().getRouteIndex();
        Integer num = this.fragment.getDetailViewModel().selectedRouteIndex.d();
        if (num == null || routeIndex != num.intValue()) {
            return;
        }
        // Taken before the conditional recycler step and handed to z0 after it, whether or not
        // that step runs.
        Parcelable savedState = A0();
        if (this.C) {
            E0(recycler);
            recycler.b();
        }
        z0(savedState);
    }
}
