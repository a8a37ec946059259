/*
 * Looks up the three tutorial image views inside a frame root and bundles them, and fails at once
 * when one is absent.
 */
package ui.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBindings;

import com.sysazo.local.sysazo.R;

/**
 * View holder that keeps only the root FrameLayout, which getRoot() returns as the root view.
 */
public final class RootFrameBinding implements androidx.viewbinding.ViewBinding {
    public final FrameLayout rootLayout;
    public final ImageView tutorialImage;
    public final CardView tutorialImageFrame;
    public final ImageView tutorialImageWithoutFrame;

    public RootFrameBinding(FrameLayout root, ImageView imageView, CardView cardView, ImageView imageView2) {
        rootLayout = root;
        tutorialImage = imageView;
        tutorialImageFrame = cardView;
        tutorialImageWithoutFrame = imageView2;
    }

    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Checks the children in a fixed order and stops at the first absent one. Because id always
     * holds the last id tried, the exception names it. For example, a missing frame card sets id
     * to tutorial_image_frame before its null check fails, and the message ends with that
     * resource's name. The root must be a FrameLayout, or the cast fails.
     */
    public static RootFrameBinding bind(View view) {
        int id = R.id.tutorial_image;
        ImageView tutorialImage = ViewBindings.findChildViewById(view, id);
        if (tutorialImage != null) {
            id = R.id.tutorial_image_frame;
            CardView tutorialImageFrame = ViewBindings.findChildViewById(view, id);
            if (tutorialImageFrame != null) {
                id = R.id.tutorial_image_without_frame;
                ImageView tutorialImageWithoutFrame = ViewBindings.findChildViewById(view, id);
                if (tutorialImageWithoutFrame != null) {
                    return new RootFrameBinding((FrameLayout) view, tutorialImage, tutorialImageFrame, tutorialImageWithoutFrame);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
