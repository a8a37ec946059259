package app.ui.animation;

import android.content.Context;
import android.view.View;

import app.shapes.Constraint;
import app.shapes.Shape;

/**
 * Places a tutorial view above or below the view it explains, centred on it horizontally, with the
 * side's margin between them.
 */
public final
class TutorialAnchor
{
  private TutorialAnchor() {}

  /**
   * Moves view so that it sits on the given side of target. With fixedHeight the target's extent is
   * the spotlight shape's height around the target's centre, otherwise the target view's own
   * height. Positions are taken in window coordinates, so the two views may have different parents.
   */
  public static void anchor(
    View            view,
    View            target,
    Shape           shape,
    Constraint.Side side,
    boolean         fixedHeight)
  {
    if (view == null || target == null) {
      return;
    }
    Context context = view.getContext();
    int[] targetLocation = new int[2];
    target.getLocationInWindow(targetLocation);
    int[] viewLocation = new int[2];
    view.getLocationInWindow(viewLocation);

    float targetCenterX = targetLocation[0] + target.getWidth() / 2f;
    float targetCenterY = targetLocation[1] + target.getHeight() / 2f;
    float halfExtent = (fixedHeight && shape != null ? shape.getHeight() : target.getHeight()) / 2f;
    float margin = side == null || side.getMargin() == null ? 0f : side.getMargin().resolveFloat(context);

    // The offset between the view's window position and its own x/y within its parent.
    float originX = viewLocation[0] - view.getX();
    float originY = viewLocation[1] - view.getY();

    float left = targetCenterX - view.getWidth() / 2f;
    float top;
    if (side instanceof Constraint.Side.Below) {
      top = targetCenterY + halfExtent + margin;
    } else {
      top = targetCenterY - halfExtent - margin - view.getHeight();
    }
    view.setX(left - originX);
    view.setY(top - originY);
  }
}
