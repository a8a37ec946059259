package com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraDailyFolderCustomerSortType;

import app.combine.FlowExtKt;
import app.databinding.RadioGroupBinding;
import app.fragment.result.FragmentKeyedSender;
import app.sydatra.daily.HiltSydaTraDailyFolderSortSheetBase;
import app.sydatra.daily.SydaTraDailyFolderCustomerSortSheetFragmentArgs;
import app.sydatra.daily.SydaTraDailyFolderCustomerSortViewModel;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet for choosing how the customers of the daily folder are sorted, opened by
 * MapTopFragmentDirections.ToSydaTraDailyFolderCustomerSortSheet. The chosen
 * SydaTraDailyFolderCustomerSortType is sent back as a keyed fragment result, which
 * SortTypeSelectHandler applies to the daily folder.
 */
public final class SydaTraDailyFolderCustomerSortSheetFragment extends HiltSydaTraDailyFolderSortSheetBase implements FragmentKeyedSender<SydaTraDailyFolderCustomerSortType> {

    /**
     * Set by injection; it must be set before the view model is first read in onViewCreated.
     */
    public SydaTraDailyFolderCustomerSortViewModel.SydaTraDailyFolderCustomerSortViewModelFactory viewModelFactory;
    /**
     * Reads the current sort type from the navigation arguments on first access.
     */
    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(SydaTraDailyFolderCustomerSortSheetFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    public final ViewModelLazy viewModel;

    public SydaTraDailyFolderCustomerSortSheetFragment() {
        // The view model lives in this sheet's own store; store, extras and factory share one owner.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(SydaTraDailyFolderCustomerSortViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> {
                    SydaTraDailyFolderCustomerSortViewModel.SydaTraDailyFolderCustomerSortViewModelFactory factory = this.viewModelFactory;
                    if (factory == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                        throw null;
                    }
                    return SydaTraDailyFolderCustomerSortViewModel.Companion.create(factory, ((SydaTraDailyFolderCustomerSortSheetFragmentArgs) argsLazy.getValue()).sortType);
                });
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.route_fragment_my_visit_daily_folder_customer_sort_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        SydaTraDailyFolderCustomerSortViewModel viewModel = (SydaTraDailyFolderCustomerSortViewModel) this.viewModel.getValue();
        // Every sort type the view model emits is sent back as this sheet's result.
        FlowExtKt.observeInViewLifecycle(viewModel.eventFlow, this, type -> {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, (SydaTraDailyFolderCustomerSortType) type, null, false, null, 14, null);
            return Unit.INSTANCE;
        });
        RadioGroupBinding binding = (RadioGroupBinding) DataBindingUtil.bind(view);
        binding.setData(viewModel);
    }
}
