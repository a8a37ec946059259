package app.ui.animation;

import shared.SharedNavigator;

public final
class AnimationShared
{
  public final static AnimationShared
    Instance = new AnimationShared();

  public final static SharedNavigator
    Shared = new SharedNavigator();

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
