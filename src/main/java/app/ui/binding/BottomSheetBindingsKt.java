/*
 * Static helpers that tie a bottom sheet in a CoordinatorLayout to a map view model; the sheet can
 * be driven by the material BottomSheetBehavior or by ViewPager2BottomSheetBehavior.
 * bindSheetToModel waits for the first layout pass with a real size. It then stores the sheet's
 * starting offset, half-expanded ratio and state in the MapPartsOperationViewModel, pushes the
 * offset and registers one of the two nested callbacks. From then on those callbacks send each
 * slide to the view model's onSheetSlide, scaling the sheet view when a scale was computed. They
 * also write each new state into the stored SheetStatus before calling onSheetStateChanged. The
 * remaining helpers set state, peek ratio or extra callbacks on whichever behavior the view
 * carries.
 */
package app.ui.binding;

import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.sysazo.local.sysazo.uicommon.map.MapPartsOperationViewModel;
import com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior;

import app.map.control.MapActionListener;
import mapparts.MapPartsControlListener;
import app.text.DimensionValue;
import kotlin.jvm.internal.Reflection;

public final class BottomSheetBindingsKt {

    // Scales the view from 1 towards targetScale by slideOffset and moves it up by half of the gained height.
    public static final void applyScaleAndTranslate(View view, float targetScale, float slideOffset, int peekHeight) {
        // The scale blends linearly from 1 to targetScale: slideOffset 0 gives 1 and slideOffset 1
        // gives targetScale, so targetScale 1.1 with slideOffset 0.5 gives 1.05.
        float scale = (targetScale - 1) * slideOffset + 1;
        view.setScaleX(scale);
        view.setScaleY(scale);
        float height = (float) peekHeight;
        // With peekHeight 200 and scale 1.05 the scaled height is 210, so translationY is -(210 -
        // 200) / 2 = -5.
        view.setTranslationY(((-((scale * height) - height)) / 2.0f));
    }

    /**
     * The view must have CoordinatorLayout params; otherwise this throws IllegalArgumentException
     * naming the actual params class, or "null" when there are none. The behavior is read once
     * here, before layout, and the listener captures it. behaviorListener is later cast to
     * MapPartsOperationViewModel, so any other MapPartsControlListener implementation fails with
     * ClassCastException inside the layout callback. mapActionListener and dimensionValue may be
     * null.
     */
    public static final void bindSheetToModel(final View view, final MapPartsControlListener behaviorListener, final MapActionListener mapActionListener, final DimensionValue dimensionValue) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(behaviorListener, "behaviorListener");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        CoordinatorLayout.LayoutParams layoutParams2 = layoutParams instanceof CoordinatorLayout.LayoutParams
                ? (CoordinatorLayout.LayoutParams) layoutParams : null;
        if (layoutParams2 == null) {
            String str = "null";
            if (layoutParams != null) {
                String simpleName = Reflection.getOrCreateKotlinClass(layoutParams.getClass()).getSimpleName();
                if (simpleName != null) {
                    str = simpleName;
                }
            }
            throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(CoordinatorLayout.LayoutParams.class)).toString());
        }
        final CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
        view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public final void onGlobalLayout() {
                // Layout passes where either dimension is still 0 are skipped, so the scale and
                // offsets are never computed from an unmeasured view. The listener removes itself
                // on the first sized pass, so each call binds only once.
                if (view.getMeasuredHeight() > 0 && view.getMeasuredWidth() > 0) {
                    view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    // Scale that grows the width without the margin on each side to the full width.
                    Float scale;
                    if (dimensionValue != null) {
                        Context context = view.getContext();
                        Intrinsics.checkNotNullExpressionValue(context, "context");
                        // The dimension is doubled to count the margin on both sides. For example,
                        // width 1000 and a dimension of 20 give a margin of 40 and a scale of 1000
                        // / 960, about 1.042. Because margin is a float, the division is done in
                        // floating point.
                        float margin = dimensionValue.resolveFloat(context) * 2;
                        scale = view.getWidth() / (view.getWidth() - margin);
                    } else {
                        scale = null;
                    }
                    // Stays 0 for any state not handled below, such as DRAGGING or HIDDEN.
                    int offset = 0;
                    // ViewPager2BottomSheetBehavior is a BottomSheetBehavior too; it takes its own branch below.
                    if (behavior instanceof BottomSheetBehavior && !(behavior instanceof ViewPager2BottomSheetBehavior)) {
                        // The raw int from the behavior is mapped through BottomSheetState; any
                        // code the enum does not list becomes UNDEFINED, and the offset then stays
                        // 0.
                        BottomSheetState state = BottomSheetState.Companion.fromValue(((BottomSheetBehavior) behavior).getState());
                        if (state == BottomSheetState.EXPANDED) {
                            offset = view.getHeight();
                        } else if (state == BottomSheetState.COLLAPSED) {
                            offset = ((BottomSheetBehavior) behavior).getPeekHeight();
                        } else if (state == BottomSheetState.HALF_EXPANDED) {
                            // With a height of 800 and a ratio of 0.5 the offset is 400; the int
                            // cast truncates any fraction toward zero.
                            offset = (int) (view.getHeight() * ((BottomSheetBehavior) behavior).getHalfExpandedRatio());
                        }
                        // The SheetStatus is written before updateSheetOffset is called. The
                        // callbacks later change only its state field, so the offset and ratio
                        // stay as recorded here.
                        float ratio = ((BottomSheetBehavior) behavior).getHalfExpandedRatio();
                        MapPartsOperationViewModel model = (MapPartsOperationViewModel) behaviorListener;
                        model.sheetStatus = new MapPartsOperationViewModel.SheetStatus(offset, ratio, state);
                        model.updateSheetOffset(offset, true);
                        // The map listener is told after the offset has been pushed; then a new
                        // slide callback instance is registered with the behavior.
                        if (mapActionListener != null) {
                            mapActionListener.notifyChanged();
                        }
                        ((BottomSheetBehavior) behavior).addBottomSheetCallback(new MapBottomSheetCallback(scale, view, behavior, behaviorListener));
                    } else {
                        // A behavior of any other type, or none at all, fails here with
                        // IllegalStateException on the first sized layout pass, not at bind time.
                        if (!(behavior instanceof ViewPager2BottomSheetBehavior)) {
                            throw new IllegalStateException("unknown behavior");
                        }
                        ViewPager2BottomSheetBehavior viewPagerBehavior = (ViewPager2BottomSheetBehavior) behavior;
                        // This behavior exposes state and halfExpandedRatio as fields instead of
                        // getters; otherwise it uses the same state-to-offset mapping as the
                        // branch above.
                        BottomSheetState state = BottomSheetState.Companion.fromValue(viewPagerBehavior.state);
                        if (state == BottomSheetState.EXPANDED) {
                            offset = view.getHeight();
                        } else if (state == BottomSheetState.COLLAPSED) {
                            offset = viewPagerBehavior.getPeekHeight();
                        } else if (state == BottomSheetState.HALF_EXPANDED) {
                            offset = (int) (view.getHeight() * viewPagerBehavior.halfExpandedRatio);
                        }
                        float ratio = viewPagerBehavior.halfExpandedRatio;
                        MapPartsOperationViewModel model = (MapPartsOperationViewModel) behaviorListener;
                        model.sheetStatus = new MapPartsOperationViewModel.SheetStatus(offset, ratio, state);
                        model.updateSheetOffset(offset, true);
                        if (mapActionListener != null) {
                            mapActionListener.notifyChanged();
                        }
                        MapViewPagerSheetCallback callback = new MapViewPagerSheetCallback(scale, view, behavior, behaviorListener);
                        // The contains check keeps a callback that the list already holds as equal
                        // from being added twice.
                        if (!viewPagerBehavior.callbacks.contains(callback)) {
                            viewPagerBehavior.callbacks.add(callback);
                        }
                    }
                }
            }
        });
    }

    /**
     * A null ratio turns fit-to-contents on. A non-null ratio turns it off and sets the
     * half-expanded ratio. ViewPager2BottomSheetBehavior is checked first. A view without
     * CoordinatorLayout params, or with a behavior of another type, is left untouched.
     */
    public static final void setSheetPeek(View view, Float ratio) {
        ViewPager2BottomSheetBehavior viewPager2BottomSheetBehavior;
        Intrinsics.checkNotNullParameter(view, "<this>");
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (!(layoutParams instanceof CoordinatorLayout.LayoutParams)) {
            layoutParams = null;
        }
        CoordinatorLayout.LayoutParams layoutParams2 = (CoordinatorLayout.LayoutParams) layoutParams;
        if (layoutParams2 != null) {
            CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
            if (behavior instanceof ViewPager2BottomSheetBehavior) {
                viewPager2BottomSheetBehavior = (ViewPager2BottomSheetBehavior) behavior;
            } else {
                viewPager2BottomSheetBehavior = null;
            }
            if (viewPager2BottomSheetBehavior != null) {
                viewPager2BottomSheetBehavior.setFitToContents(ratio == null);
                if (ratio != null) {
                    viewPager2BottomSheetBehavior.setHalfExpandedRatio(ratio);
                    return;
                }
                return;
            }
            if (behavior instanceof BottomSheetBehavior) {
                BottomSheetBehavior bottomSheetBehavior = (BottomSheetBehavior) behavior;
                bottomSheetBehavior.setFitToContents(ratio == null);
                if (ratio != null) {
                    bottomSheetBehavior.setHalfExpandedRatio(ratio.floatValue());
                }
            }
        }
    }

    /**
     * Finds the behavior through ViewPager2BottomSheetBehavior.from and adds the callback only
     * when the list does not already contain it, so binding the same callback again does not add a
     * duplicate.
     */
    public static final void addSheetCallback(View view, ViewPager2BottomSheetBehavior.SheetCallback callback) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(callback, "callback");
        ViewPager2BottomSheetBehavior behavior = ViewPager2BottomSheetBehavior.from(view);
        Intrinsics.checkNotNullExpressionValue(behavior, "from(this)");
        if (!behavior.callbacks.contains(callback)) {
            behavior.callbacks.add(callback);
        }
    }

    /**
     * Adds the callback of the properties to the sheet's behavior, once: it is removed first, so
     * repeated binds do not stack it. A null properties, params other than CoordinatorLayout
     * params and other behavior types are ignored.
     */
    public static final void setBottomSheetProperties(View view, ViewPager2BottomSheetBehavior.Properties properties) {
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        if (properties != null && layoutParams instanceof CoordinatorLayout.LayoutParams) {
            CoordinatorLayout.Behavior behavior = ((CoordinatorLayout.LayoutParams) layoutParams).getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                ((BottomSheetBehavior) behavior).removeBottomSheetCallback(properties.callback);
                ((BottomSheetBehavior) behavior).addBottomSheetCallback(properties.callback);
            }
        }
    }

    /**
     * UNDEFINED is ignored, so a state code that fromValue could not map is never pushed back into
     * a behavior. Other states are sent as their int value. Missing CoordinatorLayout params throw
     * IllegalArgumentException, and a behavior of another type is silently ignored.
     */
    public static final void setSheetState(View view, BottomSheetState bottomSheetState) {
        BottomSheetBehavior bottomSheetBehavior;
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(bottomSheetState, "newState");
        if (bottomSheetState != BottomSheetState.UNDEFINED) {
            ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
            CoordinatorLayout.LayoutParams layoutParams2 = layoutParams instanceof CoordinatorLayout.LayoutParams
                    ? (CoordinatorLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 == null) {
                String str = "null";
                if (layoutParams != null) {
                    String simpleName = Reflection.getOrCreateKotlinClass(layoutParams.getClass()).getSimpleName();
                    if (simpleName != null) {
                        str = simpleName;
                    }
                }
                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(CoordinatorLayout.LayoutParams.class)).toString());
            }
            CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
            if (behavior instanceof BottomSheetBehavior) {
                bottomSheetBehavior = (BottomSheetBehavior) behavior;
            } else {
                bottomSheetBehavior = null;
            }
            if (bottomSheetBehavior != null) {
                bottomSheetBehavior.setState(bottomSheetState.value);
                return;
            }
            if (behavior instanceof ViewPager2BottomSheetBehavior) {
                ((ViewPager2BottomSheetBehavior) behavior).setState(bottomSheetState.value);
            }
        }
    }

    /**
     * Registered by bindSheetToModel for a plain BottomSheetBehavior. startOffset holds the
     * full-width scale computed at bind time, or null to skip scaling. sheetBehavior is cast to
     * BottomSheetBehavior on every slide.
     */
    public static final class MapBottomSheetCallback extends BottomSheetBehavior.BottomSheetCallback {
        public final Float startOffset;
        public final View sheetView;
        public final CoordinatorLayout.Behavior sheetBehavior;
        public final MapPartsControlListener viewModel;

        public MapBottomSheetCallback(Float startOffset, View view, CoordinatorLayout.Behavior behavior, MapPartsControlListener listener) {
            this.startOffset = startOffset;
            this.sheetView = view;
            this.sheetBehavior = behavior;
            this.viewModel = listener;
        }

        @Override
        // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
        public final void onSlide(View bottomSheet, float slideOffset) {
            Float scale = this.startOffset;
            if (scale != null) {
                // Scaling happens only when a margin dimension was given at bind time.
                BottomSheetBindingsKt.applyScaleAndTranslate(this.sheetView, scale.floatValue(), slideOffset, ((BottomSheetBehavior) this.sheetBehavior).getPeekHeight());
            }
            int height = bottomSheet.getHeight();
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            CoordinatorLayout.LayoutParams layoutParams2 = layoutParams instanceof CoordinatorLayout.LayoutParams
                    ? (CoordinatorLayout.LayoutParams) layoutParams : null;
            // The sheet's params are read again on every slide, so a view that has lost its
            // CoordinatorLayout params throws IllegalArgumentException here.
            if (layoutParams2 == null) {
                String str = "null";
                if (layoutParams != null) {
                    String simpleName = Reflection.getOrCreateKotlinClass(layoutParams.getClass()).getSimpleName();
                    if (simpleName != null) {
                        str = simpleName;
                    }
                }
                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(CoordinatorLayout.LayoutParams.class)).toString());
            }
            CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
            BottomSheetBehavior bottomSheetBehavior = behavior instanceof BottomSheetBehavior
                    ? (BottomSheetBehavior) behavior : null;
            // The first value passed to onSheetSlide is the half-expanded height, not the full
            // height. For example, height 800 with ratio 0.5 gives 400, and the int cast truncates
            // any fraction.
            if (bottomSheetBehavior != null) {
                int peekHeight = bottomSheetBehavior.getPeekHeight();
                float ratio = bottomSheetBehavior.getHalfExpandedRatio();
                ((MapPartsOperationViewModel) this.viewModel).onSheetSlide((int) (((float) height) * ratio), peekHeight, slideOffset);
                return;
            }
            // Reached only when the behavior is not a BottomSheetBehavior; the message names its
            // class, or "null" when there is none.
            String str = "null";
            if (behavior != null) {
                String simpleName = Reflection.getOrCreateKotlinClass(behavior.getClass()).getSimpleName();
                if (simpleName != null) {
                    str = simpleName;
                }
            }
            throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(BottomSheetBehavior.class)).toString());
        }

        @Override
        // com.google.android.material.bottomsheet.BottomSheetBehavior.BottomSheetCallback
        public final void onStateChanged(View bottomSheet, int newState) {
            // The new state goes into the existing SheetStatus only. If bindSheetToModel has not
            // stored one yet, the state is dropped but onSheetStateChanged still runs.
            BottomSheetState state = BottomSheetState.Companion.fromValue(newState);
            MapPartsOperationViewModel model = (MapPartsOperationViewModel) this.viewModel;
            MapPartsOperationViewModel.SheetStatus status = model.sheetStatus;
            if (status != null) {
                status.state = state;
            }
            model.onSheetStateChanged();
        }
    }

    /**
     * Counterpart of the plain callback, registered for ViewPager2BottomSheetBehavior. Its one
     * difference is that onSheetSlide receives the sheet's full height instead of a half-expanded
     * height.
     */
    public static final class MapViewPagerSheetCallback extends ViewPager2BottomSheetBehavior.SheetCallback {
        public final Float startOffset;
        public final View sheetView;
        public final CoordinatorLayout.Behavior sheetBehavior;
        public final MapPartsControlListener viewModel;

        public MapViewPagerSheetCallback(Float startOffset, View view, CoordinatorLayout.Behavior behavior, MapPartsControlListener listener) {
            this.startOffset = startOffset;
            this.sheetView = view;
            this.sheetBehavior = behavior;
            this.viewModel = listener;
        }

        @Override
        // com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior.SheetCallback
        public final void onSlide(View bottomSheet, float slideOffset) {
            Float scale = this.startOffset;
            if (scale != null) {
                BottomSheetBindingsKt.applyScaleAndTranslate(this.sheetView, scale.floatValue(), slideOffset, ((ViewPager2BottomSheetBehavior) this.sheetBehavior).getPeekHeight());
            }
            ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
            CoordinatorLayout.LayoutParams layoutParams2 = layoutParams instanceof CoordinatorLayout.LayoutParams
                    ? (CoordinatorLayout.LayoutParams) layoutParams : null;
            if (layoutParams2 == null) {
                String str = "null";
                if (layoutParams != null) {
                    String simpleName = Reflection.getOrCreateKotlinClass(layoutParams.getClass()).getSimpleName();
                    if (simpleName != null) {
                        str = simpleName;
                    }
                }
                throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(CoordinatorLayout.LayoutParams.class)).toString());
            }
            CoordinatorLayout.Behavior behavior = layoutParams2.getBehavior();
            ViewPager2BottomSheetBehavior viewPager2BottomSheetBehavior = behavior instanceof ViewPager2BottomSheetBehavior
                    ? (ViewPager2BottomSheetBehavior) behavior : null;
            // The full bottom sheet height, for example 800, is passed with no ratio applied.
            if (viewPager2BottomSheetBehavior != null) {
                int peekHeight = viewPager2BottomSheetBehavior.getPeekHeight();
                ((MapPartsOperationViewModel) this.viewModel).onSheetSlide(bottomSheet.getHeight(), peekHeight, slideOffset);
                return;
            }
            String str = "null";
            if (behavior != null) {
                String simpleName = Reflection.getOrCreateKotlinClass(behavior.getClass()).getSimpleName();
                if (simpleName != null) {
                    str = simpleName;
                }
            }
            throw new IllegalArgumentException(("Cast failed " + str + " to " + Reflection.getOrCreateKotlinClass(ViewPager2BottomSheetBehavior.class)).toString());
        }

        @Override
        // com.sysazo.local.sysazo.uicommon.view.ViewPager2BottomSheetBehavior.SheetCallback
        public final void onStateChanged(View bottomSheet, int newState) {
            // Works like the plain callback: a missing SheetStatus is skipped, and
            // onSheetStateChanged is called either way.
            BottomSheetState state = BottomSheetState.Companion.fromValue(newState);
            MapPartsOperationViewModel model = (MapPartsOperationViewModel) this.viewModel;
            MapPartsOperationViewModel.SheetStatus status = model.sheetStatus;
            if (status != null) {
                status.state = state;
            }
            model.onSheetStateChanged();
        }
    }
}
