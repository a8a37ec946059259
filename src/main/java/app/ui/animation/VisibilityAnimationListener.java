/*
 * View-animation listener that shows the view when an Animation starts and, for mode 2 only,
 * removes it from layout when it ends.
 */
package app.ui.animation;

import android.view.View;
import android.view.animation.Animation;

public final class
VisibilityAnimationListener
implements Animation.AnimationListener
{
  public final View view;

  // Mode value; 2 hides the view once the animation ends.
  public final int endVisibility;

  public VisibilityAnimationListener(
    View view,
    int endVisibility)
  {
    this.view = view;
    this.endVisibility = endVisibility;
  }

  @Override
  public void onAnimationStart(Animation animation) {
    this.view.setVisibility(View.VISIBLE); }

  @Override
  public void onAnimationEnd(Animation animation)
  {
    // Any other mode leaves the view VISIBLE, as it was set at start.
    if(this.endVisibility == 2) {
      this.view.setVisibility(View.GONE); }
  }

  @Override
  public void onAnimationRepeat(Animation animation) {}
}
