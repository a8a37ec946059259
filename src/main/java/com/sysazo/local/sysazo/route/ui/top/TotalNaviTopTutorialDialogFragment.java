/*
 * Shows the total navi top tutorial as a material alert dialog whose body is the fragment's own
 * inflated layout. Creation is split into two steps. First, onCreateDialog builds an empty dialog.
 * Then onViewCreated hands it the inflated view, binds the view model and listens for its finish
 * event. The view model is created lazily on the first getViewModel call and is kept in this
 * fragment's own store.
 */
package com.sysazo.local.sysazo.route.ui.top;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentKt;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelLazy;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.sysazo.local.sysazo.R;

import app.combine.FlowExtKt;
import app.databinding.TotalNaviTopTutorialDialogBinding;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Tutorial of the total navi top, shown as a dialog opened by TutorialNavigationAction. The view
 * inflated from the fragment layout is placed into an AlertDialog; its button steps through the
 * pages, and on the last page the view model's finish event reports "key_tutorial_dialog_finished"
 * to TotalNaviTopFragment and closes the dialog.
 */
public final class TotalNaviTopTutorialDialogFragment extends Hilt_TotalNaviTopTutorialDialogFragment {
    public final ViewModelLazy viewModel;

    public TotalNaviTopTutorialDialogFragment() {
        // Passing the layout makes the fragment inflate it itself, and that view is what
        // onViewCreated puts into the dialog.
        super(R.layout.route_fragment_totalnavi_top_tutorial_dialog);
        // The view model lives in this dialog's own store and comes from the default (Hilt) factory.
        Lazy ownerLazy = LazyKt.lazy(LazyThreadSafetyMode.NONE, () -> (ViewModelStoreOwner) this);
        this.viewModel = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(TotalNaviTopTutorialDialogViewModel.class),
                () -> ((ViewModelStoreOwner) ownerLazy.getValue()).getViewModelStore(),
                () -> {
                    ViewModelStoreOwner owner = (ViewModelStoreOwner) ownerLazy.getValue();
                    // Extras come from the fragment's defaults and fall back to empty ones, so the
                    // factory always receives a non-null value.
                    CreationExtras extras = owner instanceof HasDefaultViewModelProviderFactory ? ((HasDefaultViewModelProviderFactory) owner).getDefaultViewModelCreationExtras() : null;
                    return extras == null ? CreationExtras.Empty.INSTANCE : extras;
                },
                () -> getDefaultViewModelProviderFactory());
    }

    /**
     * The first call creates the view model through the default factory, so it must come after the
     * fragment is attached.
     */
    public final TotalNaviTopTutorialDialogViewModel getViewModel() {
        return (TotalNaviTopTutorialDialogViewModel) this.viewModel.getValue();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The dialog is built with no body or buttons. Its content is set later in onViewCreated,
        // which runs before the dialog fragment shows the dialog.
        return new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog).create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        if (dialog instanceof AlertDialog) {
            ((AlertDialog) dialog).setView(view);
        }
        TotalNaviTopTutorialDialogBinding binding = (TotalNaviTopTutorialDialogBinding) DataBindingUtil.bind(view);
        // With the view lifecycle as owner, LiveData-backed bindings update and stop with the view
        // rather than with the fragment.
        binding.setLifecycleOwner(getViewLifecycleOwner());
        binding.setViewModel(getViewModel());
        FlowExtKt.observeInViewLifecycle(getViewModel().getFinishEvent(), this, unit -> {
            // The result is set before dismiss so the listener receives it. The bundle is empty
            // because the key alone carries the message.
            FragmentKt.setFragmentResult(this, "key_tutorial_dialog_finished", new Bundle());
            dismiss();
            return Unit.INSTANCE;
        });
    }
}
