/*
 * Responds to each membership plan emission for MyFolderTopFragment; a paid plan gets a new
 * adapter, optional dividers and a scroll listener on the fragment's RecyclerView. The view
 * model's result UI model then flows into that adapter through UiModelBinder, and the folder fetch
 * starts.
 */
package com.sysazo.local.sysazo.route.ui.maptop.sheet.lanrazo;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;
import com.xwray.groupie.GroupieAdapter;

import app.combine.FlowExtKt;
import app.combine.ScrollStateListener;
import app.result.MembershipPlan;
import app.ui.list.ListDividerDecoration;
import myfolder.MyFolderTopViewModel;
import myfolder.RootViewFocusAction;
import myfolder.UiModelBinder;

/**
 * Sets up the folder list once a paid plan arrives, then fetches every folder for the country type
 * held at that moment. A free plan leaves the list unset and fetches nothing.
 */
public final class MembershipPlanObserver implements Observer<MembershipPlan> {
    public final MyFolderTopFragment fragment;

    public MembershipPlanObserver(MyFolderTopFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(MembershipPlan membershipPlan) {
        if (membershipPlan.isFree()) {
            return;
        }
        // Each paid emission repeats this setup on the same RecyclerView.
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = fragment.getBinding().recyclerView;
        recyclerView.setAdapter(adapter);
        // Dividers appear only when the input allows editing.
        if (fragment.getArgs().getInput().getEnableEdit()) {
            recyclerView.addItemDecoration(new ListDividerDecoration(recyclerView.getContext()));
        }
        recyclerView.addOnScrollListener(new ScrollStateListener(new RootViewFocusAction(fragment)));
        // UiModelBinder writes each result into this emission's adapter, for the view's lifetime.
        FlowExtKt.observeInViewLifecycle(fragment.getViewModel().getResultUiModel(), fragment, new UiModelBinder(fragment, adapter));
        MyFolderTopViewModel viewModel = fragment.getViewModel();
        viewModel.fetchAllMyFolder((LanraZoCountryType) viewModel.getCountryType().getValue());
    }
}
