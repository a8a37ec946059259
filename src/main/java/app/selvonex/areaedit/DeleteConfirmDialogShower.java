/*
 * Shows a delete-confirmation dialog each time it receives a Unit event. It builds a Material
 * alert dialog with a fixed title and inflates a custom message layout whose subtitle lists the
 * names of the areas currently selected in the view model. The OK button is handled by a
 * DialogClickListener built with the fragment; the cancel button has no listener and only
 * dismisses. A new dialog is built and shown on every call.
 */
package app.selvonex.areaedit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.selvonex.areaedit.SelvoNexAreaEditFragment;

import app.databinding.SubtitleTextBinding;
import androidx.databinding.DataBindingUtil;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import app.mystation.DialogClickListener;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import text.search.BindingAdapters;
import kotlin.collections.CollectionsKt;

public final class DeleteConfirmDialogShower extends Lambda implements Function1 {
    public final SelvoNexAreaEditFragment fragment;

    public DeleteConfirmDialogShower(SelvoNexAreaEditFragment selvoNexAreaEditFragment) {
        super(1);
        this.fragment = selvoNexAreaEditFragment;
    }

    @Override
    public Object invoke(Object obj) {
        Unit unit = (Unit) obj;
        Intrinsics.checkNotNullParameter(unit, "it");
        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(fragment.requireContext(), 0);
        alertDialogBuilder.setTitle(R.string.route_selvonex_confirm_delete_dialog_title);
        LayoutInflater from = LayoutInflater.from(fragment.getContext());
        View bindingRoot = fragment.getBinding().getRoot();
        // The binding root serves as parent only when it is a ViewGroup; with attachToRoot false
        // the message view is not added to it, only given layout parameters from it.
        ViewGroup parent = bindingRoot instanceof ViewGroup ? (ViewGroup) bindingRoot : null;
        SubtitleTextBinding inflate = (SubtitleTextBinding) DataBindingUtil.inflate(from,
                R.layout.route_dialog_message_selvonex_delete_confirm, parent, false);
        TextView subtitleText = inflate.subtitleText;
        Object selectedAreas = ((Pair) BindingAdapters.requireValue(fragment.getViewModel().areaAndSelectedList)).getSecond();
        Intrinsics.checkNotNullExpressionValue(selectedAreas, "viewModel.areaAndSelecte\u2026ist.requireValue().second");
        // Names come from SelvoNexAreaNameMapper, one per line with no prefix or suffix; a limit
        // of -1 means no truncation, so areas A and B show as A, a newline, then B.
        subtitleText.setText(CollectionsKt.joinToString((Iterable) selectedAreas, "\n", "", "", -1, "...", SelvoNexAreaNameMapper.INSTANCE));
        View root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "inflate(LayoutInflater.f\u2026Name }\n            }.root");
        alertDialogBuilder.setView(root);
        alertDialogBuilder.setPositiveButton(R.string.ok, new DialogClickListener(fragment, 2));
        alertDialogBuilder.setNegativeButton(R.string.cancel, null);
        alertDialogBuilder.create().show();
        return Unit.INSTANCE;
    }
}
