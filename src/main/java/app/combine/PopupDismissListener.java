/*
 * When the popup menu closes, sets the stored background color on the view it was shown for. The
 * color is fixed at construction, so it must be the value the view should show after the popup.
 */
package app.combine;

import android.view.View;
import android.widget.PopupMenu;

import kotlin.jvm.internal.Intrinsics;

public final class PopupDismissListener implements PopupMenu.OnDismissListener {
    public final View view;
    public final int backgroundColor;

    @Override
    public final void onDismiss(PopupMenu menu) {
        View view = this.view;
        int backgroundColor = this.backgroundColor;
        Intrinsics.checkNotNullParameter(view, "$this_showPopupMenu");
        view.setBackgroundColor(backgroundColor);
    }

    public PopupDismissListener(View view, int backgroundColor) {
        this.view = view;
        this.backgroundColor = backgroundColor;
    }
}
