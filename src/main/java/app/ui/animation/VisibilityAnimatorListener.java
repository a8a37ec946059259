/*
 * Animator counterpart of VisibilityAnimationListener: the view is made VISIBLE at start and set
 * GONE at end, but here the hiding mode is 1, not 2 as in the Animation-based listener.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final
class VisibilityAnimatorListener
extends AnimatorListenerAdapter
{
  /*Animatable Component View*/
  public final View view;

  /*Mode value; 1 hides the view once the animation ends.*/
  public final int visibilityTrigger;

  public VisibilityAnimatorListener(View view, int visibilityTrigger) {
    super(); this.view = view; this.visibilityTrigger = visibilityTrigger; }

  @Override
  public void onAnimationEnd(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    // Any other value, e.g. 0 or 2, leaves the view VISIBLE after the animation.
    if(this.visibilityTrigger == 1) {
      this.view.setVisibility(View.GONE); }
  }

  @Override
  public void onAnimationStart(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    this.view.setVisibility(View.VISIBLE);
  }
}
