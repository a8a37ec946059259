/*
 * Advances a spotlight tour one step per click, e.g. from currentIndex 2 to show(3).
 */
package app.ui.animation;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

import app.ui.spotlight.SpotlightState;

public final
class NextSpotlightClickListener
implements View.OnClickListener
{
  /*Reference Parameters*/
  public final Ref.ObjectRef<SpotlightState>
    spotlight;

  public NextSpotlightClickListener(
   Ref.ObjectRef<SpotlightState> spotlight)
  {
    super();
    this.spotlight = spotlight;
  }

  @Override
  public void onClick(View view)
  {
    // The state is read from the shared reference at click time, so it may be assigned after this
    // listener is built; if it is still null, Kotlin's uninitialized-property exception is thrown.
    SpotlightState state = this.spotlight.element;
    if(state == null)
    {
      Intrinsics.throwUninitializedPropertyAccessException("spotlight");
      throw null;
    }
    state.show(state.currentIndex + 1);
  }
}
