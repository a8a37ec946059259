package com.sysazo.local.sysazo.uicommon.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.util.ArrayList;

/**
 * Bottom sheet behavior for sheets that hold a ViewPager2. The served BottomSheetBehavior does all
 * the dragging, settling and insets work; this class only makes the sheet follow the list of the
 * page being shown (the plain behavior would pick the pager's own horizontal list) and mirrors the
 * state, half-expanded ratio and callbacks in fields the data bindings read.
 */
public class ViewPager2BottomSheetBehavior<V extends View> extends BottomSheetBehavior<V> {

    /** The last state reported by the sheet; one of the BottomSheetBehavior STATE_ constants. */
    public int state;

    public float halfExpandedRatio;

    /** Told of every state change and slide, in the order they were added. */
    public final ArrayList<SheetCallback> callbacks = new ArrayList<>();

    private WeakReference<V> sheetRef;

    public ViewPager2BottomSheetBehavior() {
        super();
        init();
    }

    public ViewPager2BottomSheetBehavior(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        state = getState();
        halfExpandedRatio = getHalfExpandedRatio();
        super.addBottomSheetCallback(new BottomSheetBehavior.BottomSheetCallback() {
            @Override
            public void onStateChanged(@NonNull View bottomSheet, int newState) {
                state = newState;
                // A copy, so a callback may remove itself while being told.
                for (SheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onStateChanged(bottomSheet, newState);
                }
            }

            @Override
            public void onSlide(@NonNull View bottomSheet, float slideOffset) {
                for (SheetCallback callback : new ArrayList<>(callbacks)) {
                    callback.onSlide(bottomSheet, slideOffset);
                }
            }
        });
    }

    /**
     * Dragging and settling are the sheet's own doing, which the bindings that mirror its state hand back: they leave
     * the sheet as it is (the served behavior refuses them).
     */
    @Override
    public void setState(int state) {
        if (state != STATE_DRAGGING && state != STATE_SETTLING) {
            super.setState(state);
            // Set before the sheet is laid out, the state is taken at once and no callback tells of it.
            this.state = getState();
        }
    }

    @Override
    public void setHalfExpandedRatio(float ratio) {
        super.setHalfExpandedRatio(ratio);
        halfExpandedRatio = ratio;
    }

    @Override
    public boolean onLayoutChild(@NonNull CoordinatorLayout parent, @NonNull V child, int layoutDirection) {
        boolean handled = super.onLayoutChild(parent, child, layoutDirection);
        sheetRef = new WeakReference<>(child);
        updateNestedScrollingChild(child);
        return handled;
    }

    /**
     * Looks for the list the sheet should scroll with again; call after the pager changes page.
     */
    public void updateScrollingChild() {
        V sheet = sheetRef != null ? sheetRef.get() : null;
        if (sheet != null) {
            updateNestedScrollingChild(sheet);
        }
    }

    /**
     * Depth-first search for the first nested-scrolling view. Inside a ViewPager2 only the page
     * being shown is searched, not the pager's own horizontal list.
     */
    public View findScrollingChild(View view) {
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return null;
        }
        if (view instanceof ViewPager2) {
            ViewPager2 pager = (ViewPager2) view;
            View pagerList = pager.getChildAt(0);
            if (pagerList instanceof RecyclerView) {
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) pagerList).getLayoutManager();
                View page = layoutManager != null ? layoutManager.findViewByPosition(pager.getCurrentItem()) : null;
                return findScrollingChild(page);
            }
            return null;
        }
        if (ViewCompat.isNestedScrollingEnabled(view)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0, count = group.getChildCount(); i < count; i++) {
                View scrollingChild = findScrollingChild(group.getChildAt(i));
                if (scrollingChild != null) {
                    return scrollingChild;
                }
            }
        }
        return null;
    }

    /**
     * The served behavior keeps the list it follows in a package-private reference and fills it
     * with its own search on layout; that reference is replaced with the page-aware one here. Should
     * the field ever be missing, the served behavior's own choice stays.
     */
    private void updateNestedScrollingChild(V sheet) {
        try {
            Field field = BottomSheetBehavior.class.getDeclaredField("nestedScrollingChildRef");
            field.setAccessible(true);
            field.set(this, new WeakReference<>(findScrollingChild(sheet)));
        } catch (NoSuchFieldException | IllegalAccessException | RuntimeException e) {
            // keep the served behavior's own choice
        }
    }

    @SuppressWarnings("unchecked")
    @NonNull
    public static <V extends View> ViewPager2BottomSheetBehavior<V> from(@NonNull V view) {
        ViewGroup.LayoutParams params = view.getLayoutParams();
        if (!(params instanceof CoordinatorLayout.LayoutParams)) {
            throw new IllegalArgumentException("The view is not a child of CoordinatorLayout");
        }
        CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) params).getBehavior();
        if (!(behavior instanceof ViewPager2BottomSheetBehavior)) {
            throw new IllegalArgumentException("The view is not associated with ViewPager2BottomSheetBehavior");
        }
        return (ViewPager2BottomSheetBehavior<V>) behavior;
    }

    /**
     * Told of the sheet's state changes and slides; add it to {@link #callbacks}.
     */
    public abstract static class SheetCallback extends BottomSheetBehavior.BottomSheetCallback {
    }

    /**
     * The name the screens' callbacks use for {@link SheetCallback}.
     */
    public abstract static class BottomSheetCallback extends SheetCallback {
    }

    /**
     * What a screen's view model gives its sheet through a binding: the callback told of the
     * sheet's state changes and slides.
     */
    public static final class Properties {
        public final BottomSheetBehavior.BottomSheetCallback callback;

        public Properties(BottomSheetBehavior.BottomSheetCallback callback) {
            this.callback = callback;
        }
    }
}
