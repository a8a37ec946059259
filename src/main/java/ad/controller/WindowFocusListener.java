/*
 * Forwards window focus changes to its AdContainerView2, which stores the flag and refreshes; the
 * container adds it on attach and removes it on detach.
 */
package ad.controller;

import android.view.ViewTreeObserver;

public final class WindowFocusListener implements ViewTreeObserver.OnWindowFocusChangeListener {

    public final AdContainerView2 owner;

    public WindowFocusListener(AdContainerView2 owner) {
        super();
        this.owner = owner;
    }

    @Override
    public final void onWindowFocusChanged(boolean hasFocus) {
        owner.onWindowFocus(hasFocus);
    }
}
