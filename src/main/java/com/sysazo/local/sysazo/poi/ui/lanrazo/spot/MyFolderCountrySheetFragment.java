package com.sysazo.local.sysazo.poi.ui.lanrazo.spot;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;
import androidx.navigation.NavArgsLazy;

import app.binding.RadioGroupHostBinding;
import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.lanrazo.edit.InjectableBottomSheetFragment;
import app.lanrazo.edit.LanraZoCountryViewModel;
import app.lanrazo.edit.MyFolderCountrySheetFragmentArgs;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.LanraZoCountryType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Sheet for choosing the country type (domestic or international) of the my folder list. The type
 * in its arguments is checked first, and the chosen type is sent back to the previous screen as a
 * LanraZoCountryType result, as LanraZoSortSheetFragment does with the sort type.
 */
public final class MyFolderCountrySheetFragment extends InjectableBottomSheetFragment
        implements FragmentKeyedSender<LanraZoCountryType> {
    /**
     * Set by MyFolderCountrySheetInjector on attach, before the view model is first read.
     */
    public LanraZoCountryViewModel.LanraZoCountryViewModelFactory viewModelFactory;
    public final NavArgsLazy<MyFolderCountrySheetFragmentArgs> argsLazy = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(MyFolderCountrySheetFragmentArgs.class), new ArgumentsProvider(this));
    public final ViewModelLazy viewModel;

    public MyFolderCountrySheetFragment() {
        // The country type from the arguments becomes the view model's initial selection.
        Function0 factoryProducer = () -> {
            LanraZoCountryViewModel.LanraZoCountryViewModelFactory factory = this.viewModelFactory;
            if (factory == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewModelFactory");
                throw null;
            }
            return LanraZoCountryViewModel.Companion.create(factory, getArgs().countryType);
        };
        Function0 storeProducer = () -> getViewModelStore();
        Function0 extrasProducer = () -> getDefaultViewModelCreationExtras();
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(LanraZoCountryViewModel.class), storeProducer, extrasProducer, factoryProducer);
    }

    public final MyFolderCountrySheetFragmentArgs getArgs() {
        return this.argsLazy.getValue();
    }

    public final LanraZoCountryViewModel getViewModel() {
        return (LanraZoCountryViewModel) this.viewModel.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.poi_fragment_my_folder_country_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        // Each country type the sheet's view model emits is sent back to the previous screen.
        Function1 countrySelected = (Object type) -> {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, (LanraZoCountryType) type, null, false, null, 14, null);
            return Unit.INSTANCE;
        };
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, countrySelected);
        RadioGroupHostBinding binding = DataBindingUtil.bind(view);
        binding.setItem(getViewModel());
        binding.setLifecycleOwner(getViewLifecycleOwner());
    }
}
