/*
 * Animator listener for hide animations that leaves the view as it is until the animation has
 * ended.
 */
package app.ui.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * Hides the view when the animation ends and notifies the callback.
 */
public final
class HideOnEndListener
extends AnimatorListenerAdapter
{
  public final View view;

  public final AnimationShared.VisibilityCallback callback;

  public HideOnEndListener(
    View view,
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
    view.setVisibility(View.GONE);
    // The callback is optional; with null the view is still set GONE, only the notification is
    // skipped.
    if(callback != null)
     {callback.onHidden();}
  }
}
