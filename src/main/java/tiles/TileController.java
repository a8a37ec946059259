/*
 * Controls a tiled, multi-level image view. It keeps a viewport (a center in pixel coordinates of
 * the current level, a scale level and step percent, and the view size) and turns gestures from
 * Android's GestureDetector and a pinch tracker into pans, flings and zoom steps. Gestures move
 * the center through clampCenter or change the scale through setScale. refresh then either
 * invalidates the view or, for a SurfaceView, asks the renderer to load the source. drawTiles
 * draws the loaded tiles in the visible cell range, fills gaps from the next coarser or finer
 * level, drops tiles that were not marked visible, and queues new tiles in batches to the tile
 * loader's handler thread. The tiles list is shared with the loader, so readers go through tileAt,
 * which yields null instead of throwing.
 */
package tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.Scroller;

import fling.Flinger;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class TileController implements GestureDetector.OnDoubleTapListener, GestureDetector.OnGestureListener, Flinger.FlingListener {
  /**
   * Live view state; width and height start at -1 until set, and center is measured in pixels of
   * the image at the current level and step.
   */
  public final Viewport viewport = new Viewport();
  /**
   * The pinch-end handler clamps the live viewport's center to this viewport's center.
   */
  public final ScratchViewport scratch = new ScratchViewport();
  public final Viewport previousViewport = new Viewport();

  public final View view;
  public final Renderer renderer;

  /**
   * animateOffset and onDown both return false until this is set to true.
   */
  public boolean ready = false;

  public final GestureDetector gestureDetector;

  public final ZoomController zoomController;

  public ImageSource source = null;

  public final TileLoader tileLoader;
  /**
   * While true, drawTiles neither creates, draws nor queues tiles for the current source.
   */
  public boolean loaded = false;
  /**
   * Synchronized per call only: a size-then-get loop can still see the list shrink in between,
   * which is why iteration goes through tileAt.
   */
  public final List<Tile> tiles = Collections.synchronizedList(new ArrayList<Tile>());
  /**
   * Set and cleared only by setDragging; together with fadeEnabled it selects highlightPaint in
   * drawTiles.
   */
  public boolean panning = false;

  // for fling animation
  public final Flinger flinger = new Flinger(this);
  /**
   * Shares this controller as listener with flinger; the callbacks tell the two apart by identity,
   * and isAnimating looks only at this one.
   */
  public final Flinger overScroller = new Flinger(this);

  /**
   * Bitmap filtering smooths tiles that are scaled to a step other than 100.
   */
  public final Paint tilePaint = new Paint();
  public final Paint highlightPaint = new Paint();
  /**
   * Fills cells whose tile has no bitmap yet; fades use it like a tile paint.
   */
  public final Paint emptyPaint = new Paint();

  public MapCallback callback = null;

  public boolean doubleTapZoom = false;
  /**
   * Floor for minScale; at -1 only a negative computed percent would be raised.
   */
  public int minSampleLimit = -1;
  public boolean fadeEnabled = true;
  // 1 turns the tile fade-in off
  public int fadeSpeed = 2;
  public boolean pinned = false;

  /**
   * The gesture detector, zoom controller and tile loader all receive this instance, and the pinch
   * listener below drives zooming through animateOffset.
   */
  public TileController(View view, Renderer renderer) {
    this.view = view;
    this.renderer = renderer;

    gestureDetector = new GestureDetector(view.getContext(), this);
    zoomController = new ZoomController(this);
    tileLoader = new TileLoader(this);

    tilePaint.setFilterBitmap(true);

    touchTracker = new TouchTracker(new TouchTracker.Host() {
    });
    touchTracker.listener = new TouchTracker.Listener() {
      @Override
      public void onPinch(Point point, int oldZoom, int newZoom, boolean end) {
        // During a pinch the ratio is truncated to two decimals, e.g. oldZoom 100 and newZoom 133
        // give 1.33; the view only redraws when the zoom actually moved.
        if (!end) {
          zoomController.anchor = new Point(point);
          zoomController.zoom = (int) ((float) newZoom / oldZoom * 100.0f) / 100.0f;
          zoomController.pending = true;
          if (oldZoom != newZoom) {
            refresh(true);
          }
        } else {
          // At pinch end the signed difference between the reached zoom and the current step picks
          // zoom in (type 1) or out (type 2). animateOffset negates addValue for type 2, so diff
          // -30 subtracts 30 from the step; diff 0 does nothing.
          clampCenter(scratch.center.x, scratch.center.y);
          final Point touchViewPoint = viewCoords(point.x, point.y);
          int diff = newZoom - (viewport.scale.step);

          if (diff > 0) {
            animateOffset(1, diff, touchViewPoint, false);
          } else if (diff < 0) {
            animateOffset(2, diff, touchViewPoint, false);
          }
        }
      }
    };
  }

  /**
   * Re-expresses a step percent when moving from level to target: a lower target multiplies it by
   * 2*|diff| and a higher one divides it by 2*diff. For example, step 80 from level 0 to 1 gives
   * 40, and step 60 from level 0 to -1 gives 120.
   */
  public static int scaleDelta(int level, int step, int target) {
    int diff = target - level;
    if (diff < 0) {
      step = step * 2 * Math.abs(diff);
    } else if (diff > 0) {
      step = step / (diff * 2);
    }
    return step;
  }

  /**
   * refresh casts the renderer to this type whenever the view is a SurfaceView.
   */
  public interface RenderHost extends Renderer {
    void loadSource();
  }

  public interface Renderer {
    void onSourceChanged();

    void onViewChanged();

    void drawFrame(Canvas canvasIn,
                          ImageSource source, int currentLevel, int currentStep,
                          int x, int y,
                          int left, int top, int right, int bottom);
  }

  /**
   * Any exception, such as an index past the end after another thread removed tiles, yields null;
   * every caller checks for it.
   */
  public Tile tileAt(int index) {
    try {
      return tiles.get(index);
    } catch (Exception e) {
      return null;
    }
  }

  public final TouchTracker touchTracker;

  /**
   * Brings a percent into the range (75, 150] by doubling it while stepping one level down, or
   * halving it while stepping one level up, and stops at the source's min or max level. Only the
   * percent is returned; resolveLevel walks the same path for the level. Example: level 0 at 60
   * with minLevel -2 gives 120 at level -1.
   */
  public int findFitLevel(int sample, int percent) {
    if (percent <= 75) {
      if (sample > source.minLevel)
        percent = findFitLevel(sample - 1, percent * 2);
    } else if (percent > 150) {
      if (sample < source.maxLevel)
        percent = findFitLevel(sample + 1, percent / 2);
    }
    return percent;
  }

  /**
   * Mirrors findFitLevel but returns the level it stops at. scaleDelta across one level doubles or
   * halves the percent exactly as findFitLevel does, so the two results belong together.
   */
  public int resolveLevel(int targetLevel, int percent) {
    if (percent <= 75) {
      if (targetLevel > source.minLevel) {
        int i = targetLevel - 1;
        return resolveLevel(i, scaleDelta(targetLevel, percent, i));
      }
    } else if (percent > 150) {
      if (targetLevel < source.maxLevel) {
        int i = targetLevel + 1;
        return resolveLevel(i, scaleDelta(targetLevel, percent, i));
      }
    }
    return targetLevel;
  }

  /**
   * Pixel size of one tile at a step, truncated; e.g. dimension 256 at step 150 gives 384.
   */
  public int scaledSize(int step) {
    return (source.dimension * step) / 100;
  }

  public class Viewport {
    public final Point center = new Point();
    public final Scale scale = new Scale();
    public int width = -1;
    public int height = -1;

    /**
     * Copies values into this viewport's own Point and Scale, so the two viewports never share
     * them.
     */
    public void copyFrom(Viewport source) {
      this.center.set(source.center.x, source.center.y);
      this.scale.level = source.scale.level;
      this.scale.step = source.scale.step;
      this.width = source.width;
      this.height = source.height;
    }
  }

  public final class ScratchViewport extends Viewport {
  }

  /**
   * widthAtLevel divides the grid by 2^-level, so level 0 is the full grid and each lower level
   * halves it; step is a tile's size as a percent of source.dimension.
   */
  public final class Scale {
    public int level = -1;
    public int step = -1;
  }

  /**
   * Maps the view point into current-level coordinates and tests it against the visible rectangle,
   * with every edge inclusive; the rectangle's corner comes from viewCoords(0, 0), which is the
   * center minus half the view.
   */
  public boolean containsPoint(int x, int y) {
    Point touchSoucrePoint = viewToSource(x, y);
    int xPoint = touchSoucrePoint.x;
    int yPoint = touchSoucrePoint.y;

    Point l_t = viewCoords(0, 0);

    int leftPoint = l_t.x;
    int topPoint = l_t.y;

    int rightPoint = l_t.x + viewport.width;
    int bottomPoint = l_t.y + viewport.height;

    return ((xPoint >= leftPoint && yPoint >= topPoint) &&
        (xPoint <= rightPoint && yPoint <= bottomPoint));
  }

  /**
   * Only tiles of the current level qualify. The visible rectangle becomes an inclusive column and
   * row range, so a tile only partly on screen counts.
   */
  public boolean isTileVisible(Tile tile) {
    final int level = viewport.scale.level;
    final int step = viewport.scale.step;
    if (tile.sampleLevel != level) return false;

    final Point cp = offsetOrigin(0, 0, viewport.center.x, viewport.center.y);

    final int minX = cp.x;
    final int minY = cp.y;
    final int maxX = (minX + viewport.width) + 0;
    final int maxY = (minY + viewport.height) + 0;

    // tileColAt and tileRowAt map negative coordinates to cell 0, so a rectangle past the top-left
    // edge still starts at the first cell.
    final int startX = tileColAt(minX + 0, step);
    final int endX = tileColAt(maxX, step);
    final int startY = tileRowAt(minY + 0, step);
    final int endY = tileRowAt(maxY, step);

    return startX <= tile.col && tile.col <= endX && startY <= tile.row && tile.row <= endY;
  }

  public enum Overflow {
    MAX_OVER,
    MIN_OVER,
    NONE,
  }

  /**
   * The maximum is tested first. Being at maxLevel with a step of at least 100, or above maxLevel,
   * is MAX_OVER; being at minLevel with a step at or below minScale(), or below minLevel, is
   * MIN_OVER.
   */
  public Overflow checkOverflow(final int sample, final int percent) {
    if (sample > source.maxLevel ||
        (sample == source.maxLevel && percent >= 100))
      return Overflow.MAX_OVER;
    else if (sample < source.minLevel || (sample == source.minLevel && percent <= minScale()))
      return Overflow.MIN_OVER;
    else
      return Overflow.NONE;
  }

  /**
   * drawTiles uses this to decide whether coarser or finer tiles exist to fill gaps.
   */
  public boolean hasTilesForLevel(int level) {
    for (int i = 0, size = tiles.size(); i < size; i++) {
      final Tile x = tileAt(i);
      if (x != null && x.sampleLevel == level)
        return true;
    }
    return false;
  }

  /**
   * visible is recomputed on every drawTiles pass, and tiles left false are recycled and removed
   * at the end of that pass; fadeStep counts fade frames and is -1 once the fade is done.
   */
  public final class Tile {
    public Bitmap bitmap = null;
    public int sampleLevel = -1;
    public int row = -1;
    public int col = -1;
    public boolean loaded = false;
    public boolean visible = false;
    public int fadeStep = 0;
  }


  /**
   * A running flinger does not count here; onDown stops it instead of refusing the touch.
   */
  public boolean isAnimating() {
    return (isOverScrollRunning() || zoomController.animating);
  }


  /**
   * Writes the current viewport back into the source before the flingers, touch flags and zoom
   * controller are reset.
   */
  public void resetState() {
    applyViewport(viewport);
    stopFling();
    overScroller.stop();
    touchTracker.tracking = false;
    touchTracker.finished = false;
    zoomController.reset();
  }

  /**
   * Stores the scale and a center rescaled to the source's origin level and percent, so the offset
   * can be read back at the origin scale later; does nothing if either argument is null.
   */
  public void applyViewport(Viewport viewport) {
    if (source != null && viewport != null) {
      source.level = viewport.scale.level;
      source.percent = viewport.scale.step;
      final Point cp = scalePoint(viewport.center.x, viewport.center.y,
          source.level, source.percent,
          source.originLevel, source.originPercent);
      source.offsetX = cp.x;
      source.offsetY = cp.y;
    }
  }

  /**
   * Alpha added per frame of a tile fade-in: speed 2 fades in over four frames, higher speeds take
   * longer. Speed 1 means no fade and is never passed here.
   */
  public static int fadeAlphaStep(int speed) {
    // Integer division: speed 3 gives 32 per frame and speed 5 gives 16.
    return 64 / (speed - 1);
  }

  /**
   * Each call raises alpha by fadeAlphaStep(fadeSpeed). Once the value would reach 255, fadeStep becomes
   * -1, which marks the fade as done. Returns true only while the tile is still partly
   * transparent.
   */
  public boolean applyFade(Paint paint, Tile tile) {
    // Only SurfaceView-backed views fade; a plain View leaves the paint's alpha untouched.
    if (view instanceof SurfaceView && fadeSpeed != 1 && paint != null) {
      if (tile.fadeStep != -1) {
        tile.fadeStep = tile.fadeStep + 1;
        int speed = fadeAlphaStep(fadeSpeed) * tile.fadeStep;
        if (speed < 255) {
          paint.setAlpha(speed);
          return true;
        } else {
          tile.fadeStep = -1;
          paint.setAlpha(255);
          return false;
        }
      } else {
        // The paint is shared by all tiles, so a finished tile resets alpha to full after another
        // tile may have lowered it.
        paint.setAlpha(255);
      }
    }
    return false;
  }

  /**
   * Keeps the center at least half the view away from each edge of the image, whose width is tile
   * size times column count. Example: tiles of 256, 4 columns and a view 400 wide clamp x to [200,
   * 824]. If the image is narrower than the view the bounds cross, and the lower test wins only
   * for x below half the view.
   */
  public void clampCenter(int x, int y) {
    if (x < viewport.width / 2) {
      viewport.center.x = viewport.width / 2;
    } else if (x > (scaledSize(viewport.scale.step) *
        widthAtLevel(viewport.scale.level)) - viewport.width / 2) {
      viewport.center.x = ((scaledSize(viewport.scale.step)) *
          widthAtLevel(viewport.scale.level)) - viewport.width / 2;
    } else {
      viewport.center.x = x;
    }
    if (y < viewport.height / 2) {
      viewport.center.y = viewport.height / 2;
    } else if (y > (scaledSize(viewport.scale.step) *
        heightAtLevel(viewport.scale.level)) - viewport.height / 2) {
      viewport.center.y = (((scaledSize(viewport.scale.step)) *
          heightAtLevel(viewport.scale.level))) - viewport.height / 2;
    } else {
      viewport.center.y = y;
    }

    // The renderer is told of the change on every call, even when the center did not move.
    renderer.onViewChanged();
  }

  /**
   * postInvalidate may be called from any thread, while invalidate must run on the UI thread, so
   * animate selects the cross-thread form.
   */
  public void refresh(boolean animate) {
    if (view instanceof SurfaceView) {
      ((RenderHost) renderer).loadSource();
    } else {
      if (animate)
        view.postInvalidate();
      else
        view.invalidate();
    }
  }

  /**
   * The callback fires only when level or step actually changed and notify is true.
   */
  public void setScale(int level, int step, boolean notify) {
    boolean previouslyChanged = !(viewport.scale.step == step
        && viewport.scale.level == level);

    viewport.scale.step = step;
    viewport.scale.level = level;

    if (callback != null && previouslyChanged && notify) {
      checkOverflow(level, step);
      callback.onTilesChanged();
    }
  }

  /**
   * Callbacks fire only on transitions: onLoadStart when dragging begins, onLoadEnd when it ends;
   * repeated calls with the same value do nothing.
   */
  public void setDragging(boolean value) {
    if (value) {
      if (!panning) {
        panning = true;
        if (callback != null) {
          Point p = toSourceCoords(viewport.center.x, viewport.center.y);
          this.callback.onLoadStart();
        }
      }
    } else {
      if (panning) {
        panning = false;
        if (callback != null) {
          Point p = toSourceCoords(viewport.center.x, viewport.center.y);
          this.callback.onLoadEnd();
        }
      }
    }
  }

  /**
   * Advances one step: while the scroller runs, the center follows its current position; once it
   * finishes, the center snaps to the final position and the flinger stops.
   */
  public void continueFling() {
    if (flinger.scroller != null) {
      Scroller scroller = flinger.scroller;
      if (scroller.computeScrollOffset()) {
        clampCenter(scroller.getCurrX(), scroller.getCurrY());
        refresh(true);
      } else {
        clampCenter(scroller.getFinalX(), scroller.getFinalY());
        stopFling();
        refresh(true);
      }
    }
  }

  // type 1 zooms in, type 2 zooms out; any other type keeps the current scale
  public boolean animateOffset(int type, final int addValue, final Point touchViewPoint, boolean quick) {
    // Refuses to zoom before the controller is ready or while a zoom or over-scroll animation
    // runs, and returns false so callers know nothing started.
    if (!ready) return false;

    if (isAnimating()) return false;

    int targetLevel = viewport.scale.level;
    int targetStep = viewport.scale.step;

    int currentLevel = targetLevel;
    int currentStep = targetStep;

    // A fling still running would keep moving the center during the zoom.
    stopFling();

    switch (type) {
      case 1: {
        // With no explicit amount, zooming in uses 25 below 100% and 50 from 100% up, shortened to
        // land on a multiple: step 90 adds 10 to reach 100, and step 130 adds 20 to reach 150.
        int calculatedValue = addValue == 0 ? (currentStep < 100 ? Math.abs(25) : Math.abs(-50)) : addValue;
        if (addValue == 0) {
          final int r = currentStep % calculatedValue;
          calculatedValue = r != 0 ? calculatedValue - r : calculatedValue;
        }

        // Example: at level 0, 140 plus 10 gives 150, which stays at level 0; 160 would move to
        // level 1 at 80 if maxLevel allows.
        targetStep = findFitLevel(currentLevel, currentStep + calculatedValue);
        targetLevel = resolveLevel(currentLevel, currentStep + calculatedValue);
        if (checkOverflow(targetLevel, targetStep) == Overflow.MAX_OVER) {
          targetLevel = source.maxLevel;
          targetStep = 100;
        }
        break;
      }
      case 2: {
        // Zooming out subtracts the remainder to land on the lower multiple, or the full amount
        // when already on one: step 130 drops 30 to 100, step 100 drops 25 to 75, and step 75
        // drops 25 to 50, which findFitLevel turns into level -1 at 100 if minLevel allows.
        int calculatedValue = addValue == 0 ? (currentStep > 100 ? Math.abs(-50) : Math.abs(25)) : -addValue;
        if (addValue == 0) {
          final int r = currentStep % calculatedValue;
          calculatedValue = r != 0 ? r : calculatedValue;
        }

        targetStep = findFitLevel(currentLevel, currentStep - calculatedValue);
        targetLevel = resolveLevel(currentLevel, currentStep - calculatedValue);
        // Clamps to the smallest step that still fills the view.
        if (checkOverflow(targetLevel, targetStep) == Overflow.MIN_OVER) {
          targetLevel = source.minLevel;
          targetStep = minScale();
        }

        break;
      }
    }

    // No change in scale means no animation and no callbacks.
    if (currentLevel == targetLevel && currentStep == targetStep) return false;

    // toCoords is the touch point's screen position, so xDiff equals center minus touch. Adding it
    // to the rescaled touch point keeps that point under the finger. Example: view 400, center 500
    // and touch 600 give xDiff -100; doubling the image maps the touch to 1200 and the new center
    // to 1100, and the touch stays at screen x 300.
    Point toCoords = centerDelta(touchViewPoint.x, touchViewPoint.y,
        viewport.center.x, viewport.center.y);

    final int xDiff = (viewport.width / 2) - toCoords.x;
    final int yDiff = (viewport.height / 2) - toCoords.y;

    Point newP = scalePoint(touchViewPoint.x, touchViewPoint.y, currentLevel, currentStep,
        targetLevel, targetStep);

    Point newCenter = new Point(newP.x + xDiff, newP.y + yDiff);

    // The target step expressed at the current level, so ratio is the zoom factor; e.g. level 0
    // going from 140 to level 1 at 80 gives 160, and ratio 160/140.
    int diff = scaleDelta(targetLevel, targetStep, currentLevel);

    Point exactCenter = centerDelta(touchViewPoint.x, touchViewPoint.y,
        viewport.center.x, viewport.center.y);

    // The non-quick path applies the new scale and center at once; the quick path animates them.
    if (!quick) {
      setScale(targetLevel, targetStep, true);
      clampCenter(newCenter.x, newCenter.y);
      refresh(true);
    } else {
      final float ratio = (float) diff / (float) currentStep;
      final ZoomController zoom = zoomController;
      if (!zoom.animating) {
        zoom.animating = true;
        final TileController owner = zoom.engine;
        if (owner.view instanceof SurfaceView) {
          owner.setScale(targetLevel, targetStep, true);
          zoom.engine.clampCenter(newCenter.x, newCenter.y);
          ZoomController.ZoomAnimation animation =
              new ZoomController.ZoomAnimation(new TransitionListener(zoom), exactCenter);
          Context context = zoom.engine.view.getContext();
          // The animation runs from 100 to 100 plus this delta, e.g. ratio 1.5 gives 50, over the
          // last argument, 300.
          int delta = (int) (100.0f * ratio) - 100;
          animation.start(context, new LinearInterpolator(), 100, 100, delta, delta, 300);
          zoom.animation = animation;
        } else {
          ZoomTask task = new ZoomTask(zoom, targetLevel, targetStep, newCenter, exactCenter, ratio);
          // run directly on the UI thread, otherwise hand it over to the view
          if (Thread.currentThread() == owner.view.getContext().getMainLooper().getThread()) {
            task.run();
          } else {
            owner.view.post(task);
          }
        }
      }
    }

    return true;
  }


  public boolean isOverScrollRunning() {
    return overScroller.isRunning();
  }

  public boolean isFlingRunning() {
    return flinger.isRunning();
  }

  public void stopFling() {
    flinger.stop();
  }

  /**
   * Cell index is the coordinate divided by the tile size, with negatives mapped to 0; there is no
   * upper bound, and drawTiles filters indices beyond the grid.
   */
  public int tileRowAt(final int y, int sampleSize) {
    return (y > 0 ? y / scaledSize(sampleSize) : 0);
  }

  public int tileColAt(final int x, int sampleSize) {
    return (x > 0 ? x / scaledSize(sampleSize) : 0);
  }

  /**
   * Smallest step at minLevel whose tiles still cover the view: tile width is the view width over
   * columns minus one, switched to the height-based value when that would leave the height short.
   * Example: view 800x600, a 5x4 grid and dimension 256 give 800/4 = 200, 200*4 >= 600, so
   * 100*200/256 = 78.
   */
  public int minScale() {
    int widthScale = widthAtLevel(source.minLevel);
    int heightScale = heightAtLevel(source.minLevel);

    final int tmpWidth = viewport.width / (widthScale - 1);

    int result = tmpWidth * heightScale < viewport.height ? viewport.height / (heightScale - 1) : tmpWidth;

    result = 100 * result / source.dimension;

    return result < minSampleLimit ? minSampleLimit : result;
  }

  /**
   * Column count at a level. Level 0 gives source.columns, and level -2 gives source.columns / 4.
   */
  public int widthAtLevel(final int level) {
    return source != null ? (source.columns / (int) Math.pow(2, -level)) : 0;
  }

  /**
   * Same halving as widthAtLevel, applied to rows.
   */
  public int heightAtLevel(final int level) {
    return source != null ? (source.rows / (int) Math.pow(2, -level)) : 0;
  }

  /**
   * Turns a level position into a screen position for the given center: half the view plus the
   * offset. View 400, center 500 and x 600 give 300.
   */
  public Point centerDelta(int x, int y, int xDiff, int yDiff) {
    Point centerPoint = new Point();

    centerPoint.x = (viewport.width / 2) + (x - xDiff);
    centerPoint.y = (viewport.height / 2) + (y - yDiff);

    return centerPoint;
  }

  /**
   * Inverse of centerDelta: turns a screen position into a level position for the given center.
   * With (0, 0) it gives the top-left corner of the visible area.
   */
  public Point offsetOrigin(int width, int height, int offsetX, int offsetY) {
    Point locPoint = new Point();

    int pointX = width - (viewport.width / 2);
    int pointY = height - (viewport.height / 2);

    locPoint.x = offsetX + pointX;
    locPoint.y = offsetY + pointY;

    return locPoint;
  }

  /**
   * Ignored without a source; each of the two flingers reports to a different callback method.
   */
  @Override
  public void onFlingUpdate(Flinger aFlinger) {
    if (hasNoSource() || aFlinger == null) return;
    if (aFlinger == flinger) {
      if (callback != null) {
        Point p = toSourceCoords(viewport.center.x, viewport.center.y);
        this.callback.onZoomStart();
      }
    } else if (aFlinger == overScroller) {
      if (callback != null) {
        Point p = toSourceCoords(viewport.center.x, viewport.center.y);
        this.callback.onZoomEnd();
      }
    }
  }

  @Override
  public void onFlingStop(Flinger aFlinger) {
    if (hasNoSource() || aFlinger == null) return;
    if (aFlinger == flinger) {
      if (callback != null) {
        Point p = toSourceCoords(viewport.center.x, viewport.center.y);
        this.callback.onFlingEnd();
      }
    } else if (aFlinger == overScroller) {
      if (callback != null) {
        Point p = toSourceCoords(viewport.center.x, viewport.center.y);
        this.callback.onFlingStart();
      }
    }
  }

  /**
   * Scales by the ratio of total image sizes (tile size times tile count) between the two states,
   * in doubles, and truncates the result. Example: 4 columns of 256 at step 100 (1024 wide) to
   * step 200 (2048 wide) maps x 300 to 600. When both states match, a copy of the point is
   * returned unchanged.
   */
  public Point scalePoint(int x, int y,
                              int currentLevel, int currentPercent,
                              int targetLevel, int targetPercent) {
    if (currentLevel != targetLevel || currentPercent != targetPercent) {
      final Point newFitP = new Point();
      final double fromWidth = scaledSize(currentPercent) * widthAtLevel(currentLevel);
      final double fromHeight = scaledSize(currentPercent) * heightAtLevel(currentLevel);
      final double toWidth = scaledSize(targetPercent) * widthAtLevel(targetLevel);
      final double toHeight = scaledSize(targetPercent) * heightAtLevel(targetLevel);

      newFitP.x = (int) (x * toWidth / fromWidth);
      newFitP.y = (int) (y * toHeight / fromHeight);

      return newFitP;
    }
    return new Point(x, y);
  }

  public Point toCurrentCoords(int sourceX, int sourceY, int sourceLevel, int sourcePercent) {
    return scalePoint(sourceX, sourceY,
        sourceLevel, sourcePercent,
        viewport.scale.level, viewport.scale.step);
  }

  public Point viewToSource(int xInput, int yInput) {
    Point point = toScaledPoint(xInput, yInput);
    return toCurrentCoords(point.x, point.y, source.originLevel, source.originPercent);
  }

  /**
   * Multiplies by the source's current tile size and truncates.
   */
  public Point toScaledPoint(int x, int y) {
    final float xF = source.curTileSize() * x;
    final float yF = source.curTileSize() * y;
    final Point scaledPoint = new Point((int) xF, (int) yF);
    return scaledPoint;
  }

  /**
   * Rescales into the passed source's origin state, then divides by this controller's source tile
   * size; toSourceCoords passes the same source for both.
   */
  public Point sourceToView(int sourceX, int sourceY, int level, int percent, ImageSource source) {
    Point point = scalePoint(sourceX, sourceY, level, percent,
        source.originLevel, source.originPercent);
    final float xF = (point.x / this.source.curTileSize());
    final float yF = (point.y / this.source.curTileSize());
    return new Point((int) xF, (int) yF);
  }

  public Point toSourceCoords(int xInput, int yInput) {
    return sourceToView(
        xInput,
        yInput,
        viewport.scale.level, viewport.scale.step,
        source);
  }

  public Point toSamplePoint(int x, int y, int level, int step) {
    Point scaledPoint = toScaledPoint(x, y);
    return scalePoint(scaledPoint.x, scaledPoint.y,
        source.originLevel, source.originPercent,
        level, step);
  }

  /**
   * Converts the point and the center into the same level and step, then measures the point from
   * the center in screen space.
   */
  public Point mapToView(int x, int y, int centerX, int centerY, int level, int step) {
    Point point = toSamplePoint(x, y, level, step);
    Point center = toSamplePoint(centerX, centerY, level, step);
    return centerDelta(point.x, point.y, center.x, center.y);
  }

  public Point viewCoords(int x, int y) {
    return offsetOrigin(x, y, viewport.center.x, viewport.center.y);
  }

  public boolean hasNoSource() {
    return source == null;
  }

  public void recycleTiles() {
    recycleBitmaps(tiles);
  }

  /**
   * A failure on one element is swallowed so the remaining bitmaps are still recycled; the list is
   * then cleared and the VM is asked for a collection.
   */
  public void recycleBitmaps(List<Tile> tiles) {
    if (tiles != null) {
      for (int i = 0, size = tiles.size(); i < size; i++) {
        try {
          final Tile x = tiles.get(i);
          if (x != null && x.bitmap != null) {
            x.bitmap.recycle();
            x.bitmap = null;
          }
        } catch (Exception e) {}
      }
      tiles.clear();
      System.gc();
    }
  }

  /**
   * The loader's source is cleared before it is cancelled and its zip cache closed, and the tiles
   * are released last.
   */
  public void recycle() {
    resetState();
    tileLoader.source = null;
    tileLoader.cancel();
    tileLoader.zipCache.closeAll();
    zoomController.cancelAnimation();
    zoomController.reset();
    recycleTiles();
  }

  /**
   * The whole bitmap is scaled into the destination rectangle. A tile without a bitmap is drawn as
   * an emptyPaint rectangle, which fades the same way.
   */
  public void drawTileRect(Canvas canvas, Paint paint, Tile tile, int left, int top, int right, int bottom) {
    if (canvas == null) return;
    if (tile.bitmap != null) {
      final Rect bm = new Rect(0, 0, tile.bitmap.getWidth(), tile.bitmap.getHeight());
      final Rect dest = new Rect(left, top, right, bottom);
      applyFade(paint, tile);
      canvas.drawBitmap(tile.bitmap, bm, dest, paint);
    } else {
      applyFade(emptyPaint, tile);
      canvas.drawRect(left, top, right, bottom, emptyPaint);
    }
  }

  public void drawTile(Canvas canvas, Paint paint, Tile tile, Point point, int tileSize) {
    if (canvas == null) return;
    drawTileRect(canvas, paint, tile, point.x, point.y, point.x + tileSize, point.y + tileSize);
  }

  /**
   * Zooming happens in onDoubleTapEvent on the second tap's ACTION_UP, not here.
   */
  @Override
  public boolean onDoubleTap(MotionEvent motionEvent) {
    return true;
  }

  @Override
  public boolean onDoubleTapEvent(MotionEvent motionEvent) {
    // Uses the default zoom-in amount on the quick path, anchored at the tapped point in level
    // coordinates.
    if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
      if (doubleTapZoom && !zoomController.animating) {
        animateOffset(1, 0, viewCoords((int) motionEvent.getX(), (int) motionEvent.getY()), true);
      }
    }
    return true;
  }

  @Override
  public boolean onDown(MotionEvent motionEvent) {
    // A touch during a fling stops it. The method returns false while the controller is not ready
    // or a zoom or over-scroll runs.
    if (!ready) return false;

    if (isAnimating()) return false;

    stopFling();

    return true;
  }

  @Override
  public boolean onFling(MotionEvent fromE, MotionEvent toE, float velocityX, float velocityY) {
    setDragging(false);
    stopFling();

    // Starts from the current center with velocity divided by 2.5 and negated, so the content
    // keeps moving the way the finger swept; continueFling then applies the first step at once.
    flinger.start(view.getContext(), new DecelerateInterpolator(),
        viewport.center.x, viewport.center.y,
        -(int) (velocityX / 2.5f), -(int) (velocityY / 2.5f), 750);
    continueFling();
    return true;
  }

  @Override
  public void onLongPress(MotionEvent e) {
  }

  @Override
  public boolean onScroll(MotionEvent fromE, MotionEvent toE, float distanceX, float distanceY) {
    // GestureDetector reports distance as previous minus current position, so adding it moves the
    // center against the finger and the content follows the finger.
    final int xSet = (int) distanceX + viewport.center.x;
    final int ySet = (int) distanceY + viewport.center.y;

    // Sub-pixel moves truncate to zero and cause no clamp or redraw.
    if (xSet == viewport.center.x && ySet == viewport.center.y) {
    } else {
      clampCenter(xSet, ySet);
      refresh(true);
    }

    // Called on every scroll event; setDragging reports only the first one.
    setDragging(true);

    return true;
  }

  @Override
  public void onShowPress(MotionEvent e) {
  }

  @Override
  public boolean onSingleTapConfirmed(MotionEvent motionEvent) {
    final int tX = (int) motionEvent.getX();
    final int tY = (int) motionEvent.getY();

    // The tap is mapped to level coordinates and then to source coordinates for the callback.
    if (hasNoSource() || isAnimating()) return false;

    Point touchViewPoint = viewCoords(tX, tY);
    Point touchSourcePoint = toSourceCoords(touchViewPoint.x, touchViewPoint.y);
    if (callback != null) {
      callback.onScrolled(touchSourcePoint.x, touchSourcePoint.y);
    }
    return true;
  }

  @Override
  public boolean onSingleTapUp(MotionEvent motionEvent) {
    return true;
  }

  /**
   * Draws one frame of level sample at step scale around the given center and keeps the tile list
   * in step with it. Returns true only when checkEmpty is false and every in-grid cell was drawn
   * from a loaded tile with no fade left.
   */
  public boolean drawTiles(Canvas canvas, ImageSource src, int sample, int scale,
                           int xCenter, int yCenter, boolean checkEmpty) {
    if (src == null) return false;

    // The background fill first makes uncovered cells show the source's background color.
    if (canvas != null) canvas.drawColor(src.backgroundColor);

    // The end column and row are inclusive: with tile 256, minX 300 and maxX 700 give columns 1
    // through 2; indices outside the grid are skipped below.
    final Point cp = offsetOrigin(0, 0, xCenter, yCenter);

    final int minX = cp.x;
    final int minY = cp.y;
    final int maxX = (minX + viewport.width) + 0;
    final int maxY = (minY + viewport.height) + 0;

    final int startX = tileColAt(minX + 0, scale);
    final int endX = tileColAt(maxX, scale);
    final int startY = tileRowAt(minY + 0, scale);
    final int endY = tileRowAt(maxY, scale);
    final int size = scaledSize(scale);
    final int columns = widthAtLevel(sample);
    final int rows = heightAtLevel(sample);
    // Gaps are filled from the coarser level when it has any tiles, otherwise from the finer
    // level.
    final boolean backgnd = hasTilesForLevel(sample - 1);
    final boolean fronted = hasTilesForLevel(sample + 1);
    // highlightPaint is used while panning with fade enabled or while either flinger runs;
    // tilePaint otherwise.
    final Paint paint = fadeEnabled && panning ? highlightPaint : (
        isFlingRunning() || isOverScrollRunning() ? highlightPaint : tilePaint
    );

    // Every tile starts the pass as not visible; cells mark the ones they use, and the rest are
    // removed after the loops.
    for (int i = 0, j = tiles.size(); i < j; i++) {
      final Tile x = tileAt(i);
      if (x != null) x.visible = false;
    }

    boolean isError = false;
    boolean finishRender = true;
    List<ArrayList<Tile>> tasks = null;
    ArrayList<Tile> currentTaskList = null;
    int numLoadingInThisList = 0;

    for (int col = startX; col <= endX; col++) {

      for (int row = startY; row <= endY; row++) {

        if (col >= 0 && col < columns && row >= 0 && row < rows) {

          // Work happens only for the controller's current source and while loaded is false;
          // otherwise the row loop breaks, but the column loop goes on to the next column.
          if (src == source && !loaded) {

            Tile fTile = findTile(sample, col, row);

            if (fTile == null) {
              // New placeholders join tiles at once, so later passes find them and do not create
              // them again.
              if (checkEmpty) {
                final Tile newTile = new Tile();
                newTile.sampleLevel = sample;
                newTile.col = col;
                newTile.row = row;
                newTile.loaded = false;
                newTile.visible = true;
                tiles.add(newTile);

                // new tiles are queued in batches of four
                if (tasks == null) {
                  tasks = new ArrayList<ArrayList<Tile>>();

                  currentTaskList = new ArrayList<Tile>();
                  tasks.add(currentTaskList);
                } else {
                  // numLoadingInThisList counts the entries in the last batch, so 9 new tiles make
                  // batches of 4, 4 and 1.
                  currentTaskList = tasks.get(tasks.size() - 1);

                  if (numLoadingInThisList >= 4) {
                    currentTaskList = new ArrayList<Tile>();
                    tasks.add(currentTaskList);
                    numLoadingInThisList = 0;
                  }
                }

                currentTaskList.add(newTile);
                numLoadingInThisList++;
              }
            } else {

              fTile.visible = true;

              if (canvas != null && fTile.loaded) {
                boolean actionStarted = false;

                // Computed before drawTile advances fadeStep, this predicts whether the tile will
                // still be partly transparent. If so, the cell falls through to the fallback code
                // and clears finishRender instead of moving on.
                actionStarted = view instanceof SurfaceView && fadeSpeed != 1 &&
                    fTile.fadeStep != -1 &&
                    (fadeAlphaStep(fadeSpeed) * (fTile.fadeStep + 1)) < 255;

                drawTile(canvas, paint, fTile, centerDelta(col * size, row * size, xCenter, yCenter), size);

                if (!actionStarted) {
                  continue;
                }
              }
            }

          } else {
            isError = true;
            break;
          }

          // A coarser tile covers a 2x2 block of cells, is drawn once per pass at the block's
          // even-aligned corner, and uses twice the step. Example: cell (5, 3) uses parent (2, 1),
          // drawn at (4*size, 2*size).
          if (backgnd && sample > src.minLevel) {
            Tile testTile = findTile(sample - 1, col / 2, row / 2);
            if (testTile != null && !testTile.visible) {
              testTile.visible = true;

              if (canvas != null) {

                drawTile(canvas, paint, testTile, centerDelta((col - (col % 2)) * size,
                        (row - (row % 2)) * size, xCenter, yCenter),
                    scaledSize(scale * 2));
              }
            }

          } else if (fronted && sample < src.maxLevel) {
            final Point xy = centerDelta(col * size, row * size, xCenter, yCenter);
            final int x = xy.x;
            final int y = xy.y;
            final int height = size / 2;
            final int width = size / 2;
            final int diffW = size % 2;
            final int diffH = size % 2;
            int top, bottom, left, right;
            int _col = col * 2;
            int _row = row * 2;

            for (int sub_col = _col; sub_col < _col + 2; sub_col++) {
              for (int sub_row = _row; sub_row < _row + 2; sub_row++) {
                final Tile sub = findTile(sample + 1, sub_col, sub_row);

                if (sub != null && !sub.visible) {
                  sub.visible = true;

                  if (canvas != null) {

                    left = x + (sub_col - _col) * width;
                    top = y + (sub_row - _row) * height;
                    right = (left + width);
                    if (sub_col - 1 == _col) right += diffW;
                    bottom = (top + height);
                    if (sub_row - 1 == _row) bottom += diffH;

                    drawTileRect(canvas, paint, sub, left, top, right, bottom);
                  }
                }

              }
            }
          }
          finishRender = false;
        }
      }
    }


    // Walking backwards lets tiles be removed without skipping the next one; every tile not used
    // this pass has its bitmap recycled.
    for (int i = tiles.size() - 1; i >= 0; i--) {
      final Tile x = tileAt(i);
      if (x != null && !x.visible) {
        if (x.bitmap != null) {
          x.bitmap.recycle();
          x.bitmap = null;
        }

        tiles.remove(x);
      }
    }

    // If the source changed or loaded was set during the pass, no batches are queued.
    if (src != source || loaded) {
      isError = true;
    }

    if (tasks != null && !isError) {
      for (ArrayList<Tile> item : tasks) {
        // Batches are skipped, and the loader cancelled, once the loader's controller no longer
        // has a source.
        if (tileLoader.engine.hasNoSource()) {
          tileLoader.cancel();
          continue;
        }
        tileLoader.pending.add(item);
        TileWorker worker = tileLoader.worker;
        HandlerThread thread = worker.thread;
        // (re)start the loader thread when it is missing or has died
        if (thread == null || !thread.isAlive()) {
          HandlerThread newThread = new HandlerThread(worker.name);
          worker.thread = newThread;
          newThread.start();
          // HandlerThread.getLooper waits until the new thread has its looper ready, so the
          // handler can be bound right after start; one loader run is posted per batch.
          worker.handler = new Handler(worker.thread.getLooper());
        }
        worker.handler.post(tileLoader);
      }
    }

    return finishRender && !checkEmpty;
  }

  /**
   * Linear scan that returns the first tile matching level, column and row, or null.
   */
  public Tile findTile(int sample, int col, int row) {
    for (int i = 0, j = tiles.size(); i < j; i++) {
      final Tile x = tileAt(i);
      if (x != null &&
          x.sampleLevel == sample &&
          x.col == col &&
          x.row == row)
        return x;
    }
    return null;
  }
}
