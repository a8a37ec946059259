/*
 * Cycles an animated image's frames inside a container, one frame per run. Each run creates the
 * current frame's image view on first use, caches it, swaps it in for the previous child, and
 * reposts itself on the owner's handler after periodMs. A repeated spec wraps back to the first
 * frame; otherwise posting stops and the last frame stays shown.
 */
package ad.controller;

import android.widget.FrameLayout;
import android.widget.ImageView;
import ad.data.AdTrack;
import app.layout.CustomLayoutObjectAnimatedImage;

public final class SlideshowTask extends AdTask {
    public final CreativeView owner;
    public final CustomLayoutObjectAnimatedImage spec;
    public final FrameLayout container;
    public final ImageView[] views;
    public int index;

    @Override
    public final void execute() {
        ImageView view = this.views[this.index];
        if (view == null) {
            int size = this.spec.images.size();
            int current = this.index;
            if (size > current) {
                AdTrack image = this.spec.images.get(current);
                this.views[this.index] = this.owner.bigInteger.helper.createImageView(this.owner.context, image);
                view = this.views[this.index];
            }
        }

        for (int i = 0; i < this.container.getChildCount(); ++i) {
            AdViewUtils.removeFromParent(this.container.getChildAt(i));
        }

        this.container.addView(view, new FrameLayout.LayoutParams(-1, -1));
        // e.g. with three frames, after index 2 is shown the index becomes 3; a repeated spec
        // resets it to 0 and posts again, while otherwise 3 is past the end and no further post is
        // made.
        if (++this.index >= this.spec.images.size() && this.spec.repeated) {
            this.index = 0;
        }

        if (this.index < this.spec.images.size()) {
            this.owner.handler.postDelayed(this, this.spec.periodMs);
        }
    }

    public SlideshowTask(CreativeView owner, CustomLayoutObjectAnimatedImage spec, FrameLayout container) {
        this.owner = owner;
        this.spec = spec;
        this.container = container;
        // One slot per frame, filled on first display so that repeated loops reuse the same views.
        this.views = new ImageView[spec.images.size()];
        this.index = 0;
    }
}
