/*
 * Animator listener for show animations: the view becomes VISIBLE when the animation starts, so it
 * is on screen while it animates in, and the optional callback is told only once the animation
 * ends.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final
class ShowOnStartListener
extends AnimatorListenerAdapter
{
  /*Animatable Target*/
  public final View view;

  public final AnimationShared
    .VisibilityCallback callback;

  public ShowOnStartListener(
    View                              view,
    AnimationShared.VisibilityCallback callback)
  {
    super();
    this.view = view;
    this.callback = callback;
  }

  @Override
  public void onAnimationEnd(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    // A null callback means no one is notified; the view stays visible either way.
    if(this.callback != null)
    {
      this.callback.onShown();
    }
  }

  @Override
  public void onAnimationStart(Animator animation)
  {
    Intrinsics.checkNotNullParameter(animation, "animation");
    this.view.setVisibility(View.VISIBLE);
  }
}
