/*
 * Shows a Material alert dialog whose body is the layout passed to the constructor, reached
 * through a reflection-based view binding, with its action button wired to a click handler.
 * onCreateDialog builds a styled dialog with no content. onViewCreated then installs the bound
 * root view into that dialog and attaches the button listener, so the dialog gets its content only
 * in onViewCreated.
 */
package com.sysazo.local.sysazo.route.ui.detail;

import kotlin.jvm.internal.Intrinsics;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;


import com.sysazo.local.sysazo.R;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import java.util.Objects;

import app.poi.result.ClickHandler;


import kotlin.jvm.internal.PropertyReference1Impl;

import app.databinding.RealtimeDelayNoticeDialogBinding;

import by.kirich1409.viewbindingdelegate.CreateMethod;
import by.kirich1409.viewbindingdelegate.ReflectionFragmentViewBindings;
import by.kirich1409.viewbindingdelegate.ViewBindingProperty;
import by.kirich1409.viewbindingdelegate.internal.UtilsKt;
import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KProperty;

public final class RealtimeDelayNoticeDialogFragment extends DialogFragment {
    /**
     * Each binding.getValue call uses the property reference in the single slot of this array as
     * its key; the static block fills that slot.
     */
    public static final KProperty<Object>[] $$delegatedProperties;
    /**
     * CreateMethod.BIND makes the delegate bind the fragment's existing view rather than inflating
     * its own, so it is read here only inside onViewCreated.
     */
    public final ViewBindingProperty binding = (ViewBindingProperty) ReflectionFragmentViewBindings.viewBindingFragment(this, RealtimeDelayNoticeDialogBinding.class, CreateMethod.BIND, UtilsKt.emptyVbCallback());

    static {
        KProperty[] kPropertyArr = new KProperty[1];
        PropertyReference1Impl propertyReference = new PropertyReference1Impl(RealtimeDelayNoticeDialogFragment.class, "binding", "getBinding()Lcom/sysazo/local/sysazo/route/databinding/RealtimeDelayNoticeDialogBinding;", 0);
        Reflection.property1(propertyReference);
        kPropertyArr[0] = propertyReference;
        $$delegatedProperties = kPropertyArr;
    }

    public RealtimeDelayNoticeDialogFragment() {
        super(R.layout.route_fragment_realtime_delay_notice_dialog);
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        // Only the app's alert style is applied here; there is no title, message or button,
        // because the body is attached later in onViewCreated.
        return new MaterialAlertDialogBuilder(requireContext(), R.style.Widget_Sysazo_AlertDialog).create();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        Dialog dialog = getDialog();
        if (dialog != null) {
            // A dialog that is not an AlertDialog is treated as absent, so setView is skipped for
            // it.
            if (!(dialog instanceof AlertDialog)) {
                dialog = null;
            }
            AlertDialog alertDialog = (AlertDialog) dialog;
            if (alertDialog != null) {
                alertDialog.setView(((RealtimeDelayNoticeDialogBinding) binding.getValue(this, $$delegatedProperties[0])).getRoot());
            }
        }
        ((RealtimeDelayNoticeDialogBinding) binding.getValue(this, $$delegatedProperties[0])).actionButton.setOnClickListener(new ClickHandler(this, 7));
    }
}
