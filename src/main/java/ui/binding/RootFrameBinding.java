package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View holder that keeps only the root FrameLayout, which b() returns as the root view.
 */
public final class RootFrameBinding implements f2.a_2 {
    public final FrameLayout rootLayout;

    public RootFrameBinding(FrameLayout root, ImageView imageView, CardView cardView, ImageView imageView2) {
        rootLayout = root;
    }

    @Override
    public final View b() {
        return rootLayout;
    }
}
