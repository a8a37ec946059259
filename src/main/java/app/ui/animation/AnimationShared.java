package app.ui.animation;

import androidx.interpolator.view.animation.FastOutSlowInInterpolator;

public final
class AnimationShared
{
  public final static AnimationShared
    Instance = new AnimationShared();

  // The interpolator shared by the fade-and-slide visibility animations.
  public final static FastOutSlowInInterpolator
    Shared = new FastOutSlowInInterpolator();

  /**
   * Listeners notify this when an animated view has finished showing or has been hidden.
   */
  public
  interface VisibilityCallback
  {
    /**
     * The callback to notify of events.
     */
    void onShown();

    /**
     * Called once the view has been hidden.
     */
    void onHidden();
  }
}
