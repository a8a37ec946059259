package app.map.view;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/** Shows the view when the animation starts and hides it when the animation ends. */
public final class VisibilityAnimatorListener extends AnimatorListenerAdapter {

    public final View view;

    public VisibilityAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // With GONE, once the animation ends the view also stops taking layout space.
        this.view.setVisibility(View.GONE);
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        Intrinsics.checkNotNullParameter(animator, "animation");
        // VISIBLE is set at the start so the animation plays on a shown view.
        this.view.setVisibility(View.VISIBLE);
    }
}
