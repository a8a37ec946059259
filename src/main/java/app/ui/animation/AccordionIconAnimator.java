/*
 * Builds two reusable half-turn rotations for an accordion's arrow icon and hands one out per
 * toggle, making the first one instant so the icon starts in its proper state without a visible
 * spin.
 */
package app.ui.animation;

import android.content.Context;
import android.view.animation.RotateAnimation;

import com.sysazo.local.sysazo.R;

public final
class AccordionIconAnimator
{
  public final static Companion Companion
  = new Companion();

  public final RotateAnimation expandAnimation;

  public final RotateAnimation collapseAnimation;

  // Stays true until the first animation has been requested; that one runs instantly.
  public boolean expanded;

  public AccordionIconAnimator(final Context context)
  {
    // The pivot is the icon's center in pixels, half its dimension; e.g. a 48px icon rotates about
    // (24, 24).
    final float center =
      context.getResources()
        .getDimension(R.dimen.transportation_timetable_accordion_icon) /2;
    final RotateAnimation expand = this.expandAnimation = new RotateAnimation
      (0f, 180f,
        center, center);
    // Fill-after keeps the icon at the end angle, so expand leaves it at 180 and collapse at 360,
    // which looks the same as 0.
    expand.setFillAfter(true);

    final RotateAnimation collapse = this.collapseAnimation = new RotateAnimation
      (180f, 360f,
       center, center);
    collapse.setFillAfter(true);
    this.expanded = true;
  }

  public final
  RotateAnimation animate(
    boolean expand)
  {
    final RotateAnimation animation =
      expand ? this.expandAnimation :
               this.collapseAnimation;
    // The duration of the shared animation object is overwritten on every call: 0 on the first
    // call, 300 ms after that.
    final long duration =
      this.expanded ? 0L : 300L;
    if(this.expanded) {
      this.expanded = false; }
      animation.setDuration(duration);
    return animation;
  }

  public
  static final
  class Companion
  {
  }
}
