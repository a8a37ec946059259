/*
 * Holds a view, a Constraint and a target Shape, and when run passes the view, the constraint's
 * view, the target, and the constraint's side and fixed height to TutorialAnchor.anchor.
 */
package app.ui.animation;

import android.view.View;

import app.shapes.Constraint;
import app.shapes.Shape;


/**
 * Anchors the view to its target when run.
 */
public final
class AnchorRunnable
implements Runnable
{
  public final View       view;
  public final Constraint params;
  public final Shape      target;

  public AnchorRunnable(
    View       view,
    Constraint params,
    Shape      target)
  {
    this.view = view;
    this.params = params;
    this.target = target;
  }

  @Override
  public void run()
  {
    TutorialAnchor.anchor(
      this.view,
      this.params.view,
      this.target,
      this.params.side,
      this.params.fixedHeight);
  }
}
