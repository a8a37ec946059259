/*
 * Runs a settings screen for an alarm, which edits state in EvtaTecSettingViewModel; that view
 * model is built from viewModelFactory and the input argument of EvtaTecSettingFragmentArgs. When
 * its view is created, the fragment starts loadActiveAlarmAction and then observes three flows for
 * the view's lifetime. One-off events go to SettingStateHandler. Results from the time select
 * sheet, stored in the current back stack entry's SavedStateHandle, go to
 * EvtaTecTimeSelectResultHandler. UI models go to EvtaTecSettingListBuilder, which fills a
 * GroupieAdapter. Back presses are caught to ask whether to save, and the fragment also holds a
 * permission launcher and a method that opens the exact alarm settings screen.
 */
package com.sysazo.local.sysazo.route.ui.detail.alarm;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.route.EvtaTecTimeSelectSheetNavResult;

import com.xwray.groupie.GroupieAdapter;

import app.callback.CallbackDispatcher;

import app.common.AppUtils;

import congestion.ui.CongestionMarker;

import androidx.activity.result.contract.ActivityResultContracts;
import kotlin.LazyThreadSafetyMode;
import kotlin.LazyKt;

import androidx.navigation.NavArgsLazy;

import app.databinding.RecyclerWithFooterBinding;

import app.ui.list.ListDividerDecoration;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;



import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;


import java.util.List;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavBackStackEntry;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.navigation.NavOptions;

import app.text.UiText;

import evtatec.HiltSettingFragmentBase;
import evtatec.LoadActiveAlarmActionKt;
import evtatec.SettingStateHandler;
import evtatec.EvtaTecSettingFragmentArgs;
import evtatec.EvtaTecSettingListBuilder;
import evtatec.EvtaTecSettingViewModel;
import evtatec.EvtaTecTimeSelectResultHandler;
import evtatec.EvtaTecTimeSelectSheetDirections;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.FlowLiveDataConversions;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class EvtaTecSettingFragment
        extends HiltSettingFragmentBase
        implements FragmentValueSender, CongestionMarker {
    /**
     * The view model factory lambda reads this field, so it must be set before getViewModel is
     * first called; nothing in this class assigns it.
     */
    public EvtaTecSettingViewModel.ViewModelFactoryContract viewModelFactory;
    /**
     * getDirections returns this, so the send helpers navigate with the time select sheet
     * directions.
     */
    public final EvtaTecTimeSelectSheetDirections.Companion companion = EvtaTecTimeSelectSheetDirections.Companion;
    /**
     * The arguments are parsed on the first getValue, so a fragment created without arguments
     * throws IllegalStateException then, not at construction.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(EvtaTecSettingFragmentArgs.class),
            () -> {
                final Bundle arguments = getArguments();
                if (arguments == null) {
                    throw new IllegalStateException(new StringBuilder().append("Fragment ").append(this)
                            .append(" has null arguments").toString());
                }
                return arguments;
            });
    /**
     * Binds RecyclerWithFooterBinding to the view that is already inflated, so it is read only
     * from onViewCreated onward.
     */
    public final ViewBindingProperty binding$delegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RecyclerWithFooterBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    public final ViewModelLazy viewModel$delegate;
    public final ActivityResultLauncher<String> permissionLauncher;
    public static final KProperty<Object>[] bindingProperties = new KProperty[]{Reflection.property1(
            new PropertyReference1Impl(EvtaTecSettingFragment.class, "binding",
                    "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteFragmentEvtaTecSettingBinding;",
                    0))};

    public EvtaTecSettingFragment() {
        super(R.layout.route_fragment_transfer_alarm_setting);
        final EvtaTecSettingViewModel.Companion companion = EvtaTecSettingViewModel.Companion;
        final Function0<Fragment> function0 = () -> this;
        final Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE,
                () -> (ViewModelStoreOwner) function0.invoke());
        // The store and the extras come from this fragment, as in the list screen, but the factory
        // comes from EvtaTecSettingViewModel.Companion.create with viewModelFactory and the
        // navigation input, so both are read when the view model is first created.
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(
                this,
                Reflection.getOrCreateKotlinClass(EvtaTecSettingViewModel.class),
                () -> ((ViewModelStoreOwner) lazy.getValue()).getViewModelStore(),
                () -> {
                    // If the owner offers no default creation extras, CreationExtras.Empty is used
                    // instead, so the lambda never returns null.
                    final ViewModelStoreOwner owner = (ViewModelStoreOwner) lazy.getValue();
                    final HasDefaultViewModelProviderFactory hasDefault =
                            owner instanceof HasDefaultViewModelProviderFactory ? (HasDefaultViewModelProviderFactory) owner : null;
                    final CreationExtras extras =
                            hasDefault != null ? hasDefault.getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> companion.create(
                        EvtaTecSettingFragment.this.viewModelFactory,
                        ((EvtaTecSettingFragmentArgs) EvtaTecSettingFragment.this.navArgs.getValue()).input));
        // registerForActivityResult must be called before the fragment is created, which is why
        // the launcher is registered in the constructor; its result is passed to a
        // CallbackDispatcher for this fragment.
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 17));
    }

    public final void requestExactAlarmPermission() {
        // The exact alarm settings screen exists only from API 31 (Build.VERSION_CODES.S); on
        // older versions this method does nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            final android.content.Intent intent = new android.content.Intent();
            intent.setAction("android.settings.REQUEST_SCHEDULE_EXACT_ALARM");
            startActivity(intent);
        }
    }

    @Override // androidx.fragment.app.Fragment
    public void onAttach(android.content.Context context) {
        super.onAttach(context);
        // With this fragment as lifecycle owner, the callback is active only while the fragment is
        // at least started and is removed when it is destroyed; being enabled, it catches every
        // back press, so leaving by back goes through this dialog.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                // The positive choice only calls saveSetting and does not navigate here; the
                // negative choice navigates up without calling saveSetting.
                FragmentDialogs.showSysazoDialog$default(EvtaTecSettingFragment.this,
                        new UiText.Resource(R.string.route_detail_transfer_alarm_setting),
                        new UiText.Resource(R.string.route_detail_transfer_alarm_setting_offer),
                        new UiText.Resource(R.string.confirm_save_dialog_positive),
                        () -> {
                            getViewModel().saveSetting();
                            return Unit.INSTANCE;
                        },
                        new UiText.Resource(R.string.confirm_save_dialog_negative),
                        () -> {
                            FragmentKt.findNavController(EvtaTecSettingFragment.this).navigateUp();
                            return Unit.INSTANCE;
                        }, null, null, null, 960);
            }
        });
    }

    @Override // androidx.fragment.app.Fragment
    public void onCreate(android.os.Bundle bundle) {
        super.onCreate(bundle);
        // Without this call, the fragment does not take part in the options menu callbacks.
        setHasOptionsMenu(true);
    }

    @Override // androidx.fragment.app.Fragment
    public void onViewCreated(View view, android.os.Bundle bundle) {
        super.onViewCreated(view, bundle);
        final EvtaTecSettingViewModel viewModel = getViewModel();
        // The load runs in the view model's scope, so it outlives the view, and each new view
        // starts it again.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> LoadActiveAlarmActionKt.loadActiveAlarmAction(viewModel, continuation));
        // Events are collected only while the view lifecycle allows it, and SettingStateHandler
        // acts on them through this fragment.
        FlowExtKt.observeInViewLifecycle(
                getViewModel().getEvents(),
                this,
                new SettingStateHandler(this));
        // The result key is the name FragmentKeyedSender derives from the class
        // EvtaTecTimeSelectSheetNavResult, so it depends only on that type.
        final String keyFor =
                FragmentKeyedSender.Companion.nameOf(Reflection.getOrCreateKotlinClass(EvtaTecTimeSelectSheetNavResult.class));
        // The current entry's SavedStateHandle is watched as LiveData for that key, and
        // filterNotNull skips null values; if there is no current entry, wrapped stays null and no
        // results are observed.
        final NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        final SavedStateHandle savedStateHandle = backStackEntry != null ? backStackEntry.getSavedStateHandle() : null;
        final Flow wrapped = savedStateHandle != null
                ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(keyFor)))
                : null;
        if (wrapped != null) {
            FlowExtKt.observeInViewLifecycle(
                    wrapped,
                    this,
                    new EvtaTecTimeSelectResultHandler(savedStateHandle, keyFor, this));
        }
        // A new adapter is made per view. EvtaTecSettingListBuilder fills it from each
        // uiModelFlow emission.
        final GroupieAdapter adapter = new GroupieAdapter();
        // Each uiModelFlow emission is passed to EvtaTecSettingListBuilder, which fills the
        // adapter attached below.
        FlowExtKt.observeInViewLifecycle(
                getViewModel().getUiModelFlow(),
                this,
                new EvtaTecSettingListBuilder(adapter, this));
        final RecyclerView recyclerView = ((RecyclerWithFooterBinding) this.binding$delegate.getValue(this, bindingProperties[0])).recyclerView;
        recyclerView.setAdapter(adapter);
        // Item animations are turned off, so items refreshed on each emission are replaced without
        // change animations.
        recyclerView.setItemAnimator(null);
        final android.content.Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        ((RecyclerWithFooterBinding) this.binding$delegate.getValue(
                this, bindingProperties[0])).setViewModel(getViewModel());
    }

    /**
     * The first call creates the view model through the factory lambda, which needs
     * viewModelFactory and the navigation arguments; later calls return the same instance.
     */
    public final EvtaTecSettingViewModel getViewModel() {
        return (EvtaTecSettingViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public Object getDirections() {
        return this.companion;
    }

    @Override
    public List<Integer> getAllowedIds() {
        return null;
    }

    /**
     * Forwards unchanged to the helper, with this fragment as the sender.
     */
    @Override // app.fragment.result.FragmentValueSender
    public void sendToRequestCode(Fragment receiverFragment, int requestCode, boolean callOnceOnly, Function1 callback) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, receiverFragment, requestCode, callOnceOnly, callback);
    }

    /**
     * Forwards to sendIfAllowed, which receives this fragment and so its getDirections and
     * getAllowedIds.
     */
    @Override // app.fragment.result.FragmentValueSender
    public void sendWithOptions(Fragment fragment, NavOptions options, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, options, function1);
    }
}
