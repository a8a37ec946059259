/*
 * Turns touch events from the render surface into a gesture state machine held in the view's
 * GestureController, and advances fling and inertia motion once per frame. onTouch first lets an
 * enabled root layer group consume the event. It then updates the controller's numeric state,
 * points and timestamps by pointer count: single-finger scrolls and their release into flings, and
 * two-finger classification into vertical zoom (18), span change (15), angle change (16/17) or
 * plain midpoint scroll. advanceFrame runs under the map lock on the timer thread. It steps the
 * scroller for states 8, 12 and 19, updates the map controller's animations, copies the camera
 * when a redraw is pending, and returns whether a frame must be drawn. The two methods share the
 * controller fields, but only advanceFrame takes the lock.
 */
package map.view;

import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

import app.map3.GeoFix;
import app.gesture2.GestureController;
import app.map.layer2.LayerGroup;
import app.brasatec.CallbackRunnable;
import app.brasatec.MapController;
import app.brasatec.MapViewFacade;
import com.sysazo.components.map3.render.ndk.NTNvCamera;
import app.map5.MapRenderer;

public final class GestureHandler implements RenderSurface.RenderListener {
    /**
     * The owning view, through which both methods reach the gesture controller, the root layer
     * group and the map controller.
     */
    public final MapView engine;

    /**
     * Returns true when the event is consumed. An enabled root layer group gets the event first,
     * and a true result from it skips all gesture handling.
     */
    public final boolean onTouch(MotionEvent motionEvent) {
        LayerGroup layerGroup = this.engine.mapRenderer.rootGroup;
        if (layerGroup.enabled ? layerGroup.handleTouch(motionEvent) : false) {
            return true;
        }
        GestureController gestureController = this.engine.gestureDetector;
        int pointerCount = motionEvent.getPointerCount();
        // With at most one pointer, suppressTap is still true only when the previous event had two
        // or more pointers. This is therefore the return to one finger: any fling is ended,
        // downPoint is re-seeded at the remaining finger, and the state becomes 2 if it was 13,
        // otherwise 3.
        if (pointerCount <= 1) {
            if (gestureController.suppressTap && pointerCount == 1) {
                GestureController.GestureCallbacks listener = gestureController.listener;
                if (listener != null) {
                    listener.onFlingEnd();
                }
                gestureController.downPoint.set(motionEvent.getX(), motionEvent.getY());
                if (gestureController.state == 13) {
                    gestureController.state = 2;
                } else {
                    gestureController.state = 3;
                }
            }
            // Clearing the flag is what lets the single-pointer paths further down run for this
            // event.
            gestureController.suppressTap = false;
        } else {
            gestureController.suppressTap = true;
            // The action masked with 255 is the action kind, where 5 and 6 are ACTION_POINTER_DOWN
            // and ACTION_POINTER_UP. On such an event with exactly two pointers, the stored ids
            // are set to MIN_VALUE so the id check below always starts a fresh pair.
            if (((motionEvent.getAction() & 255) == 5 || (motionEvent.getAction() & 255) == 6) && pointerCount == 2) {
                // touchDownX and touchDownY hold the pointer ids of indexes 0 and 1 here, not
                // coordinates.
                gestureController.touchDownX = Integer.MIN_VALUE;
                gestureController.touchDownY = Integer.MIN_VALUE;
            }
            // A new pair of pointers starts a fresh two-finger gesture
            if (gestureController.touchDownX != motionEvent.getPointerId(0) || gestureController.touchDownY != motionEvent.getPointerId(1)) {
                GestureController.GestureCallbacks listener = gestureController.listener;
                if (listener != null) {
                    listener.onFlingEnd();
                }
                // State 1 or 13 becomes 13, and any other state becomes 14. State 14 is later left
                // out of the midpoint velocity sampling.
                int i = gestureController.state;
                if (i == 1 || i == 13) {
                    gestureController.state = 13;
                } else {
                    gestureController.state = 14;
                }
                // scrollPoint and lastPoint hold each pointer's previous position for per-move
                // deltas. startPoint and endPoint keep where this pair began, for the
                // vertical-swipe test.
                gestureController.scrollPoint.set(motionEvent.getX(0), motionEvent.getY(0));
                gestureController.lastPoint.set(motionEvent.getX(1), motionEvent.getY(1));
                gestureController.startPoint.set(motionEvent.getX(0), motionEvent.getY(0));
                gestureController.endPoint.set(motionEvent.getX(1), motionEvent.getY(1));
                float spanX = gestureController.lastPoint.x - gestureController.scrollPoint.x;
                float spanY = gestureController.lastPoint.y - gestureController.scrollPoint.y;
                // Starting finger distance, for example pointers at (0,0) and (30,40) give 50.
                // Later span changes are measured against it.
                gestureController.previousSpan = (float) Math.sqrt((double) (spanY * spanY + spanX * spanX));
                // Starting angle between the two pointers, against which a change of 8 or more is
                // tested later.
                gestureController.lastScrollKey = gestureController.angleDegrees(gestureController.scrollPoint.x, gestureController.scrollPoint.y, gestureController.endPoint.x, gestureController.endPoint.y);
                gestureController.touchDownX = motionEvent.getPointerId(0);
                gestureController.touchDownY = motionEvent.getPointerId(1);
            }
        }
        if (!gestureController.suppressTap) {
            boolean z = false;
            // b is state minus one, so z is true only for states 10 and 11.
            int b = gestureController.state - 1;
            if (b == 9 || b == 10) {
                z = true;
            }
            if (z) {
                // Any pending tapRunnable post on the handler is cancelled before the move or
                // release is handled.
                gestureController.handler.removeCallbacks(gestureController.tapRunnable);
                float x = motionEvent.getX();
                float y = motionEvent.getY();
                int action = motionEvent.getAction();
                // Action 2 is ACTION_MOVE, 1 is ACTION_UP, 3 is ACTION_CANCEL and 0 is
                // ACTION_DOWN.
                if (action == 2) {
                    float deltaX = x - gestureController.doubleTapPoint.x;
                    float deltaY = y - gestureController.doubleTapPoint.y;
                    boolean withinSlop = false;
                    // In state 10, a move strictly inside longPressSlop on both axes from
                    // doubleTapPoint is ignored. For example, with slop 10, a delta of (4,-9) is
                    // dropped, while (12,0) switches to 11 and is reported.
                    if (gestureController.state == 10) {
                        if (Math.abs(deltaX) < gestureController.longPressSlop && Math.abs(deltaY) < gestureController.longPressSlop) {
                            withinSlop = true;
                        } else {
                            gestureController.state = 11;
                        }
                    }
                    if (!withinSlop) {
                        GestureController.GestureCallbacks listener = gestureController.listener;
                        if (listener != null) {
                            listener.onPan(deltaX, deltaY);
                        }
                        // Velocity is delta divided by the seconds since the previous reported
                        // move. MIN_VALUE marks that no previous sample exists, so the first move
                        // only records the time.
                        if (gestureController.lastDownTime != Integer.MIN_VALUE) {
                            float elapsedSeconds = gestureController.elapsedSeconds(gestureController.lastDownTime);
                            gestureController.zeroPoint.set(deltaX / elapsedSeconds, deltaY / elapsedSeconds);
                        }
                        gestureController.lastDownTime = System.currentTimeMillis();
                        // Advancing doubleTapPoint makes each onPan receive only the increment
                        // since the last report.
                        gestureController.doubleTapPoint.set(x, y);
                    }
                } else if (action == 1 || action == 3) {
                    // A release from 11 starts a fling from the sampled zeroPoint velocity, after
                    // which advanceFrame drives state 12. The sample time and velocity are reset
                    // for the next gesture.
                    if (gestureController.state == 11) {
                        gestureController.state = 12;
                        gestureController.startFling(motionEvent, gestureController.zeroPoint.x, gestureController.zeroPoint.y, gestureController.pinchVelocityLimit);
                        gestureController.lastDownTime = Integer.MIN_VALUE;
                        gestureController.zeroPoint.set(0.0f, 0.0f);
                    } else {
                        // A release while still in 10, so never outside the slop, reports
                        // onTouchMove at the release position. The point then returns to
                        // UNSET_POINT and the state to 1.
                        if (gestureController.state == 10) {
                            GestureController.GestureCallbacks listener = gestureController.listener;
                            if (listener != null) {
                                listener.onTouchMove(motionEvent.getX(), motionEvent.getY());
                            }
                        }
                        gestureController.doubleTapPoint.set(GestureController.UNSET_POINT.x, GestureController.UNSET_POINT.y);
                        gestureController.state = 1;
                    }
                }
            } else {
                int action = motionEvent.getAction();
                // A new touch cancels the pending tap and any running fling and restarts at state
                // 1.
                if (action == 0) {
                    gestureController.handler.removeCallbacks(gestureController.tapRunnable);
                    gestureController.cancelFling();
                    GestureController.GestureCallbacks listener = gestureController.listener;
                    if (listener != null) {
                        listener.onTouchDown(motionEvent.getX(), motionEvent.getY());
                    }
                    gestureController.state = 1;
                } else if (action == 2) {
                    // State 9 passes absolute coordinates to onPan rather than deltas.
                    if (gestureController.state == 9) {
                        GestureController.GestureCallbacks listener = gestureController.listener;
                        if (listener != null) {
                            listener.onPan(motionEvent.getX(), motionEvent.getY());
                        }
                    } else if (gestureController.state == 2 || gestureController.state == 3) {
                        // In 2 or 3 the finger must move at least touchSlop in straight-line
                        // distance from downPoint before scrolling starts in state 4. For example,
                        // with slop 8, a move of (3,4) gives 5 and stays, while (6,8) gives 10 and
                        // switches.
                        float dx = gestureController.downPoint.x - motionEvent.getX();
                        float dy = gestureController.downPoint.y - motionEvent.getY();
                        if (Math.sqrt((double) (dy * dy + dx * dx)) >= gestureController.touchSlop) {
                            gestureController.state = 4;
                        }
                    } else if (gestureController.state == 4) {
                        // The delta is down minus current, the opposite of finger motion.
                        // downPoint advances on every move, so each onScroll gets only the
                        // increment.
                        float deltaX = gestureController.downPoint.x - motionEvent.getX();
                        float deltaY = gestureController.downPoint.y - motionEvent.getY();
                        // scalePoint receives delta per elapsed second, in the same
                        // down-minus-current sign, as the release velocity.
                        if (gestureController.lastFlingTime != Integer.MIN_VALUE) {
                            float elapsedSeconds = gestureController.elapsedSeconds(gestureController.lastFlingTime);
                            gestureController.scalePoint.set(deltaX / elapsedSeconds, deltaY / elapsedSeconds);
                        }
                        gestureController.lastFlingTime = System.currentTimeMillis();
                        gestureController.listener.onScroll(deltaX, deltaY);
                        gestureController.downPoint.set(motionEvent.getX(), motionEvent.getY());
                    }
                } else if (action == 1 || action == 3) {
                    // On release, state 4 goes to 8 and state 3 goes to 19. Both fling with the
                    // negated scalePoint because the samples were stored as down minus current.
                    // The timestamp and velocity are then cleared for the next gesture.
                    if (gestureController.state == 4) {
                        gestureController.state = 8;
                        gestureController.flingWithDefaultVelocity(motionEvent, -gestureController.scalePoint.x, -gestureController.scalePoint.y);
                        gestureController.lastFlingTime = Integer.MIN_VALUE;
                        gestureController.scalePoint.set(0.0f, 0.0f);
                    } else if (gestureController.state == 3) {
                        gestureController.state = 19;
                        gestureController.flingWithDefaultVelocity(motionEvent, -gestureController.scalePoint.x, -gestureController.scalePoint.y);
                        gestureController.lastFlingTime = Integer.MIN_VALUE;
                        gestureController.scalePoint.set(0.0f, 0.0f);
                    } else if (!(gestureController.listener == null || gestureController.state == 1)) {
                        gestureController.listener.onFlingEnd();
                    }
                }
            }
        } else {
            // Two-finger gestures
            if (!gestureController.isGestureActive()) {
                // When the controller reports no active gesture, the pair restarts at state 13 and
                // any fling is ended.
                gestureController.state = 13;
                GestureController.GestureCallbacks listener = gestureController.listener;
                if (listener != null) {
                    listener.onFlingEnd();
                }
            }
            float x3 = motionEvent.getX(0);
            float y3 = motionEvent.getY(0);
            float x4 = motionEvent.getX(1);
            float y4 = motionEvent.getY(1);
            // midX and midY are the midpoint. The sums are kept for the midpoint deltas below.
            float sumX = x3 + x4;
            // The midpoint is reported to the listener, while the sums are compared with the
            // stored previous sums to get midpoint deltas.
            float midX = sumX / 2.0f;
            float sumY = y3 + y4;
            float midY = sumY / 2.0f;
            int currentState = gestureController.state;
            // Only states 13, 14, 16, 17 and 18 are classified or handled below. Any other state,
            // such as 15, only reports midpoint scroll deltas.
            if (currentState == 13 || currentState == 14 || currentState == 16 || currentState == 18 || currentState == 17) {
                boolean classified = true;
                if (currentState == 13 || currentState == 14) {
                    int angleDegrees = gestureController.angleDegrees(x3, y3, x4, y4);
                    // Folding by 180 makes both pointer orders match, for example 250 folds to 70
                    // and falls in 60..120. A negative angle stays negative and fails the range.
                    int foldedAngle = angleDegrees % 180;
                    classified = false;
                    if (60 <= foldedAngle && foldedAngle <= 120) {
                        float dy3 = y3 - gestureController.startPoint.y;
                        float dy4 = y4 - gestureController.endPoint.y;
                        // A vertical swipe needs tapEnabled and both fingers moved at least
                        // longPressSlop in the same y direction from the start. For example, with
                        // slop 20, dy values of 25 and 30 qualify, while 25 and -30 do not.
                        boolean vertical = gestureController.tapEnabled && ((dy3 >= gestureController.longPressSlop && dy4 >= gestureController.longPressSlop) || (dy3 <= (-gestureController.longPressSlop) && dy4 <= (-gestureController.longPressSlop)));
                        if (vertical) {
                            // Entering 18 re-anchors the start points and clears every velocity
                            // sample and timestamp, so zoom steps and later samples start from
                            // this event.
                            gestureController.state = 18;
                            gestureController.startPoint.set(x3, y3);
                            gestureController.endPoint.set(x4, y4);
                            gestureController.lastScrollTime = Integer.MIN_VALUE;
                            gestureController.scrollVelocityX = 0.0f;
                            gestureController.lastScaleTime = Integer.MIN_VALUE;
                            gestureController.scaleVelocity = 0.0f;
                            gestureController.lastFlingTime = Integer.MIN_VALUE;
                            gestureController.scalePoint.set(0.0f, 0.0f);
                            classified = true;
                        }
                    }
                    float span = (float) Math.sqrt((double) (((y4 - y3) * (y4 - y3)) + ((x4 - x3) * (x4 - x3))));
                    // The pair is classified as 15 when the span moved more than doubleTapSlop
                    // from the start, for example 50 to 75 with slop 20. previousSpan is set to a
                    // large negative marker, and state 15 later makes onTouch return true after
                    // the scale detector.
                    if (!classified && Math.abs(span - gestureController.previousSpan) > gestureController.doubleTapSlop) {
                        gestureController.previousSpan = -2.14748365E9f;
                        gestureController.state = 15;
                        gestureController.lastScrollTime = Integer.MIN_VALUE;
                        gestureController.scrollVelocityX = 0.0f;
                        classified = true;
                    }
                    // With panEnabled, an angle change of 8 or more from the starting angle
                    // classifies the pair as 16 and re-bases the angle there.
                    if (!classified && gestureController.panEnabled && gestureController.state != 15 && Math.abs((double) (angleDegrees - gestureController.lastScrollKey)) >= 8.0d) {
                        gestureController.state = 16;
                        gestureController.lastScrollKey = angleDegrees;
                        gestureController.lastScaleTime = Integer.MIN_VALUE;
                        gestureController.scaleVelocity = 0.0f;
                        classified = true;
                    }
                    if (!classified) {
                        // Unclassified pairs report the midpoint movement as previous minus
                        // current. For example, previous x values 100 and 200 and current 110 and
                        // 210 give (300-320)/2 = -10.
                        gestureController.notifyScrollDelta(midX, midY, ((gestureController.scrollPoint.x + gestureController.lastPoint.x) - sumX) / 2.0f, ((gestureController.scrollPoint.y + gestureController.lastPoint.y) - sumY) / 2.0f);
                    }
                }
                if (classified) {
                    if (gestureController.state == 18) {
                        // The zoom step is the negated midpoint y change divided by
                        // minSwipeDistance. For example, both fingers move up 50, so the sum drops
                        // by 100, and with minSwipeDistance 100 the step is -1 * (-100/2/100) =
                        // 0.5. The anchors move only when a nonzero step is sent.
                        float zoomStep = -1.0f * ((sumY - (gestureController.startPoint.y + gestureController.endPoint.y)) / 2.0f / gestureController.minSwipeDistance);
                        if (zoomStep != 0.0f) {
                            GestureController.GestureCallbacks listener = gestureController.listener;
                            if (listener != null) {
                                listener.onZoomLevel(zoomStep);
                            }
                            gestureController.startPoint.set(x3, y3);
                            gestureController.endPoint.set(x4, y4);
                        }
                    } else if (gestureController.state == 16 || gestureController.state == 17) {
                        // In 16, a span change beyond doubleTapSlop calls onTouchEnd and moves to
                        // 17, which skips this test from then on. Both states keep reporting
                        // midpoint deltas and angle steps.
                        if (gestureController.state == 16 && Math.abs(((float) Math.sqrt((double) (((y4 - y3) * (y4 - y3)) + ((x4 - x3) * (x4 - x3))))) - gestureController.previousSpan) > gestureController.doubleTapSlop) {
                            GestureController.GestureCallbacks listener = gestureController.listener;
                            if (listener != null) {
                                listener.onTouchEnd();
                            }
                            gestureController.previousSpan = -2.14748365E9f;
                            gestureController.state = 17;
                        }
                        gestureController.notifyScrollDelta(midX, midY, ((gestureController.scrollPoint.x + gestureController.lastPoint.x) - sumX) / 2.0f, ((gestureController.scrollPoint.y + gestureController.lastPoint.y) - sumY) / 2.0f);
                        int angleDegrees = gestureController.angleDegrees(x3, y3, x4, y4);
                        // The step is measured from the last reported angle. Its rate per second
                        // goes into scrollVelocityX, which state 19 in advanceFrame uses for
                        // inertia.
                        int angleStep = angleDegrees - gestureController.lastScrollKey;
                        if (gestureController.lastScrollTime != Integer.MIN_VALUE) {
                            gestureController.scrollVelocityX = ((float) angleStep) / gestureController.elapsedSeconds(gestureController.lastScrollTime);
                        }
                        gestureController.lastScrollTime = System.currentTimeMillis();
                        // lastScrollKey advances only when a nonzero step is sent, so each
                        // onScaleStep carries the whole change since the previous report.
                        if (angleStep != 0) {
                            gestureController.focusPoint.set(midX, midY);
                            GestureController.GestureCallbacks listener = gestureController.listener;
                            if (listener != null) {
                                listener.onScaleStep(midX, midY, angleStep);
                            }
                            gestureController.lastScrollKey = angleDegrees;
                        }
                    }
                }
            } else {
                gestureController.notifyScrollDelta(midX, midY, ((gestureController.scrollPoint.x + gestureController.lastPoint.x) - sumX) / 2.0f, ((gestureController.scrollPoint.y + gestureController.lastPoint.y) - sumY) / 2.0f);
            }
            // Midpoint velocity for a later fling is sampled except in states 14 and 18. It uses
            // the same previous-minus-current sign as the single-finger scroll, which the release
            // path negates.
            if (gestureController.lastFlingTime != Integer.MIN_VALUE) {
                if (gestureController.state != 14) {
                    if (gestureController.state != 18) {
                        float velocityX = ((gestureController.scrollPoint.x + gestureController.lastPoint.x) - (motionEvent.getX(0) + motionEvent.getX(1))) / 2.0f;
                        float velocityY = ((gestureController.scrollPoint.y + gestureController.lastPoint.y) - (motionEvent.getY(0) + motionEvent.getY(1))) / 2.0f;
                        float elapsedSeconds = gestureController.elapsedSeconds(gestureController.lastFlingTime);
                        gestureController.scalePoint.set(velocityX / elapsedSeconds, velocityY / elapsedSeconds);
                    }
                }
            }
            gestureController.lastFlingTime = System.currentTimeMillis();
            // Updating both previous positions after every two-finger event makes the next deltas
            // increments.
            gestureController.scrollPoint.set(motionEvent.getX(0), motionEvent.getY(0));
            gestureController.lastPoint.set(motionEvent.getX(1), motionEvent.getY(1));
        }
        if (gestureController.scaleDetector != null) {
            // Records whether scaling was in progress before this event, so a gesture that just
            // ended is still reported consumed.
            boolean isInProgress = gestureController.scaleDetector.isInProgress();
            gestureController.scaleDetector.onTouchEvent(motionEvent);
            // If the detector still reports scaling on a single-pointer event, it is replaced by a
            // new detector fed the same event, so the single finger starts from a fresh detector.
            if (!gestureController.suppressTap && gestureController.scaleDetector.isInProgress()) {
                gestureController.scaleDetector = new ScaleGestureDetector(gestureController.context, gestureController);
                gestureController.scaleDetector.onTouchEvent(motionEvent);
            }
            if (gestureController.state == 15 || isInProgress || gestureController.scaleDetector.isInProgress()) {
                return true;
            }
        }
        // Only single-pointer events outside states 16, 17 and 18 reach the platform gesture
        // detector, whose answer is returned. Everything else is reported consumed.
        if (!gestureController.suppressTap && gestureController.state != 16 && gestureController.state != 17 && gestureController.state != 18 && gestureController.gestureDetector != null) {
            return gestureController.gestureDetector.onTouchEvent(motionEvent);
        }
        return true;
    }

    // Steps fling and inertia animations; returns whether a frame must be rendered
    public final boolean advanceFrame() {
        // Everything up to unlockMap runs with the map locked, including every listener callback
        // and the animation updates.
        this.engine.mapController.lockMap();
        MapController mapController = this.engine.mapController;
        long currentTimeMillis = System.currentTimeMillis();
        GestureController gestureController = mapController.mapView.gestureDetector;
        // States 8 and 12 follow the scroller, and the delta is the current position minus
        // flingPoint. State 19 uses the opposite sign.
        if (gestureController.state == 8 || gestureController.state == 12) {
            float deltaX = 0.0f;
            float deltaY = 0.0f;
            gestureController.inertiaActive = true;
            synchronized (gestureController.scroller) {
                if (!gestureController.scroller.isFinished()) {
                    gestureController.scroller.computeScrollOffset();
                    float currX = (float) gestureController.scroller.getCurrX();
                    float currY = (float) gestureController.scroller.getCurrY();
                    deltaX = currX - gestureController.flingPoint.x;
                    deltaY = currY - gestureController.flingPoint.y;
                    gestureController.flingPoint.set(currX, currY);
                }
            }
            if (gestureController.listener != null) {
                if (gestureController.state == 8) {
                    gestureController.listener.onDragEnd(deltaX, deltaY);
                } else if (gestureController.state == 12) {
                    gestureController.listener.onPan(deltaX, deltaY);
                }
            }
            // Once the scroller finishes, state 8 also gets onFlingCancel, and both states return
            // to 1.
            if (gestureController.scroller.isFinished()) {
                if (gestureController.listener != null && gestureController.state == 8) {
                    gestureController.listener.onFlingCancel();
                }
                gestureController.inertiaActive = false;
                gestureController.state = 1;
            }
        }
        if (gestureController.state == 19) {
            // Without scaleEnabled, state 19 ends at once with no inertia.
            if (!gestureController.scaleEnabled) {
                gestureController.state = 1;
            } else {
                gestureController.inertiaActive = true;
                float deltaX = 0.0f;
                float deltaY = 0.0f;
                synchronized (gestureController.scroller) {
                    if (!gestureController.scroller.isFinished()) {
                        gestureController.scroller.computeScrollOffset();
                        float currX = (float) gestureController.scroller.getCurrX();
                        float currY = (float) gestureController.scroller.getCurrY();
                        deltaX = gestureController.flingPoint.x - currX;
                        deltaY = gestureController.flingPoint.y - currY;
                        gestureController.flingPoint.set(currX, currY);
                    }
                }
                // The per-frame angle step is velocity/60 truncated toward zero, so any magnitude
                // under 60 gives 0. For example, 300 gives 5, and after the 0.9 decay 270 gives 4.
                // The wrap loops map negative steps into 0..359, so -5 is sent as 355.
                int rawStep = (int) (gestureController.scrollVelocityX / 60.0f);
                int newAngle = gestureController.lastScrollKey + rawStep;
                int angleStep = newAngle - gestureController.lastScrollKey;
                while (angleStep >= 360) {
                    angleStep -= 360;
                }
                while (angleStep < 0) {
                    angleStep += 360;
                }
                gestureController.lastScrollKey = newAngle;
                gestureController.scrollVelocityX *= 0.9f;
                boolean rotationStopped = angleStep == 0;
                // scaleSpeed is never negative: negative velocities are halved and flipped, and
                // positive ones are doubled. For example, previousSpan 100 with velocity 300 gives
                // span 110 and factor 1.1, while velocity -300 gives span 102.5 and factor
                // 100/102.5 ≈ 0.976.
                float scaleSpeed = gestureController.scaleVelocity < 0.0f ? gestureController.scaleVelocity / -2.0f : gestureController.scaleVelocity * 2.0f;
                float span = (scaleSpeed / 60.0f) + gestureController.previousSpan;
                float minSpan = gestureController.doubleTapSlop;
                // The span never drops below doubleTapSlop. When previousSpan still holds the
                // negative marker, the factor comes out negative and the positive-factor check
                // below skips it.
                if (span < minSpan) {
                    span = minSpan;
                }
                float scaleFactor = gestureController.scaleVelocity < 0.0f ? gestureController.previousSpan / span : span / gestureController.previousSpan;
                gestureController.previousSpan = span;
                gestureController.scaleVelocity *= 0.9f;
                // Scaling counts as stopped once the factor is within 1% of 1.
                boolean scaleStopped = Math.abs(scaleFactor - 1.0f) < 0.01f;
                if (gestureController.listener != null) {
                    // onScrollDelta is sent every frame in this state, with zero deltas once the
                    // scroller has finished.
                    gestureController.listener.onScrollDelta(gestureController.focusPoint.x, gestureController.focusPoint.y, deltaX, deltaY);
                    if (!rotationStopped) {
                        gestureController.listener.onScaleStep(gestureController.focusPoint.x, gestureController.focusPoint.y, angleStep);
                    }
                    if (!scaleStopped && scaleFactor > 0.0f) {
                        gestureController.listener.onScaleChange(gestureController.focusPoint.x, gestureController.focusPoint.y, scaleFactor);
                    }
                }
                // Inertia ends only when the scroller, the rotation and the scaling have all
                // stopped.
                if (gestureController.scroller.isFinished() && rotationStopped && scaleStopped) {
                    gestureController.inertiaActive = false;
                    gestureController.state = 1;
                }
            }
        }
        // Both animation sets advance with the single timestamp taken at the start of this frame.
        mapController.animations.update(currentTimeMillis);
        mapController.pendingAnimations.update(currentTimeMillis);
        // The flag is captured before the reset below, so one pending redraw yields one true
        // result.
        boolean needsRedraw = mapController.needsRedraw;
        if (needsRedraw) {
            MapRenderer mapState = mapController.mapState;
            // The renderer refreshes its camera-derived state from this copy on the next frame.
            NTNvCamera camera = mapController.camera.nvCamera;
            mapState.camera.set(camera);
            MapViewFacade.Listener listener = mapController.trackingCallback;
            if (listener != null) {
                GeoFix cameraPosition = mapController.getCameraPosition();
                // The camera position is posted to mainHandler, so the tracking listener runs on
                // that handler's thread rather than on the timer thread.
                mapController.mainHandler.post(new CallbackRunnable(listener, cameraPosition));
            }
        }
        mapController.needsRedraw = false;
        this.engine.mapController.unlockMap();
        // Returns true when a redraw was pending or inBackground was set, for example by
        // FrameTickTask. Clearing inBackground makes such a forced frame happen only once.
        if (!needsRedraw && !this.engine.inBackground) {
            return false;
        }
        this.engine.inBackground = false;
        return true;
    }

    public GestureHandler(MapView mapView) {
        this.engine = mapView;
    }

}
