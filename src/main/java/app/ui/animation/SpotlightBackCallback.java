/*
 * Back-press handler that ends the spotlight tour; it starts enabled, so it takes back presses as
 * soon as it is registered.
 */
package app.ui.animation;

import androidx.activity.OnBackPressedCallback;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.spotlight.SpotlightState;

public final
class SpotlightBackCallback
extends OnBackPressedCallback
{
  /*Reference Parameters*/
  public final Ref.ObjectRef<SpotlightState>
    spotlight;

  public SpotlightBackCallback(
   Ref.ObjectRef<SpotlightState> spotlight)
  {
    super(true);
    this.spotlight = spotlight;
  }

  @Override
  public void handleOnBackPressed(){
    // Read at press time from the shared reference; a state that is still null throws Kotlin's
    // uninitialized-property exception.
    SpotlightState state = this.spotlight.element;
    if(state == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("spotlight");
      throw null;
    }
    state.finish();
  }
}
