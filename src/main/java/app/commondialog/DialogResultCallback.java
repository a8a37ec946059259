package app.commondialog;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;

import app.event.DialogEvent;

import app.fragment.result.FragmentKeyedSender;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

/**
 * One-argument callback for dialog events. Only ResultReceived is forwarded; every other event is
 * ignored.
 */
public final class DialogResultCallback extends Lambda implements Function1 {
    public final SysazoCommonDialogFragment fragment;

    public DialogResultCallback(SysazoCommonDialogFragment sysazoCommonDialogFragment) {
        super(1);
        this.fragment = sysazoCommonDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogEvent dialogEvent = (DialogEvent) obj;
        Intrinsics.checkNotNullParameter(dialogEvent, "it");
        if (dialogEvent instanceof DialogEvent.ResultReceived) {
            SysazoCommonDialogFragment sysazoCommonDialogFragment = this.fragment;
            // The result is sent under the hash code carried in the dialog's own input argument,
            // so the receiver can tell which dialog answered.
            FragmentKeyedSender.DefaultImpls.sendWithDefaults$default(sysazoCommonDialogFragment, sysazoCommonDialogFragment, ((DialogEvent.ResultReceived) dialogEvent).result, null, false, sysazoCommonDialogFragment.getArgs().input.getDialogResultHashCode(), 6, null);
        }
        return Unit.INSTANCE;
    }
}
