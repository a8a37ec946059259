package com.sysazo.local.sysazo.poi.ui.detail.timetable;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.transportation.Railway;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiDetailTimetableLinkSelectInputArg;
import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;

import app.binding.PoiFragmentDetailTimetableLinkSelectBinding;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.search.DirectionListItem;
import app.timetable.ui.HiltFragmentBase;
import app.timetable.ui.LinkSelectFragmentArgs;
import app.timetable.ui.RailwayLinkNavigation;
import app.ui.list.ListDividerDecoration;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Lists the railways of the timetable tab of a POI detail, so the user can switch to another line.
 * The railway shown now (the input's linkId) is marked as selected; picking it just closes this
 * screen, and picking another sends it back as a RailwayHolder (see RailwayLinkNavigation).
 */
public final class PoiDetailTimetableLinkSelectFragment extends HiltFragmentBase implements FragmentKeyedSender {
    public final NavArgsLazy navArgs = new NavArgsLazy(Reflection.getOrCreateKotlinClass(LinkSelectFragmentArgs.class), () -> {
        // Navigation arguments are required; a fragment created without them fails on first read.
        Bundle arguments = getArguments();
        if (arguments != null) {
            return arguments;
        }
        throw new IllegalStateException("Fragment " + this + " has null arguments");
    });

    public PoiDetailTimetableLinkSelectFragment() {
        super(R.layout.poi_fragment_detail_timetable_link_select);
    }

    public final LinkSelectFragmentArgs getArgs() {
        return (LinkSelectFragmentArgs) this.navArgs.getValue();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        PoiFragmentDetailTimetableLinkSelectBinding binding = (PoiFragmentDetailTimetableLinkSelectBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(binding, "bind(view)");
        GroupieAdapter adapter = new GroupieAdapter();
        RecyclerView recyclerView = binding.recyclerView;
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new ListDividerDecoration(requireContext()));
        PoiDetailTimetableLinkSelectInputArg input = getArgs().input;
        // One row per railway, in the order of the input list.
        List<DirectionListItem> items = new ArrayList<>();
        for (Railway railway : input.getLinkList()) {
            boolean isSelected = Intrinsics.areEqual(railway.id, input.getLinkId());
            items.add(new DirectionListItem(railway.name, false, isSelected, new RailwayLinkNavigation(isSelected, this, railway), 2));
        }
        adapter.update(items);
    }
}
