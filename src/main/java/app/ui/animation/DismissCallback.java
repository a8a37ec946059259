/*
 * Spotlight dismiss listener: cancel is ignored, and confirm first disables the back-press
 * callback so back no longer finishes the spotlight, then runs the dismiss action.
 */
package app.ui.animation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.ui.spotlight.DismissListener;

public final
class DismissCallback
implements DismissListener
{
  public final Function0<Unit>
    onDismiss;

  public final SpotlightBackCallback
    spotlightBack;

  public DismissCallback(
    SpotlightBackCallback spotlightBack,
    Function0<Unit> onDismiss)
  {
    this.spotlightBack = spotlightBack;
    this.onDismiss = onDismiss;
  }

  @Override
  public void onCancel() {}

  @Override
  public void onConfirm()
  {
    this.spotlightBack.setEnabled(false);
    this.onDismiss.invoke();
  }
}
