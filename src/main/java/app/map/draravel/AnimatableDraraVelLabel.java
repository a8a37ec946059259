package app.map.draravel;

import app.animation.Animation;

/**
 * A map label that can fade in. animated is set by the annotation manager from its animation
 * setting; animationListener hears when the label's animation starts and when its state changes,
 * so the owner can attach the animation and redraw.
 */
public abstract class AnimatableDraraVelLabel {
    public boolean animated;
    public AnimationListener animationListener;

    public interface AnimationListener {
        void onChangeStatus();

        void onDrawStart(Animation animation);
    }
}
