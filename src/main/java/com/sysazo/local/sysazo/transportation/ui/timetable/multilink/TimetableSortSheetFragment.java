package com.sysazo.local.sysazo.transportation.ui.timetable.multilink;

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
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableSortType;

import app.combine.FlowExtKt;
import app.databinding2.TimetableSortSheetBinding;
import app.fragment.result.FragmentKeyedSender;
import app.timetable.multilink.TimetableSortSheetFragmentArgs;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet for choosing how the multi-link timetable is sorted, opened by
 * TimetableNavDirections.ToTimetableSortSheet with the current sort type. The chosen
 * TimetableSortType is sent back as a keyed fragment result, which DetailSortTypeHandler applies to
 * the timetable; the cancel button closes the sheet.
 */
public final class TimetableSortSheetFragment extends Hilt_TimetableSortSheetFragment implements FragmentKeyedSender<TimetableSortType> {

    public final NavArgsLazy argsLazy = new NavArgsLazy(Reflection.getOrCreateKotlinClass(TimetableSortSheetFragmentArgs.class), () -> {
        Bundle arguments = getArguments();
        if (arguments == null) {
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        }
        return arguments;
    });
    public final ViewModelLazy viewModel;

    public TimetableSortSheetFragment() {
        // The view model lives in this sheet's own store and comes from the default (Hilt) factory.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TimetableSortSheetViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> getDefaultViewModelProviderFactory());
    }

    public final TimetableSortSheetViewModel getViewModel() {
        return (TimetableSortSheetViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(R.layout.transportation_fragment_timetable_sort_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        TimetableSortSheetViewModel viewModel = getViewModel();
        // Only the first creation takes the opened sort type; a recreated view keeps the choice.
        if (viewModel.getSortSelection().getValue() == null) {
            viewModel.setUp(((TimetableSortSheetFragmentArgs) argsLazy.getValue()).sortType);
        }
        // The chosen sort type is sent back as this sheet's result; the stack is popped with it.
        FlowExtKt.observeInViewLifecycle(viewModel.getSortTypeEvent(), this, type -> {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, type, null, false, null, 14, null);
            return Unit.INSTANCE;
        });
        FlowExtKt.observeInViewLifecycle(viewModel.getRefreshEvent(), this, unit -> {
            dismiss();
            return Unit.INSTANCE;
        });
        TimetableSortSheetBinding binding = (TimetableSortSheetBinding) DataBindingUtil.bind(view);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(viewModel);
    }
}
