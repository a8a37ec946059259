/*
 * Shows the about-app screen. It lazily gets an AboutAppViewModel kept in this fragment's own
 * store, and it reads the binding through a delegate that binds the already inflated root view.
 * The view-model chain runs as follows: FragmentOwnerProvider yields this fragment,
 * OwnerStoreProvider casts it to a store owner, and one lazy owner is shared by
 * ViewModelStoreGetter, CreationExtrasGetter and ViewModelFactoryGetter. When the view is created,
 * the fragment fills the menu recycler with one open-source-license item and gives the view model
 * to the binding. Value-sending calls are forwarded to the FragmentValueSender helper.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupAdapter;
import com.xwray.groupie.GroupieViewHolder;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

import androidx.databinding.DataBindingUtil;
import by.kirich1409.viewbindingdelegate.FragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;

import com.sysazo.local.sysazo.R;

import app.common.AppUtils;

import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import app.ui.listitem.IconTextListItem;

import androidx.navigation.NavOptions;

import kotlin.reflect.KProperty;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import congestion.ui.CongestionMarker;

import app.ui.aboutapp.AboutAppBindingBase;

import app.webpage.AboutAppFragmentBase;
import app.webpage.HelpMenuCompanionHolder;
import app.webpage.OpenOssLicensesAction;

import app.text.UiText;


import java.util.List;

public final class AboutAppFragment extends AboutAppFragmentBase implements CongestionMarker, FragmentValueSender {

    /**
     * Returned by getDirections.
     */
    public final HelpMenuCompanionHolder.Companion bindingFactory = HelpMenuCompanionHolder.Companion;
    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    /**
     * Holds the single property reference that is passed as the key to every
     * bindingDelegate.getValue call.
     */
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{new PropertyReference1Impl(AboutAppFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/system/databinding/SystemFragmentAboutAppBinding;", 0)};

    public AboutAppFragment() {
        // DataBinderMapperImpl maps this layout's tag to AboutAppBindingImpl.
        super(R.layout.system_fragment_about_app);
        // The view model is owned by this fragment, resolved lazily.
        FragmentOwnerProvider providerProducer = new FragmentOwnerProvider(this);
        // With NONE, the Kotlin lazy does no locking, so the owner should first be read from a
        // single thread. It is resolved once and then shared by all three getters.
        final Lazy owner = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerStoreProvider(providerProducer));
        // The view model is created only on the first getValue call, which happens at the end of
        // onViewCreated.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(AboutAppViewModel.class), new ViewModelStoreGetter(owner), new CreationExtrasGetter(owner), new ViewModelFactoryGetter(this, owner));
        // The lambda binds requireView(), so the binding can only be read while the fragment has a
        // view.
        this.bindingDelegate = FragmentViewBindings.viewBindingFragment(this, (AboutAppFragment fragment) -> (AboutAppBindingBase) DataBindingUtil.bind(fragment.requireView()));
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        GroupAdapter<GroupieViewHolder> itemAdapter = new GroupAdapter<>();
        UiText.Resource title = new UiText.Resource(R.string.system_about_app_menu_open_source_license);
        OpenOssLicensesAction action = new OpenOssLicensesAction(this);
        // The single list entry. Its click action is built with this fragment.
        itemAdapter.add(new IconTextListItem(
                title,
                null, 0, null, null, null, null, null, null, null, null, null, null, null, null,
                action, 131070));
        RecyclerView recyclerView = ((AboutAppBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0])).menuRecycler;
        recyclerView.setAdapter(itemAdapter);
        // A null item animator turns off the recycler's item change animations.
        recyclerView.setItemAnimator(null);
        ((AboutAppBindingBase) this.bindingDelegate.getValue(this, bindingProperties[0])).setViewModel((AboutAppViewModel) this.viewModel.getValue());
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
