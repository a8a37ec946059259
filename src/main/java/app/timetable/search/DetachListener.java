/*
 * Hides the soft keyboard when a view leaves its window, and does so only once. On detach it first
 * unregisters itself from the target view and then hides the keyboard. Attach events are ignored
 * apart from the parameter check.
 */
package app.timetable.search;

import android.view.View;

import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final View targetView;

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.targetView.removeOnAttachStateChangeListener(this);
        ViewExtKt.hideKeyboard(view);
    }

    public DetachListener(View view) {
        this.targetView = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
