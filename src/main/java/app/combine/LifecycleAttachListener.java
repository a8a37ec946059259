/*
 * Defers adding a lifecycle observer until a view is attached to a window, since only then can the
 * view tree's lifecycle owner be found, and then unregisters itself so the observer is added at
 * most once.
 */
package app.combine;

import android.view.View;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewTreeLifecycleOwner;
import kotlin.jvm.internal.Intrinsics;

public final class LifecycleAttachListener implements View.OnAttachStateChangeListener {
    public final View view;
    public final LifecycleObserver listener;

    @Override
    public void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself first means later reattachments never add the observer again; if no
        // owner is found on this first attach, the observer is never added at all.
        this.view.removeOnAttachStateChangeListener(this);
        // The owner is looked up from the view passed to the callback, not from the stored field.
        LifecycleOwner owner = ViewTreeLifecycleOwner.get(view);
        LifecycleObserver observer;
        if (owner != null) {
            Lifecycle lifecycle = owner.getLifecycle();
            if (lifecycle != null) {
                observer = this.listener;
                lifecycle.addObserver(observer);
            }
        }
    }

    @Override
    public void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public LifecycleAttachListener(View view, LifecycleObserver listener) {
        this.view = view;
        this.listener = listener;
    }
}
