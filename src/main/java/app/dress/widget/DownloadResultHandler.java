/*
 * Kotlin one-argument callback that routes a DownloadEvent for a DressDownloadProgressDialog: a
 * cancel closes the dialog, and any other event is sent back as a fragment result under the key
 * "DressDownloadProgressDialog". It always returns Unit.
 */
package app.dress.widget;

import app.fragment.result.FragmentKeyedSender.FragmentSendHelper;

import com.sysazo.local.sysazo.dress.ui.widget.DressDownloadProgressDialog;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class DownloadResultHandler extends Lambda implements Function1 {
    public final DressDownloadProgressDialog dialog;

    @Override
    public final Object invoke(Object obj) {
        DownloadEvent event = (DownloadEvent) obj;
        // Only CANCEL dismisses here; COMPLETE and ERROR both reach the result listener instead.
        if (event == DownloadEvent.CANCEL) {
            dialog.dismiss();
        } else {
            DressDownloadProgressDialog fragment = dialog;
            FragmentSendHelper.sendResultWithKey$default(fragment, fragment, event, 
                    null, "DressDownloadProgressDialog", 2, null);
        }
        return Unit.INSTANCE;
    }

    public DownloadResultHandler(DressDownloadProgressDialog dialog) {
        super(1);
        this.dialog = dialog;
    }
}
