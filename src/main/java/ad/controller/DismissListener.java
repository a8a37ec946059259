/*
 * Closes the host whenever its dialog is dismissed, and reports any exception instead of throwing
 * it.
 */
package ad.controller;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {

    public final FullscreenAdController host;

    public DismissListener(FullscreenAdController host) {
        this.host = host;
    }

    @Override
    public void onDismiss(DialogInterface dialog) {

        try {

            // A repeated call returns early, because close() does its work only once per host.
            host.close();
        } catch (Exception e) {

            host.config.errorReporter.reportError(e);
        }
    }
}
