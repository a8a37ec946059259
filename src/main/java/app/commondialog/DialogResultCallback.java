/*
 * Receives each DialogAction emitted for a SysazoCommonDialogFragment and acts only on
 * SetNavResultAndPopBack, which it hands to the fragment's sendResult together with the result
 * hash code read from the fragment's navigation arguments; it ignores every other action, and each
 * call returns Unit.
 */
package app.commondialog;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;
import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogViewModel.DialogAction;


import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class DialogResultCallback extends Lambda implements Function1 {
    public final SysazoCommonDialogFragment fragment;

    public DialogResultCallback(SysazoCommonDialogFragment sysazoCommonDialogFragment) {
        super(1);
        this.fragment = sysazoCommonDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogAction dialogEvent = (DialogAction) obj;
        Intrinsics.checkNotNullParameter(dialogEvent, "it");
        // Other action types fall through, so the callback returns Unit without touching the
        // fragment.
        if (dialogEvent instanceof DialogAction.SetNavResultAndPopBack) {
            SysazoCommonDialogFragment sysazoCommonDialogFragment = this.fragment;
            sysazoCommonDialogFragment.sendResult(sysazoCommonDialogFragment, ((DialogAction.SetNavResultAndPopBack) dialogEvent).getResult(), null, false, sysazoCommonDialogFragment.getArgs().input.getDialogResultHashCode());
        }
        return Unit.INSTANCE;
    }
}
