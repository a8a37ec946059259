package app.commondialog;

import com.sysazo.local.sysazo.view.dialog.SysazoCommonDialogFragment;

import app.event.DialogEvent;

import app.fragment.result.FragmentKeyedSender;

import coroutines.d0_2;

import h20.s_2;

import s20.l_2;

import t20.k_2;

/**
 * One-argument callback for dialog events. Only ResultReceived is forwarded; every other event is
 * ignored.
 */
public final class DialogResultCallback extends k_2 implements l_2 {
    public final SysazoCommonDialogFragment fragment;

    public DialogResultCallback(SysazoCommonDialogFragment sysazoCommonDialogFragment) {
        super(1);
        this.fragment = sysazoCommonDialogFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        DialogEvent dialogEvent = (DialogEvent) obj;
        d0_2.S(dialogEvent, "it");
        if (dialogEvent instanceof DialogEvent.ResultReceived) {
            SysazoCommonDialogFragment sysazoCommonDialogFragment = this.fragment;
            // The result is sent under the hash code carried in the dialog's own input argument,
            // so the receiver can tell which dialog answered.
            FragmentKeyedSender.DefaultImpls.sendWithDefaults$default(sysazoCommonDialogFragment, sysazoCommonDialogFragment, ((DialogEvent.ResultReceived) dialogEvent).result, null, false, sysazoCommonDialogFragment.getArgs().input.getDialogResultHashCode(), 6, null);
        }
        return s_2.a;
    }
}
