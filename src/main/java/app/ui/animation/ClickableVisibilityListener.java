package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Shows the view and blocks clicks while the animation runs.
 *
 * @param view view being animated
 * @param mode mode value; 2 hides the view once the animation ends
 */
public final
class ClickableVisibilityListener
extends AnimatorListenerAdapter
{
  public final View view;

  public final int mode;

  public ClickableVisibilityListener(
    View view,
    int mode)
  {
    super();
    this.view = view;
    this.mode = mode;
  }

  @Override
  public void onAnimationStart(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    this.view.setVisibility(View.VISIBLE);
    // Clicks stay off for the length of the animation.
    this.view.setClickable(false);
  }

  @Override
  public void onAnimationEnd(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    if(this.mode == 2) {
      this.view.setVisibility(View.GONE); }
    // Restored in every mode, even when the view was just hidden; Animator.cancel() also calls
    // onAnimationEnd, so this holds after a cancel too.
    this.view.setClickable(true);
  }
}
