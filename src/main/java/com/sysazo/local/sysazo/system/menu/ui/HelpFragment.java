/*
 * Shows the help menu as a fixed list of section headers and link items. Each item's action is
 * built with this fragment. The binding delegate binds the inflated root view, and onViewCreated
 * fills its recycler, adds a divider decoration and turns off animations. handleMenuState sends a
 * HelpMenuItem to one of two navigation lambdas according to the subtype of its PageType, going
 * through the sendWithOptions default helper. Unlike the about-app screen, this fragment has no
 * view model. Value-sending calls are forwarded to the FragmentValueSender helper.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import androidx.databinding.DataBindingUtil;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;

import app.ui.list.ListDividerDecoration;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import app.ui.listitem.IconTextListItem;
import app.ui.listitem.ListItemConfig;
import app.ui.listitem.SectionTitleItem;

import androidx.navigation.NavOptions;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;

import congestion.ui.CongestionMarker;

import app.ui.aboutapp.MenuListBindingBase;

import app.webpage.HelpFragmentBase;
import app.webpage.HelpInAppWebViewNavigationLambda;
import app.webpage.HelpMenuCompanionHolder;
import app.webpage.HelpMenuItem;
import app.webpage.HelpWebViewNavigationLambda;
import app.webpage.OpenCancelHowToAction;
import app.webpage.OpenFaqAction;
import app.webpage.OpenPrivacyPolicyAction;
import app.webpage.OpenProvideAction;
import app.webpage.OpenSupportNumberAction;
import app.webpage.OpenTermsAction;
import app.webpage.OpenTransactionLawAction;
import app.webpage.OpenTrademarkAction;
import app.webpage.OpenTravelAgencyAction;
import app.webpage.OpenTravelAgreementAction;
import app.webpage.PageType;

import app.text.UiText;


import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

public final class HelpFragment extends HelpFragmentBase implements CongestionMarker, FragmentValueSender {

    /**
     * Returned by getDirections.
     */
    public final HelpMenuCompanionHolder.Companion bindingFactory = HelpMenuCompanionHolder.Companion;
    /**
     * The lambda calls requireView(), so the binding must only be read after the view exists, as
     * it is in onViewCreated.
     */
    public final ViewBindingProperty bindingDelegate = FragmentViewBindings.viewBindingFragment(this, (HelpFragment fragment) -> (MenuListBindingBase) DataBindingUtil.bind(fragment.requireView()));

    /**
     * Holds the single property reference used as the key when reading bindingDelegate.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(HelpFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/system/databinding/SystemFragmentHelpBinding;", 0)};

    public HelpFragment() {
        // DataBinderMapperImpl maps this layout's tag to MenuListBindingImpl.
        super(R.layout.system_fragment_help);
    }

    // Opens the page of a help menu item according to its page type.
    public static final void handleMenuState(HelpFragment fragment, HelpMenuItem item) {
        // The action field carries the page type that picks the route.
        PageType pageType = item.action;
        // A dynamic page type gets HelpWebViewNavigationLambda and a static one gets
        // HelpInAppWebViewNavigationLambda. Any other subtype, or null, does nothing.
        if (pageType instanceof PageType.DynamicPageType) {
            // The fragment is passed both as the sender and as the target fragment.
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new HelpWebViewNavigationLambda(pageType, fragment, item), 1, null);
        } else if (pageType instanceof PageType.StaticPageType) {
            FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(fragment, fragment, null, new HelpInAppWebViewNavigationLambda(pageType, fragment, item), 1, null);
        }
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both section headers share this background type.
        ListItemConfig.BackgroundType backgroundType = ListItemConfig.BackgroundType.BACKGROUND;
        // The list order is the display order. It has twelve entries: the FAQ header, three
        // support items, the other header, and then seven items for terms, policies and travel
        // documents.
        List items = CollectionsKt.listOf(new BindableItem[]{
                new SectionTitleItem(new ListItemConfig(
                        new UiText.Resource(R.string.system_help_header_faq),
                        null, 0, backgroundType, null, null, null, null, 502)),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_how_to_cancel),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenCancelHowToAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_faq_and_contact_us),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenFaqAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_has_support_number),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenSupportNumberAction(this), 131070),
                new SectionTitleItem(new ListItemConfig(
                        new UiText.Resource(R.string.system_help_header_other),
                        null, 0, backgroundType, null, null, null, null, 502)),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_terms),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenTermsAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_provide),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenProvideAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_privacy_policy),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenPrivacyPolicyAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_transaction_law),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenTransactionLawAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_trademark),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenTrademarkAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_travel_agency),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenTravelAgencyAction(this), 131070),
                new IconTextListItem(
                        new UiText.Resource(R.string.system_help_menu_travel_agreement),
                        null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                        new OpenTravelAgreementAction(this), 131070)
        });
        // Reading the binding here is valid because the view has just been created.
        RecyclerView recyclerView = ((MenuListBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0])).menuRecycler;
        GroupAdapter<GroupieViewHolder> adapter = new GroupAdapter<>();
        // addAll keeps the list order, so the headers stay above their items.
        adapter.addAll(items);
        recyclerView.setAdapter(adapter);
        Context context = recyclerView.getContext();
        // The divider decoration is built from the recycler's own context.
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // A null item animator turns off the recycler's item change animations.
        recyclerView.setItemAnimator(null);
    }

    @Override
    public final void sendToRequestCode(Fragment fragment, int requestCode, boolean force, Function1 block) {
        // Passes this fragment to the helper as the sender.
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, requestCode, force, block);
    }

    @Override
    public final void sendWithOptions(Fragment sendToFragment, NavOptions extras, Function1 block) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, sendToFragment, extras, block);
    }

    @Override
    public final Object getDirections() {
        return this.bindingFactory;
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }
}
