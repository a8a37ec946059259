package com.sysazo.local.sysazo.poi.ui.lanrazo.folder;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.o0_2;
import androidx.lifecycle.c1_2;
import androidx.lifecycle.n_2;
import androidx.lifecycle.s0_2;

import adapter.CustomerListAdapterCallback;

import app.common.c_2;

import binding.PoiFragmentMyFolderSelectBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyFolderRegistrationParameter;
import com.sysazo.local.sysazo.uicommon.parameter.poi.MyFolderSelectInputArg;

import coroutines.d0_2;

import app.combine.FlowExtKt;
import app.combine.FragmentDialogs;
import app.combine.SnackbarHelper;

import g30.q0_2;

import h20.f;

import java.util.List;
import java.util.Objects;

import navigation.e0_2;
import navigation.g_2;

import congestion.ui.CongestionMarker;
import congestion.ui.UiMarker;

import app.myfolder.HiltFragmentBase;
import app.myfolder.MyFolderEditNavigation;
import app.myfolder.MyFolderRegistrationHandler;
import app.myfolder.MyFolderSelectEventHandler;
import app.myfolder.MyFolderSelectFragmentArgs;
import app.myfolder.MyFolderSelectViewModel;
import app.myfolder.MyFolderSelectViewModel.MyFolderSelectFactory;
import app.myfolder.ResultHandler;

import app.lanrazo.MyFolderSelectResult;

import app.fragment.result.FragmentKeyedSender;
import app.fragment.result.FragmentValueSender;

import s20.l_2;

import t20.s_2;
import t20.z_2;

import viewbinding.ViewBindingDelegates;
import viewbinding.ViewBindingDelegates.ViewBindingProperty;

import z20.j_2;

/**
 * Folder picker for a my-spot. The title depends on whether the input is NewFolder or EditFolder.
 * Registration results arrive through the saved state handle of previousEntry.
 */
public final class MyFolderSelectFragment extends HiltFragmentBase implements UiMarker, CongestionMarker, FragmentValueSender, FragmentKeyedSender {
    public static final j_2<Object>[] bindingProperties;
    public static final Companion Companion;
    public final ViewBindingProperty bindingDelegate;
    public final MyFolderEditNavigation.NavigationCompanion navigation;
    public final g_2 navArgsLazy;
    public final c1_2 viewModel;
    /**
     * Must be assigned before viewModel is first read, or FolderViewModelFactoryCreator throws.
     */
    public MyFolderSelectFactory viewModelFactory;

    static {
        j_2[] properties = new j_2[1];
        s_2 bindingProperty = new s_2(MyFolderSelectFragment.class, "binding",
                "getBinding()Lcom/sysazo/local/sysazo/poi/databinding/PoiFragmentMyFolderSelectBinding;");
        Objects.requireNonNull(z_2.a);
        properties[0] = bindingProperty;
        bindingProperties = properties;
        Companion = new Companion();
    }

    public final MyFolderSelectViewModel getViewModel() {
        return (MyFolderSelectViewModel) this.viewModel.getValue();
    }

    public final MyFolderSelectFragmentArgs getArgs() {
        return (MyFolderSelectFragmentArgs) this.navArgsLazy.getValue();
    }

    public MyFolderSelectFragment() {
        super(R.layout.poi_fragment_my_folder_select);
        this.navigation = MyFolderEditNavigation.Companion;
        OwnerFragmentGetter ownerProvider = new OwnerFragmentGetter(this);
        f ownerLazy = c_2.j(3, new StoreOwnerGetter(ownerProvider));
        this.viewModel = (c1_2) o0_2.e(this, z_2.a(MyFolderSelectViewModel.class), new OwnerViewModelStoreGetter(ownerLazy), new OwnerCreationExtrasGetter(ownerLazy), new FolderViewModelFactoryCreator(MyFolderSelectViewModel.Companion, this));
        this.navArgsLazy = new g_2<>(z_2.a(MyFolderSelectFragmentArgs.class), new ArgumentsGetter(this));
        this.bindingDelegate = (ViewBindingProperty) ViewBindingDelegates.viewBinding(this);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendWithOptions(Fragment fragment, e0_2 navOptions, l_2 function1) {
        FragmentValueSender.DefaultImpls.sendWithOptions(this, fragment, navOptions, function1);
    }

    @Override // app.fragment.result.FragmentValueSender
    public final void sendToRequestCode(Fragment fragment, int i, boolean z, l_2 function1) {
        FragmentValueSender.DefaultImpls.sendToRequestCode(this, fragment, i, z, function1);
    }

    @Override // app.fragment.result.FragmentKeyedSender
    public final void sendResult(Fragment fragment, Object result, Integer num, boolean z, String str) {
        // result must be a MyFolderSelectResult. Any other type throws ClassCastException here.
        FragmentKeyedSender.DefaultImpls.sendResult(fragment, (MyFolderSelectResult) result, num, z, str);
    }

    @Override // app.fragment.result.FragmentKeyedSender
    public final void sendResultWithKey(Fragment fragment, Object result, Integer num, String str) {
        // Same cast rule as sendResult: anything but a MyFolderSelectResult throws
        // ClassCastException.
        FragmentKeyedSender.DefaultImpls.sendResultWithKey(this, fragment, (MyFolderSelectResult) result, num, str);
    }

    @Override
    public final List<Integer> getAllowedIds() {
        return null;
    }

    @Override
    public final Object getNavigation() {
        return this.navigation;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onViewCreated(View view, Bundle state) {
        d0_2.S(view, "view");
        super.onViewCreated(view, state);
        Companion companion = Companion;
        MyFolderSelectInputArg input = getArgs().input;
        Objects.requireNonNull(companion);
        int titleRes;
        if (input instanceof MyFolderSelectInputArg.NewFolder) {
            titleRes = R.string.poi_my_spot_select_folder;
        } else {
            // Any other MyFolderSelectInputArg subtype throws, so a new subtype needs its own
            // title branch here.
            if (!(input instanceof MyFolderSelectInputArg.EditFolder)) {
                throw new y1.c_2();
            }
            titleRes = R.string.poi_my_spot_change_folder;
        }
        FragmentDialogs.setActionBarTitleRes(this, titleRes);
        CustomerListAdapterCallback myFolderSelectAdapter = new CustomerListAdapterCallback();
        PoiFragmentMyFolderSelectBinding binding = (PoiFragmentMyFolderSelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0]);
        // The adapter is attached before folderItems is observed, because ResultHandler fills this
        // same instance.
        binding.recyclerView.setAdapter(myFolderSelectAdapter);
        FlowExtKt.observeInViewLifecycle(getViewModel().folderItems, this, new ResultHandler(myFolderSelectAdapter));
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, new MyFolderSelectEventHandler(this));
        // The key is derived from the MyFolderRegistrationParameter class. The sender must use the
        // same class for its result to reach this observer.
        String keyFor = FragmentKeyedSender.Companion.keyFor(z_2.a(MyFolderRegistrationParameter.class));
        m1.j_2 previousEntry = x.d_2.o(this).g();
        q0_2 flowWrapper = null;
        // previousEntry or its handle may be null. In that case no registration results are
        // observed at all.
        s0_2 savedStateHandle = previousEntry != null ? previousEntry.a() : null;
        if (savedStateHandle != null) {
            flowWrapper = new q0_2(n_2.a(savedStateHandle.b(keyFor)));
        }
        // flowWrapper is non-null exactly when savedStateHandle is non-null, so this repeats the
        // test above.
        if (flowWrapper != null) {
            // The handler also receives the handle and the key, so it works on the same entry this
            // flow reads.
            FlowExtKt.observeInViewLifecycle(flowWrapper, this, new MyFolderRegistrationHandler(savedStateHandle, keyFor, this));
        }
        SnackbarHelper.observeSnackbarEvents(this, getViewModel());
        ((PoiFragmentMyFolderSelectBinding) this.bindingDelegate.getValue(this, bindingProperties[0])).setViewModel(getViewModel());
    }

    public static final class Companion {}
}
