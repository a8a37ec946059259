/*
 * A view that hands drawing, resizing and touch input to a TileController, which it creates with
 * itself in both constructor slots. onDraw takes the live viewport. A running zoom animation or a
 * pinch changes that frame with a canvas scale. Otherwise onDraw compares the frame with the
 * scratch viewport to decide whether tiles must be refreshed, then draws them. computeScroll moves
 * the center along a running fling on each frame. onTouchEvent turns two-pointer moves into scale
 * steps reported to the pinch listener, and passes other input to the gesture detector.
 * setParameter installs a new source, reopens its per-level zip archives and places the viewport
 * at the source's start position.
 */
package tiles;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Point;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.View;
import android.widget.Scroller;

import java.io.IOException;

/**
 * Touch-driven view for loading and displaying map tiles.
 *
 */
public class MapView extends View implements TileController.Renderer {

    /**
     * Implementation of the map engine.
     */
    public final TileController engine = new TileController(this, this);

    /**
     * Standard class constructor used when the view is inflated from a layout.
     *
     * @param context Current application context.
     * @param attrs   Attributes set in the layout file.
     */
    public MapView(final Context context, final AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Continues the fling animation when needed.
     */
    @Override
    public final void computeScroll() {
        final TileController engine = this.engine;
        if (engine.flinger.isRunning()) {
            // computeScrollOffset returns false once the scroller has finished. Until then, each
            // frame moves the center to the scroller's current position and redraws.
            if (engine.flinger.scroller.computeScrollOffset()) {
                engine.clampCenter(engine.flinger.scroller.getCurrX(), engine.flinger.scroller.getCurrY());
                engine.refresh(true);
            } else {
                // On the finishing frame the center snaps to the scroller's final position and the
                // fling is stopped, so later frames skip this block.
                engine.clampCenter(engine.flinger.scroller.getFinalX(), engine.flinger.scroller.getFinalY());
                engine.flinger.stop();
                engine.refresh(true);
            }
        }
    }

    /**
     * Handles cleanup when the view is removed.
     */
    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // The engine's resources are released when the view leaves the window; setParameter also
        // calls recycle before it switches sources.
        this.engine.recycle();
    }

    /**
     * Renders the visible portion of the image.
     */
    @Override
    public final void onDraw(final Canvas canvas) {
        final TileController engine = this.engine;

        if (engine.hasNoSource()) {
            return;
        }

        final TileController.Viewport next = engine.viewport;
        // A width or height of -1 skips drawing; onSizeChanged is what writes the real size into
        // this viewport.
        if (next.width == -1 || next.height == -1) {
            return;
        }

        final ImageSource source = engine.source;
        // setParameter holds loaded true while it replaces the source and sets it back to false
        // when it is done, so a frame during the switch draws nothing.
        if (!engine.loaded) {
            final TileController.Viewport previous = engine.previousViewport;
            // previous starts as a copy of the live viewport; the zoom and pinch branches below
            // may overwrite it with values from scratch.
            previous.copyFrom(next);

            // Set when a zoom transform is applied to this frame
            boolean alternate = false;
            // Set when the tiles have to be redrawn
            boolean refreshed = false;

            // Handle scale change operation
            final ZoomController transition = engine.zoomController;
            if (transition.animating) {
                // Use the target viewport for the incoming frame
                previous.copyFrom(engine.scratch);

                // Scale the incoming frame as the transition view changes scale
                if (transition.animating &&
                        (transition.engine.view instanceof SurfaceView) &&
                        (transition.animation != null)) {
                    // The SurfaceView path has no view animation, so the canvas scale comes from
                    // the scroller's X divided by 100, about the animation origin; for example, X
                    // 150 gives a scale of 1.5.
                    final Scroller scroller = transition.animation.scroller;
                    if (scroller != null) {
                        final boolean hasScrollerMoved = scroller.computeScrollOffset();
                        final float xScroller = (hasScrollerMoved ?
                                (float) scroller.getCurrX() :
                                (float) scroller.getFinalX());
                        // When the scroller no longer moves, its final X is used for this last
                        // frame and the zoom animation is stopped.
                        if (!hasScrollerMoved) {
                            transition.animation.stop();
                        }
                        final float scale = xScroller / (float) 100;
                        final Point origin = transition.animation.origin;
                        canvas.scale(scale, scale, origin.x, origin.y);
                    }
                }
                // alternate makes the frame skip the refresh decision below, so a frame drawn
                // under a zoom transform never writes back to the viewport.
                alternate = true;
            }

            // Handle pinch operation
            if (transition.pending) {
                // The pinch scales the canvas by zoom around the anchor. Only the center is taken
                // from scratch, so the level and step of the live viewport stay in effect.
                if (transition.pending && (transition.anchor != null)) {
                    final float scale = transition.zoom;
                    final Point origin = transition.anchor;
                    canvas.scale(scale, scale, origin.x, origin.y);
                }
                previous.center.set(engine.scratch.center.x, engine.scratch.center.y);
                alternate = true;
            }

            // Reset things if scale changed
            if (!alternate) {
                // Once ready is set, a refresh is needed only when the frame differs from scratch
                // in center, level, step, width or height. Before the first frame is finished, the
                // frame always refreshes.
                if (engine.ready) {
                    final TileController.Viewport scratch = engine.scratch;
                    final TileController.Scale scale = previous.scale;
                    final TileController.Scale scratchScale = scratch.scale;
                    final boolean unchanged = previous.center.equals(scratch.center)
                            && scratchScale != null
                            && scratchScale.level == scale.level
                            && scratchScale.step == scale.step
                            && previous.width == scratch.width
                            && previous.height == scratch.height;
                    if (!unchanged) {
                        refreshed = true;
                    }
                } else {
                    refreshed = true;
                }

                if (refreshed) {
                    // scratch records the state just drawn, so the next frame compares against it.
                    // The live viewport is overwritten through applyViewport only while no
                    // animation or fling is moving it.
                    engine.scratch.copyFrom(previous);
                    if (!engine.isAnimating() && !engine.isFlingRunning()) {
                        engine.applyViewport(previous);
                    }
                }

                // Force a redraw while no tiles are loaded
                if (engine.tiles.size() == 0) {
                    refreshed = true;
                }
            }

            // Draw the tiles of the current viewport
            engine.drawTiles(canvas, source,
                    previous.scale.level, previous.scale.step,
                    previous.center.x, previous.center.y,
                    refreshed);

            // ready flips once, after the first drawn frame, which makes the comparison above
            // apply from the second frame on; the System.gc request happens only at that point.
            if (!engine.ready) {
                engine.ready = true;
                System.gc();
            }

            final int scaleLevel = previous.scale.level, scaleStep = previous.scale.step;
            final int centerX = previous.center.x, centerY = previous.center.y;
            // The renderer hook runs after the tiles of every drawn frame.
            engine.renderer.onSourceChanged();
            // When pinned, the viewport rectangle around the center is converted to view
            // coordinates for drawFrame. Size comes from the live viewport, center from previous.
            // For example, center (500, 400) with a 200x100 view gives (400, 350) to (600, 450)
            // before conversion.
            if (engine.pinned) {
                // Frame of the visible area converted to view coordinates
                int width = next.width, height = next.height;
                int left = centerX - width / 2, top = centerY - height / 2;
                int right = left + width, bottom = top + height;
                Point center = engine.sourceToView(centerX, centerY, scaleLevel, scaleStep, source);
                Point leftTop = engine.sourceToView(left, top, scaleLevel, scaleStep, source);
                Point rightBottom = engine.sourceToView(right, bottom, scaleLevel, scaleStep, source);
                engine.renderer.drawFrame(canvas, source, scaleLevel, scaleStep, center.x, center.y,
                        leftTop.x, leftTop.y, rightBottom.x, rightBottom.y);
            }
        }
    }

    /**
     * Updates the viewport size and keeps the scale and center valid.
     */
    @Override
    public final void onSizeChanged(final int width, final int height,
                                    final int oldWidth, final int oldHeight)
    {
        final TileController engine = this.engine;

        // Handle a change to the view parameters
        final TileController.Viewport viewport = engine.viewport;
        if (viewport.width == width &&
                viewport.height == height) {
            return;
        }

        // The size is stored even without a source, so onDraw and later calls work with the real
        // dimensions.
        viewport.width = width;
        viewport.height = height;

        final ImageSource source = engine.source;
        if (source == null) {
            return;
        }

        // Correct the scale in case nothing was set explicitly
        if (viewport.scale.level == source.minLevel) {
            // This runs only while the viewport is at the source's minimum level. A step below
            // minScale is raised to it: step 40 with a fitting step of 60 becomes 60, while larger
            // steps stay. The last setScale argument is false on the first layout, when the old
            // width or height was 0.
            final int fitStep = engine.minScale();
            final boolean initial = ((oldWidth == 0) || (oldHeight == 0));
            final TileController.Viewport current = engine.viewport;
            if (fitStep > current.scale.step) {
                engine.setScale(current.scale.level, fitStep, !initial);
            } else {
                engine.setScale(current.scale.level, current.scale.step, !initial);
            }
        }

        // A resize stops any fling, re-clamps the current center and redraws.
        engine.stopFling();
        engine.clampCenter(engine.viewport.center.x, engine.viewport.center.y);
        engine.refresh(true);
    }

    /**
     * Accepts touch events and applies gestures to the viewport.
     */
    @Override
    public boolean onTouchEvent(final MotionEvent event) {
        final TileController engine = this.engine;
        boolean handled;
        if (event == null) {
            handled = false;
        } else {
            event.getAction();
            final TouchTracker tracker = engine.touchTracker;
            // Masking with 0xff drops the pointer index bits, so POINTER_DOWN and POINTER_UP match
            // for whichever pointer changed.
            final int action = event.getAction() & 0xff;
            // A second pointer starts tracking. The gesture is cleared so that the next move
            // records a fresh start.
            if (action == MotionEvent.ACTION_POINTER_DOWN) {
                final Point center = engine.scratch.center;
                engine.clampCenter(center.x, center.y);
                tracker.tracking = true;
                tracker.finished = false;
                tracker.gesture = null;
            } else if (action == MotionEvent.ACTION_POINTER_UP) {
                // When a pointer lifts, tiles are redrawn without a canvas at the live viewport
                // and pinch state is cleared. The listener then gets the end of the pinch, with
                // history[0], the oldest of the last three targets.
                final TileController.Viewport viewport = engine.viewport;
                engine.drawTiles(null, engine.source,
                        viewport.scale.level, viewport.scale.step,
                        viewport.center.x, viewport.center.y,
                        true);
                engine.zoomController.reset();
                engine.refresh(true);
                tracker.finished = true;
                final TouchTracker.Gesture gesture = tracker.gesture;
                tracker.listener.onPinch(gesture.center,
                        engine.viewport.scale.step, gesture.history[0], true);
            }

            boolean scaled;
            if (tracker.tracking && !tracker.finished) {
                // Only pointers 0 and 1 are measured; the new step follows the ratio of their
                // current distance to their distance at the start of the gesture.
                if (event.getPointerCount() > 1) {
                    final TileController.Scale scale = engine.viewport.scale;
                    final int level = scale.level;
                    final int step = scale.step;
                    final int x0 = (int) event.getX(0);
                    final int y0 = (int) event.getY(0);
                    final int x1 = (int) event.getX(1);
                    final int y1 = (int) event.getY(1);
                    final int dx = Math.abs(x1 - x0);
                    final int dy = Math.abs(y1 - y0);
                    // The first move after tracking starts records the midpoint, the spread, and
                    // the current level and step, stored as width and height.
                    if (tracker.gesture == null) {
                        tracker.gesture = tracker.new Gesture((x1 + x0) / 2, (y1 + y0) / 2, dx, dy, level, step);
                    }
                    final TouchTracker.Gesture gesture = tracker.gesture;
                    // For example, a starting distance of 100 at step 80, with pointers now 150
                    // apart, gives a ratio of 1.5 and a target of 120 before the overflow check.
                    final float ratio = (float) (Math.sqrt(dy * dy + dx * dx) / gesture.radius);
                    int target = (int) (gesture.height * ratio);
                    // Shift the history to make room for the newest step
                    for (int i = 0; i < 2; i++) {
                        gesture.history[i] = gesture.history[i + 1];
                    }
                    final int startLevel = gesture.width;
                    final TileController.Overflow limit = engine.checkOverflow(startLevel, target);
                    // The cases depend on the declaration order of Overflow: 0 clamps to step
                    // 100 of the max level, 1 clamps to the fitting step of the min level. Both
                    // are converted to the start level's units.
                    switch (limit.ordinal()) {
                        case 0:
                            target = TileController.scaleDelta(engine.source.maxLevel, 100, startLevel);
                            break;
                        case 1:
                            target = TileController.scaleDelta(engine.source.minLevel, engine.minScale(), startLevel);
                            break;
                        default:
                            break;
                    }
                    // The newest target goes into history[2]. The listener is sent history[0], the
                    // value from two moves earlier, together with the live step.
                    gesture.history[2] = target;
                    final int first = gesture.history[0];
                    tracker.listener.onPinch(tracker.gesture.center,
                            step, first, false);
                    scaled = true;
                } else {
                    // A single pointer while tracking ends the pinch. Later events are then
                    // consumed without reaching the gesture detector until UP or CANCEL clears
                    // both flags.
                    tracker.finished = true;
                    scaled = false;
                }
            } else {
                scaled = false;
            }

            if (scaled) {
                engine.setDragging(false);
                handled = true;
            } else {
                // The gesture detector receives events only when no pinch is tracked or finishing.
                handled = (!engine.touchTracker.tracking && !engine.touchTracker.finished)
                        ? engine.gestureDetector.onTouchEvent(event)
                        : true;
                // The raw action is compared here, so only a first-pointer DOWN or a final UP or
                // CANCEL matches. UP and CANCEL reset both tracker flags and refresh unless a
                // fling has started.
                final int current = event.getAction();
                if (current != MotionEvent.ACTION_DOWN) {
                    if (current == MotionEvent.ACTION_UP || current == MotionEvent.ACTION_CANCEL) {
                        engine.setDragging(false);
                        engine.touchTracker.tracking = false;
                        engine.touchTracker.finished = false;
                        if (!engine.isFlingRunning()) {
                            engine.refresh(true);
                        }
                    }
                } else {
                    engine.setDragging(false);
                }
            }
        }
        return handled;
    }

    /**
     * Changes the image source and resets the viewport to its start position.
     */
    public void setParameter(final ImageSource source) {
        final TileController engine = this.engine;
        // A null source or the current source does nothing.
        if (source != null && source != engine.source) {
            engine.loaded = true;
            // The old tiles are recycled before the source reference changes.
            engine.recycle();
            engine.source = source;

            // Reopen the tile archives of every scale level
            final TileLoader loader = engine.tileLoader;
            // Open archives are closed first. Each level then gets an archive from imageZipPath
            // with %scale% set to the negated level, so level 2 uses key -2, the same key loadTile
            // looks up. A level whose archive fails to open is left out.
            loader.zipCache.closeAll();
            final ImageSource current = loader.engine.source;
            // run reads the loader's own source field, so the field is updated here.
            loader.source = current;
            if (current != null) {
                final String archive = current.imageZipPath;
                if (!TextUtils.isEmpty(archive)) {
                    final String root = current.baseUrl;
                    final int maxLevel = current.maxLevel;
                    for (int level = current.minLevel; level <= maxLevel; level++) {
                        final int scaleKey = level * -1;
                        final String name = archive.replaceAll("%scale%", String.valueOf(scaleKey));
                        try {
                            loader.zipCache.addZipFile(scaleKey, UrlJoiner.join(root, name));
                        } catch (IOException e) {
                        }
                    }
                }
            }

            int x;
            int y;
            // usePosition gives an explicit level, step and point. Otherwise the default level and
            // step are used, and the point is fullSize times ratioX and ratioY: fullSize 1000 with
            // ratios 0.5 and 0.25 gives (500, 250).
            if (source.usePosition) {
                final TileController.Scale scale = engine.viewport.scale;
                scale.level = source.positionLevel;
                scale.step = source.positionStep;
                x = source.positionX;
                y = source.positionY;
            } else {
                final TileController.Scale scale = engine.viewport.scale;
                scale.level = source.defaultLevel;
                scale.step = source.defaultStep;
                final float ratioX = source.ratioX;
                x = (int) (source.fullSize() * ratioX);
                final float ratioY = source.ratioY;
                y = (int) (source.fullSize() * ratioY);
            }
            // A non-positive coordinate falls back to the middle of the tile grid; 10 columns by 8
            // rows of 256 gives (1280, 1024).
            if (x <= 0 || y <= 0) {
                final int tileSize = source.tileSize;
                x = source.columns * tileSize / 2;
                y = tileSize * source.rows / 2;
            }

            // scratch takes the new level and step, so onDraw's first comparison starts from the
            // same scale.
            final TileController.Scale target = engine.scratch.scale;
            final TileController.Scale scale = engine.viewport.scale;
            target.level = scale.level;
            target.step = scale.step;
            engine.emptyPaint.setColor(source.backgroundColor);
            // The point is converted by toCurrentCoords from the source's origin level and
            // percent, then clamped as the new center.
            final Point point = engine.toCurrentCoords(x, y, source.originLevel, source.originPercent);
            engine.clampCenter(point.x, point.y);
            // Clearing loaded lets onDraw draw again before listeners are told and a refresh is
            // requested.
            engine.loaded = false;
            final MapCallback callback = engine.callback;
            if (callback != null) {
                callback.onFlingEnd();
            }
            engine.refresh(true);
        }
    }

    /**
     * Returns the map engine.
     */
    public TileController getMapFunction() {
        return engine;
    }

    /**
     * Called before the frame is drawn; does nothing by default.
     */
    @Override
    public final void onSourceChanged() {
    }

    /**
     * Does nothing by default.
     */
    @Override
    public final void onViewChanged() {
    }

    /**
     * Draws the frame of the visible area; does nothing by default.
     */
    @Override
    public void drawFrame(final Canvas canvas, final ImageSource source,
                          final int level, final int step, final int xCenter, final int yCenter,
                          final int leftTop, final int topTop, final int rightBottom, final int bottomBottom)
    {
    }

}
