/*
 * Adapts a Kotlin no-argument function to a view attach listener: the action runs each time the
 * view is attached to a window, and detach does nothing.
 */
package app.dravetia;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

public final class ViewAttachListener implements View.OnAttachStateChangeListener {
    public final Function0<Unit> onAttachedAction;

    public ViewAttachListener(Function0<Unit> onAttachedAction) {
        this.onAttachedAction = onAttachedAction;
    }

    @Override
    public final void onViewAttachedToWindow(View v) {
        // Throws if the framework passes a null view.
        Intrinsics.checkNotNullParameter(v, "v");
        this.onAttachedAction.invoke();
    }

    @Override
    public final void onViewDetachedFromWindow(View v) {
        Intrinsics.checkNotNullParameter(v, "v");
    }
}
