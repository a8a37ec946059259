/*
 * A sheet for choosing a dark mode type. The navigation input argument is passed to the injected
 * factory to build the view model, the inflated view is bound to that view model, and each event
 * the view model emits is sent back as the fragment result before the sheet is dismissed.
 * viewModelFactory must be set before the view model is first read, which first happens in
 * onViewCreated.
 */
package com.sysazo.local.sysazo.mypage.ui.top;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.navigation.NavArgsLazy;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.ui.DarkModeType;

import javax.inject.Inject;

import app.combine.FlowExtKt;
import app.fragment.result.FragmentKeyedSender;
import app.mypage.DarkModeTypeSelectSheetFragmentArgs;
import app.mypage.DarkModeTypeSelectSheetFragmentBase;
import app.mypage.DarkModeTypeSelectSheetViewModel;
import app.mypage.binding.DarkModeTypeSelectSheetBinding;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * ダークモード選択シート。選んだ値は前の画面へ返してから閉じる。
 */
public final class DarkModeTypeSelectSheetFragment extends DarkModeTypeSelectSheetFragmentBase implements FragmentKeyedSender<DarkModeType> {
    @Inject
    public DarkModeTypeSelectSheetViewModel.Factory viewModelFactory;
    public final NavArgsLazy<DarkModeTypeSelectSheetFragmentArgs> navArgs$delegate;
    /**
     * Built lazily from the input argument. Reading it before injection has set viewModelFactory
     * fails.
     */
    public final Lazy viewModel$delegate;

    public DarkModeTypeSelectSheetFragment() {
        // The arguments Bundle is read only when navArgs is first accessed; if it is null, an
        // IllegalStateException naming the fragment is thrown.
        this.navArgs$delegate = new NavArgsLazy<>(Reflection.getOrCreateKotlinClass(DarkModeTypeSelectSheetFragmentArgs.class), () -> {
            Bundle arguments = getArguments();
            if (arguments != null) {
                return arguments;
            }
            throw new IllegalStateException("Fragment " + this + " has null arguments");
        });
        // The view model lives in this fragment's ViewModelStore. The last lambda, which builds it
        // from the factory and the navigation input, runs only when the store holds no instance
        // yet.
        this.viewModel$delegate = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(DarkModeTypeSelectSheetViewModel.class), () -> getViewModelStore(), () -> getDefaultViewModelCreationExtras(), () -> DarkModeTypeSelectSheetViewModel.Companion.create(viewModelFactory, this.navArgs$delegate.getValue().input));
    }

    public final DarkModeTypeSelectSheetViewModel getViewModel() {
        return (DarkModeTypeSelectSheetViewModel) this.viewModel$delegate.getValue();
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false: the container supplies only the layout params, and the fragment
        // manager adds the view itself.
        return inflater.inflate(R.layout.my_page_fragment_dark_mode_type_select_sheet, container, false);
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // The binding wraps the view that onCreateView already inflated; no binding component is
        // passed.
        DarkModeTypeSelectSheetBinding binding = new DarkModeTypeSelectSheetBinding(null, view);
        // Using the view lifecycle owner ties the binding's observers to the view, not to the
        // fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        // The chosen type goes back under the key of its class, then the sheet closes.
        FlowExtKt.observeInViewLifecycle(getViewModel().events, this, (Function1<Object, Unit>) darkModeType -> {
            FragmentKeyedSender.FragmentSendHelper.sendResult$default(this, this, (DarkModeType) darkModeType, null, false, null, 10, null);
            // dismiss follows the send, so each event both delivers the chosen type and closes the
            // sheet.
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
