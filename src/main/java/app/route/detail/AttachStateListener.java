/*
 * Turns a view's attach-state events into a no-argument callback: the callback runs each time the
 * view is attached to a window, and detaching only checks that its view argument is not null.
 */
package app.route.detail;

import android.view.View;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class AttachStateListener implements View.OnAttachStateChangeListener {
    public final Function0<Unit> onAttached;

    public AttachStateListener(Function0<Unit> function0) {
        this.onAttached = function0;
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewAttachedToWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
        // Runs on every attach, so a view attached twice calls the callback twice.
        this.onAttached.invoke();
    }

    @Override // android.view.View.OnAttachStateChangeListener
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
