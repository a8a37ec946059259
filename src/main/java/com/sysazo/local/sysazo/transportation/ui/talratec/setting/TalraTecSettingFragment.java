/*
 * Shows the notification setting screen for this feature. It creates its ViewModel through the
 * provider functions in this package and binds the layout. In onViewCreated it tells the ViewModel
 * whether notifications are allowed, then renders the non-null setting state as a list. It also
 * collects the ViewModel's events, snackbar events, and the date and time types that are stored in
 * the current back stack entry's SavedStateHandle.
 */
package com.sysazo.local.sysazo.transportation.ui.talratec.setting;

import androidx.lifecycle.FlowLiveDataConversions;
import androidx.fragment.app.FragmentViewModelLazyKt;
import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationDateType;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.NotificationTimeType;

import com.xwray.groupie.GroupieAdapter;

import app.callback.CallbackDispatcher;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;

import androidx.activity.result.contract.ActivityResultContracts;

import app.databinding2.TalraTecSettingBinding;

import app.ui.list.ListDividerDecoration;


import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.Lazy;

import kotlin.LazyKt;

import app.ui.listitem.ListItemConfig;

import androidx.navigation.fragment.FragmentKt;

import androidx.navigation.NavOptions;
import androidx.navigation.NavBackStackEntry;

import kotlin.reflect.KProperty;

import congestion.ui.ListSectionTitleItem;

import app.text.UiText;

import talratec.setting.ui.NotificationDateTypeSelected;
import talratec.setting.ui.NotificationSettingArgs;
import talratec.setting.ui.NotificationTimeTypeSelected;
import talratec.setting.ui.SettingEventHandler;
import talratec.setting.ui.SettingFragmentBase;
import talratec.setting.ui.SettingItemsBuilder;


import by.kirich1409.viewbindingdelegate.CreateMethod;

import java.util.List;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.Flow;

public final class TalraTecSettingFragment extends SettingFragmentBase implements FragmentValueSender {
    /**
     * Holds the one delegated property, which is passed as the key each time
     * bindingDelegate.getValue reads the binding.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{new PropertyReference1Impl(TalraTecSettingFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationFragmentTrainServiceInfoSettingBinding;", 0)};
    public final NotificationSettingArgs.Companion companionFactory = NotificationSettingArgs.Companion;

    public final ViewModelLazy viewModel;
    public final ViewBindingProperty bindingDelegate;

    public final ActivityResultLauncher<String> notificationPermissionLauncher;

    public TalraTecSettingFragment() {
        super(R.layout.transportation_fragment_train_service_info_setting);
        // The providers share one lazy owner, the fragment itself, so the store, extras and
        // factory all come from the same owner; NONE skips locking, which is meant for a lazy read
        // on one thread.
        FragmentProvider fragmentProvider = new FragmentProvider(this);
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProvider(fragmentProvider));
        // ViewModelLazy creates the ViewModel on its first getValue, not during construction.
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TalraTecSettingViewModel.class), new ViewModelStoreProvider(ownerLazy), new CreationExtrasProvider(ownerLazy), new FactoryProvider(this, ownerLazy));
        // BIND binds to the view that the fragment inflated from its layout, in place of inflating
        // a new one.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, TalraTecSettingBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
        // Registering during construction meets the rule that registerForActivityResult runs
        // before the fragment is created; results go to CallbackDispatcher.
        ActivityResultLauncher<String> registerForActivityResult = registerForActivityResult(new ActivityResultContracts.RequestPermission(), new CallbackDispatcher(this, 21));
        this.notificationPermissionLauncher = registerForActivityResult;
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        ((TalraTecSettingBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());

        // 通知の許可状態を ViewModel に渡す
        TalraTecSettingViewModel viewModel = getViewModel();
        // The permission state is read each time the view is created and passed to the fetch, not
        // stored in the fragment.
        NotificationManagerCompat notificationManagerCompat = NotificationManagerCompat.from(requireContext());
        viewModel.fetchTalraTecSetting(notificationManagerCompat.areNotificationsEnabled());

        // リスト
        GroupieAdapter adapterCallback = new GroupieAdapter();
        // RecyclerViewに表示用のリストを設定
        RecyclerView recyclerView = ((TalraTecSettingBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).settingList;
        recyclerView.setAdapter(adapterCallback);
        Context context = recyclerView.getContext();
        recyclerView.addItemDecoration(new ListDividerDecoration(context));
        // Null states are filtered out, so SettingItemsBuilder only receives real states;
        // collection follows the view lifecycle and stops when the view is destroyed.
        FlowExtKt.observeInViewLifecycle(FlowKt.filterNotNull(getViewModel().settingState), this, new SettingItemsBuilder(adapterCallback, this));

        // SettingEventを購読
        FlowExtKt.observeInViewLifecycle(getViewModel().getEvents(), this, new SettingEventHandler(this));

        // 日時設定から戻ってきた値を購読する
        FragmentKeyedSender.KeyResolver keyResolver = FragmentKeyedSender.Companion;
        // The key is derived from the result type, so a sender that calls nameOf on the same class
        // writes under the same key.
        String dateSelectKey = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(NotificationDateType.class));
        SavedStateHandle savedStateHandle = null;
        // Results are read from the current back stack entry's handle; with no entry, no flow is
        // built and nothing is collected.
        NavBackStackEntry backStackEntry = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry != null) {
            savedStateHandle = backStackEntry.getSavedStateHandle();
        }
        // filterNotNull skips an absent value, and NotificationDateTypeSelected receives the
        // handle and key along with each value.
        Flow booleanFlow = savedStateHandle != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle.getLiveData(dateSelectKey))) : null;
        if (booleanFlow != null) {
            FlowExtKt.observeInViewLifecycle(booleanFlow, this, new NotificationDateTypeSelected(savedStateHandle, dateSelectKey, this));
        }

        // 時刻設定から戻ってきた値を購読する
        String timeSelectKey = keyResolver.nameOf(Reflection.getOrCreateKotlinClass(NotificationTimeType.class));
        SavedStateHandle savedStateHandle2 = null;
        NavBackStackEntry backStackEntry2 = FragmentKt.findNavController(this).getCurrentBackStackEntry();
        if (backStackEntry2 != null) {
            savedStateHandle2 = backStackEntry2.getSavedStateHandle();
        }
        Flow booleanFlow2 = savedStateHandle2 != null ? FlowKt.filterNotNull(FlowLiveDataConversions.asFlow(savedStateHandle2.getLiveData(timeSelectKey))) : null;
        if (booleanFlow2 != null) {
            FlowExtKt.observeInViewLifecycle(booleanFlow2, this, new NotificationTimeTypeSelected(savedStateHandle2, timeSelectKey, this));
        }
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());

        ((TalraTecSettingBinding) bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }

    public final TalraTecSettingViewModel getViewModel() {
        return (TalraTecSettingViewModel) this.viewModel.getValue();
    }

    /**
     * Wraps a string resource id in UiText.Resource and builds a section title item from it.
     */
    public final ListSectionTitleItem toTextState(int i) {
        return new ListSectionTitleItem(new ListItemConfig(new UiText.Resource(i), null, 0, null, null, null, null, null, 510));
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getDirections() {
        return this.companionFactory;
    }

    /**
     * Both sending methods pass this fragment as the sender to FragmentValueSendHelper.
     */
    @Override
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendWithRequestCode(this, fragment, i, z, function1);
    }

    @Override
    public final void sendWithOptions(Fragment fragment, NavOptions fragmentTransactionOp, Function1 function1) {
        FragmentValueSender.FragmentValueSendHelper.sendIfAllowed(this, fragment, fragmentTransactionOp, function1);
    }
}
