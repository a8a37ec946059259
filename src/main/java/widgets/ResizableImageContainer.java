/*
 * Image-based progress bar: a background image fills the container and a foreground image above it
 * is widened from the left in proportion to progress. Both images come from the ImageLoader via
 * the progress spec, and updateProgress sets the foreground's width.
 */
package widgets;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import ads.model.Renderable;

import app.image.ImageLoader;
import app.image.ImageTarget;

import app.layout.CustomLayoutObjectProgressBar;

public final class ResizableImageContainer extends FrameLayout implements Renderable {
    public final ImageTarget resizeView;

    public ResizableImageContainer(Context context, ImageLoader imageLoader, CustomLayoutObjectProgressBar progressSpec) {
        super(context);

        ImageView background = imageLoader.createView(context, progressSpec.backgroundImage);
        ImageView foreground = imageLoader.createView(context, progressSpec.foregroundImage);
        // The foreground view must be an ImageTarget; it is the one resized.
        this.resizeView = (ImageTarget) foreground;

        // stretch both images to their bounds
        background.setScaleType(ImageView.ScaleType.FIT_XY);
        foreground.setScaleType(ImageView.ScaleType.FIT_XY);

        // add background, then foreground
        this.addView(background, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        this.addView(foreground, new FrameLayout.LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT)); // width will be set later
    }

    @Override
    public final void updateProgress(int count, int maxCount) {
        ViewGroup.LayoutParams layoutParams = resizeView.getLayoutParams();
        // Integer math: width 300, count 2 and maxCount 5 give 120 px; maxCount must not be zero.
        layoutParams.width = (this.getWidth() * count) / maxCount;
        resizeView.setLayoutParams(layoutParams);
    }
}
