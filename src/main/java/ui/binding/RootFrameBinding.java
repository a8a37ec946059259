package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

/**
 * View holder that keeps only the root FrameLayout, which getRoot() returns as the root view.
 */
public final class RootFrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootLayout;

    public RootFrameBinding(FrameLayout root, ImageView imageView, CardView cardView, ImageView imageView2) {
        rootLayout = root;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }
}
