/*
 * Lists a route section's external links and an optional note, reading its input from navigation
 * arguments that are parsed lazily from the fragment's Bundle. onViewCreated sets the action-bar
 * subtitle from the info title. It then builds one icon-and-text row per URL, each with a
 * disclosure icon and an open action, and appends the annotation as a final row when one is
 * present. The combined list goes to a Groupie adapter in a single update. The FragmentValueSender
 * methods pass this fragment to a shared helper, which is given the companion from getDirections
 * and a null allowed-id list.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import androidx.navigation.NavArgsLazy;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;

import app.ui.list.ListDividerDecoration;

import app.fragment.result.FragmentValueSender;

import app.combine.FragmentDialogs;

import kotlin.jvm.functions.Function1;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Objects;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieAdapter;
import com.xwray.groupie.GroupieViewHolder;

import app.ui.listitem.IconTextListItem;


import androidx.navigation.NavOptions;
import kotlin.jvm.internal.PropertyReference1Impl;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.Reflection;


import app.databinding.RecyclerBaseBinding;

import app.route.detail.ExternalLinkOpenAction;
import app.route.detail.RouteDetailExternalLinksFragmentArgs;
import app.route.detail.RouteDetailExternalLinksFragmentBase;
import app.route.detail.RouteNavDirections;

import app.route.ui.RouteDetailItem;

import congestion.ui.CongestionMarker;

import app.text.DrawableValue;
import app.text.UiText;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import app.text.ColorValue;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

public final class RouteDetailExternalLinksFragment extends RouteDetailExternalLinksFragmentBase implements CongestionMarker, FragmentValueSender {
    public static final KProperty[] $$delegatedProperties;

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(RouteDetailExternalLinksFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentDetailExternalLinkBinding;", 0);
        Reflection.property1(propertyReference);
        kPropertyArr[0] = propertyReference;
        $$delegatedProperties = kPropertyArr;
    }

    /**
     * Returned by getDirections as the directions object used by the sender helper.
     */
    public final RouteNavDirections.Companion companion = RouteNavDirections.Companion;

    /**
     * Parses RouteDetailExternalLinksFragmentArgs on first getValue and reuses the result;
     * FragmentArgumentsProvider makes that first access throw if the fragment has no arguments.
     */
    public final NavArgsLazy viewModel = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(RouteDetailExternalLinksFragmentArgs.class), new FragmentArgumentsProvider(this));

    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerBaseBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    public RouteDetailExternalLinksFragment() {
        super(R.layout.route_fragment_detail_external_link);
    }

    /**
     * 画面生成後処理
     */
    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        FragmentDialogs.setActionBarSubtitle(this, ((RouteDetailExternalLinksFragmentArgs) viewModel.getValue()).input.getInfo().title);
        GroupAdapter<GroupieViewHolder> adapter = new GroupieAdapter();
        RecyclerView recyclerView = ((RecyclerBaseBinding) binding.getValue(this, $$delegatedProperties[0])).mList;
        Context context = recyclerView.getContext();
        Intrinsics.checkNotNullExpressionValue(context, "context");
        ListDividerDecoration.DividerVisibility dividerVisibility = new ListDividerDecoration.DividerVisibility(true, false);
        recyclerView.addItemDecoration(new ListDividerDecoration(context, dividerVisibility));
        // The adapter is attached empty; the single update at the end fills it once every row is
        // built.
        recyclerView.setAdapter(adapter);
        RouteSectionExternalLink.Dialog.Info info = ((RouteDetailExternalLinksFragmentArgs) viewModel.getValue()).input.getInfo();
        List listSelect = null;
        Collection infoUrlList = null;
        Iterable<RouteSectionExternalLink.Dialog.Info.InfoUrl> urls = info.urls;
        // When urls is null, no link rows are built and an empty list takes their place, so only
        // the annotation row, if any, is shown.
        if (urls != null) {
            // collectionSizeOrDefault presizes the list to the source size when urls is a
            // Collection, and to 10 otherwise.
            infoUrlList = new ArrayList(CollectionsKt.collectionSizeOrDefault(urls, 10));
            for (RouteSectionExternalLink.Dialog.Info.InfoUrl infoUrl : urls) {
                // Each row shows the URL text unformatted and a right-disclosure icon tinted with
                // colorIconSecondary, and it carries an ExternalLinkOpenAction that holds this URL
                // and this fragment.
                infoUrlList.add(new IconTextListItem(UiText.Companion.raw(infoUrl.getText()), null, 0, null, null, null, null, null, null, null, DrawableValue.Companion.create(R.drawable.ic_disclosure_right, new ColorValue.AttributeColor(R.attr.colorIconSecondary)), null, null, null, null, new ExternalLinkOpenAction(infoUrl, this), 129022));
            }
        }
        if (infoUrlList == null) {
            infoUrlList = CollectionsKt.emptyList();
        }
        // The annotation is optional; when present it becomes a RouteDetailItem placed after every
        // link row, so two URLs and a note give three rows in that order.
        String infoText = info.annotation;
        if (infoText != null) {
            listSelect = CollectionsKt.listOf(new RouteDetailItem(infoText));
        }
        // A null note list becomes empty before plus, so the update receives only the link rows,
        // for example none at all when both urls and the annotation are null.
        adapter.update(CollectionsKt.plus(infoUrlList, listSelect == null ? CollectionsKt.emptyList() : listSelect));
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 callback) {
        // The fragment passes itself to the helper as the sender, along with the target, request
        // code, flag and callback unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, callback);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 callback) {
        // The helper performs the send only if it allows it, and receives the navigation options
        // and callback unchanged.
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, callback);
    }

    @Override
    public final Object getDirections() {
        return companion;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        // The helper receives null as the allowed-id list here.
        return null;
    }
}
