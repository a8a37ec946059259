/*
 * Attach-state listener that, when the held view leaves the window, removes itself and hides the
 * soft keyboard. Attaching does nothing.
 */
package poi.search.top;

import android.view.View;

import app.combine.ViewExtKt;
import kotlin.jvm.internal.Intrinsics;

public final class ViewDetachCleanupListener implements View.OnAttachStateChangeListener {
    public final View view;

    public ViewDetachCleanupListener(View view) {
        this.view = view;
    }

    @Override
    public final void onViewAttachedToWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The listener removes itself from the held view, so later attach and detach cycles of
        // that view no longer reach it.
        this.view.removeOnAttachStateChangeListener(this);
        // The keyboard is hidden through the view passed in by the callback, which may differ from
        // the held one.
        ViewExtKt.hideKeyboard(view);
    }
}
