/*
 * Translucent overlay with a centred spinner image that rotates without end, built entirely in the
 * constructor.
 */
package widgets;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class LoadingView extends FrameLayout {
    public LoadingView(Context context) {
        super(context);

        // black @ 30% background
        this.setBackgroundColor(Color.BLACK);
        // View alpha applies to the whole view, so the spinner is also drawn at 30%.
        this.setAlpha(0.3f);

        // simple spinner, rotated continuously
        ImageView spinner = new ImageView(context);
        spinner.setImageBitmap(Bitmaps.loadingSpinner);

        // Pivot at half the view's own width and height, so the image spins about its centre.
        Animation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        rotateAnimation.setDuration(2000);
        // Linear timing gives a steady one turn per 2000 ms, repeated without end.
        rotateAnimation.setInterpolator(new LinearInterpolator());
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        spinner.startAnimation(rotateAnimation);

        FrameLayout.LayoutParams layout = new FrameLayout.LayoutParams(105, 105, Gravity.CENTER);
        this.addView(spinner, layout);
    }
}
