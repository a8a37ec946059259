/*
 * FrameLayout whose single-argument addView gives each child the params held in childParams, so
 * all such children share one params object and a later change to childParams affects only later
 * adds.
 */
package widgets;

import android.content.Context;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.FrameLayout;

public final class OverlayContainer extends FrameLayout {
    @NonNull
    public FrameLayout.LayoutParams childParams;

    public OverlayContainer(@NonNull Context context, @NonNull FrameLayout.LayoutParams childParams) {
        super(context);
        this.childParams = childParams;
    }

    @Override
    public final void addView(View view) {
        addView(view, childParams);
    }
}
