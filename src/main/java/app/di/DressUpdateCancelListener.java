package app.di;

import android.content.DialogInterface;

import com.sysazo.local.sysazo.MainActivity;

import kotlin.jvm.internal.Intrinsics;

/**
 * Cancel handler of the dress update dialog: its cancel button and cancelling the dialog both
 * record the dress id as one whose update dialog was cancelled.
 */
public final class DressUpdateCancelListener implements DialogInterface.OnClickListener, DialogInterface.OnCancelListener {
    public final MainActivity activity;
    public final String dressId;

    public DressUpdateCancelListener(MainActivity activity, String dressId) {
        this.activity = activity;
        this.dressId = dressId;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        onCancel(dialog);
    }

    @Override
    public final void onCancel(DialogInterface dialog) {
        Intrinsics.checkNotNullParameter(this.dressId, "$dressId");
        this.activity.getViewModel().addCanceledUpdateDialogDressId(this.dressId);
    }
}
