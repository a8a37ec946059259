/*
 * Attach-state listener that hides the soft keyboard when the watched view leaves its window, then
 * stops listening.
 */
package poi.search.top;

import android.view.View;
import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class DetachListener implements View.OnAttachStateChangeListener {
    public final View view;

    public DetachListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Removing itself inside the callback makes it one-shot; attach events are ignored.
        this.view.removeOnAttachStateChangeListener(this);
        ViewExtKt.hideKeyboard(view);
    }
}
