/*
 * Shows move-record dates as a year-grouped list backed by SelectMoveRecordDateViewModel. The
 * constructor sets up the view model lazily through one shared owner lazy and binds the layout by
 * reflection. onAttach installs a back handler that either sends a unit result or navigates up.
 * onViewCreated connects the list adapter, the event flow and the snackbar flow to the view
 * lifecycle. Results go to other fragments as LocalDate values through the keyed and unit sender
 * helpers.
 */
package com.sysazo.local.sysazo.route.ui.record;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;
import androidx.recyclerview.widget.RecyclerView;

import com.xwray.groupie.GroupieAdapter;

import com.sysazo.local.sysazo.R;

import congestion.ui.CongestionMarker;

import app.databinding.DateSelectBinding;

import app.ui.list.ListDividerDecoration;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentUnitSender;

import kotlin.Lazy;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

import kotlin.LazyKt;

import app.ui.listitem.TextListItem;

import app.moverecord.ui.HiltBaseFragment;
import app.moverecord.ui.SelectMoveRecordDateDialogAction;
import app.moverecord.ui.SelectMoveRecordDateFragmentArgs;
import app.moverecord.ui.SelectMoveRecordDateUiMapper;

import androidx.navigation.fragment.NavHostFragment;

import app.combine.FlowExtKt;
import app.combine.SnackbarHelper;

import org.threeten.bp.LocalDate;


import kotlin.jvm.internal.PropertyReference1Impl;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import kotlin.LazyThreadSafetyMode;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;

/**
 * マイ移動記録日時選択
 */
public final class SelectMoveRecordDateFragment extends HiltBaseFragment implements FragmentKeyedSender, FragmentUnitSender, CongestionMarker {
    /**
     * Key passed to every binding read in onViewCreated; index 0 is its only entry.
     */
    public static final KProperty<Object>[] $$delegatedProperties = new KProperty[]{
            new PropertyReference1Impl(SelectMoveRecordDateFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RouteSelectMoveRecordDateFragmentBinding;", 0)};
    public static final Companion Companion = new Companion();
    /**
     * NavArgsLazy reads the navigation arguments only on first access, through ArgumentsProvider.
     */
    public final NavArgsLazy navArgs = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(SelectMoveRecordDateFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModelLazy;
    public final ViewBindingProperty bindingDelegate;

    @Override
    public final void sendResult(Fragment fragment, Object obj, Integer nullable, boolean behaviorStateSaved, String key) {
        // The payload is cast to LocalDate, so passing any other object type throws
        // ClassCastException.
        FragmentKeyedSender.FragmentSendHelper.sendWithLifecycle(fragment, (LocalDate) obj, nullable, behaviorStateSaved, key);
    }

    @Override
    public final void sendResultWithKey(Fragment receiver, Object obj, Integer nullable, String key) {
        // Unlike sendResult, this passes this fragment as the sender alongside the receiver.
        FragmentKeyedSender.FragmentSendHelper.sendWhenViewCreated(this, receiver, (LocalDate) obj, nullable, key);
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String key, Integer nullable) {
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, key, nullable);
    }

    /**
     * Builds the row shown when there are no records: body text, normal margin and colorOnSurface.
     * The passed fragment is only null-checked by getClass().
     */
    public static final TextListItem buildEmptyState(SelectMoveRecordDateFragment selectMoveRecordDateFragment) {
        selectMoveRecordDateFragment.getClass();
        return new TextListItem(new UiText.Resource(R.string.route_move_record_data_empty), new DimensionValue.ResourceDimension(R.dimen.margin_normal), R.attr.textAppearanceBody2, new ColorValue.AttributeColor(R.attr.colorOnSurface), 4);
    }

    public final SelectMoveRecordDateViewModel getViewModel() {
        return (SelectMoveRecordDateViewModel) this.viewModelLazy.getValue();
    }

    /**
     * The view model lazy and the binding delegate are created here but resolved later; the view
     * model itself is built on the first getViewModel call.
     */
    public SelectMoveRecordDateFragment() {
        super(R.layout.route_select_move_record_date_fragment);
        FragmentProvider selectMoveRecordDateFragment$viewModels$default$1 = new FragmentProvider(this);
        // A single lazy owner, created without synchronization, is handed to the store, extras and
        // factory producers so all three see the same owner.
        Lazy lazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, new OwnerProducer(selectMoveRecordDateFragment$viewModels$default$1));
        this.viewModelLazy = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SelectMoveRecordDateViewModel.class), new ViewModelStoreProducer(lazy), new CreationExtrasProducer(lazy), new FactoryProducer(this, lazy));
        // CreateMethod.BIND binds the layout already inflated from the constructor's layout id, so
        // the binding can only be read once the view exists.
        this.bindingDelegate = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, DateSelectBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // The callback is registered with this fragment as its lifecycle owner, so it is removed
        // when the fragment is destroyed.
        requireActivity().getOnBackPressedDispatcher().addCallback(this, new OnBackPressedCallback(true) {
            @Override
            public final void handleOnBackPressed() {
                SelectMoveRecordDateFragment fragment = SelectMoveRecordDateFragment.this;
                // with unsaved changes the caller is notified instead of leaving directly
                if (fragment.getViewModel().hasChanges) {
                    // The string key is what the receiving side must listen for; this fragment is
                    // passed both as the sender and as the target.
                    FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey$default(fragment, fragment, "change_move_record_state", null, 2, null);
                } else {
                    // With no changes, back simply pops to the previous destination.
                    NavHostFragment.findNavController(fragment).navigateUp();
                }
            }
        });
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Events from the view model are collected against this fragment's view lifecycle and
        // handed to SelectMoveRecordDateDialogAction.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new SelectMoveRecordDateDialogAction(this));
        GroupieAdapter listAdapter = new GroupieAdapter();
        RecyclerView dateList = ((DateSelectBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).infoList;
        dateList.setAdapter(listAdapter);
        Context context = dateList.getContext();
        dateList.addItemDecoration(new ListDividerDecoration(context));
        // Item animations are turned off, so list updates show without animating changes.
        dateList.setItemAnimator(null);
        // Each combined list of header models is passed to SelectMoveRecordDateUiMapper together
        // with the adapter.
        FlowExtKt.observeInViewLifecycle(getViewModel().uiModelList, this, new SelectMoveRecordDateUiMapper(listAdapter, this));
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        ((DateSelectBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setLifecycleOwner(getViewLifecycleOwner());
        ((DateSelectBinding) this.bindingDelegate.getValue(this, $$delegatedProperties[0])).setViewModel(getViewModel());
    }

    public static final class Companion {}
}
