/*
 * Shows a timetable caution message in a Material alert dialog that has a title and a close
 * button. The message comes from the navigation arguments, has its literal backslash-n pairs
 * turned into line breaks, and is stored in a ViewModel that the bound layout reads. The ViewModel
 * is scoped to the dialog through the getter classes in this package, which all share one lazily
 * resolved owner.
 */
package com.sysazo.local.sysazo.transportation.ui.timetable.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import androidx.lifecycle.ViewModelLazy;

import bindingdelegate.BindingDelegate;
import bindingdelegate.BindingDelegates;

import com.sysazo.local.sysazo.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import app.fragment.result.FragmentUnitSender;

import dialoglisteners.DialogClickListener;

import kotlin.Lazy;

import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

import kotlin.text.StringsKt;

import ktx.KtxExtensions;

import androidx.navigation.NavArgsLazy;

import transportationbinding.TransportationDialogTimetableCautionInfoBinding;

import transportationui.BaseDialogFragment;
import transportationui.TimetableCautionInfoDialogArgs;

public final class TimetableCautionInfoDialog extends BaseDialogFragment implements FragmentUnitSender {
    public static final Companion Companion = new Companion();

    /**
     * Arguments are parsed only on the first getValue, which happens in onViewCreated.
     */
    public final NavArgsLazy argumentsDelegate = new NavArgsLazy<>(
            Reflection.getOrCreateKotlinClass(TimetableCautionInfoDialogArgs.class), new FragmentArgumentsGetter(this));
    public final ViewModelLazy viewModel$delegate;
    public final BindingDelegate bindingDelegate;

    public static final KProperty<Object>[] bindingProperties;

    public TimetableCautionInfoDialog() {
        super(R.layout.transportation_dialog_timetable_caution_info);
        // One Lazy owner is shared by the store, extras and factory getters, so all three resolve
        // against the same object, which is this dialog.
        Lazy lazy = KtxExtensions.lazy(3, new DialogViewModelStoreOwnerGetter(new DialogFragmentGetter(this)));
        this.viewModel$delegate = (ViewModelLazy) FragmentViewModelLazyKt.createViewModelLazy(this,
                Reflection.getOrCreateKotlinClass(TimetableCautionInfoViewModel.class), new DialogViewModelStoreGetter(lazy),
                new DialogCreationExtrasGetter(lazy), new DialogViewModelFactoryGetter(this, lazy));
        // getBinding passes bindingProperties[0] as the key. The static block fills that array
        // during class initialisation, before any instance exists.
        this.bindingDelegate = (BindingDelegate) BindingDelegates.create(this);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        MaterialAlertDialogBuilder materialAlertDialogBuilder = new MaterialAlertDialogBuilder(requireContext(), 0);
        materialAlertDialogBuilder.setTitle(R.string.caution);
        // No view is set while building the dialog; the bound view is attached later in
        // onViewCreated.
        materialAlertDialogBuilder.setPositiveButton(R.string.close, new DialogClickListener(this, 2));
        return materialAlertDialogBuilder.create();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        Dialog dialog = getDialog();
        // Only an appcompat AlertDialog receives the binding's toolbar view; any other dialog type
        // skips this step.
        androidx.appcompat.app.AlertDialog alertDialog = dialog instanceof androidx.appcompat.app.AlertDialog ? (androidx.appcompat.app.AlertDialog) dialog : null;
        if (alertDialog != null) {
            alertDialog.setView(getBinding().dialogTimetableCautionInfoToolbar);
        }
        TimetableCautionInfoViewModel viewModel = (TimetableCautionInfoViewModel) viewModel$delegate.getValue();
        String message = ((TimetableCautionInfoDialogArgs) argumentsDelegate.getValue()).message;
        // The pattern is the two characters backslash and n, so an argument such as Line1\nLine2
        // with a literal backslash is shown as two lines. The false argument keeps the match
        // case-sensitive.
        viewModel.messageLiveData.setValue(StringsKt.replace(message, "\\n", "\n", false));
        getBinding().setViewModel((TimetableCautionInfoViewModel) viewModel$delegate.getValue());
    }

    @Override
    public final void sendUnitWithKey(Fragment fragment, String requestKey, Integer id) {
        // Delegates to the shared helper, so this dialog sends results the same way as other
        // FragmentUnitSender implementations.
        FragmentUnitSender.FragmentUnitSendHelper.sendUnitWithKey(fragment, requestKey, id);
    }

    public final TransportationDialogTimetableCautionInfoBinding getBinding() {
        return (TransportationDialogTimetableCautionInfoBinding) bindingDelegate.getValue(this, bindingProperties[0]);
    }

    public static final class Companion {
    }

    static {
        KProperty<Object>[] properties = new KProperty[1];
        PropertyReference1Impl bindingProperty = new PropertyReference1Impl(TimetableCautionInfoDialog.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/transportation/databinding/TransportationDialogTimetableCautionInfoBinding;", 0);
        properties[0] = bindingProperty;
        bindingProperties = properties;
    }
}
