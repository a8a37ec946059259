// Stand-in for WearableListView of the old wearable support library (android.support.wearable.view), which
// no registry here serves: only the members this app calls. A vertical RecyclerView that reports taps on a
// row (or above the first row) to its ClickListener and tells rows implementing OnCenterProximityListener
// whether they are the one nearest the centre.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class WearableListView extends RecyclerView {
    private ClickListener clickListener;
    private View centerView;
    private final GestureDetector tapDetector;

    public interface ClickListener {
        void onClick(ViewHolder viewHolder);

        void onTopEmptyRegionClick();
    }

    public interface OnCenterProximityListener {
        void onCenterPosition(boolean animate);

        void onNonCenterPosition(boolean animate);
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public ViewHolder(View itemView) {
            super(itemView);
        }
    }

    public abstract static class Adapter extends RecyclerView.Adapter<ViewHolder> {
    }

    public WearableListView(Context context) {
        this(context, null);
    }

    public WearableListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WearableListView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // Rows scroll freely here under a plain LinearLayoutManager, with no snapping, unlike the
        // library's WearableListView, which settles the nearest row at the centre.
        setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        tapDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                handleTap(e.getX(), e.getY());
                return false;
            }
        });
        addOnScrollListener(new OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                updateCenter(true);
            }
        });
    }

    public void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        tapDetector.onTouchEvent(event);
        return super.dispatchTouchEvent(event);
    }

    private void handleTap(float x, float y) {
        if (clickListener == null) {
            return;
        }
        View child = findChildViewUnder(x, y);
        if (child != null) {
            clickListener.onClick((ViewHolder) getChildViewHolder(child));
        } else if (getChildCount() == 0 || y < getChildAt(0).getTop()) {
            clickListener.onTopEmptyRegionClick();
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        updateCenter(false);
    }

    private void updateCenter(boolean animate) {
        float center = getHeight() / 2f;
        View nearest = null;
        float best = Float.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            float distance = Math.abs((child.getTop() + child.getBottom()) / 2f - center);
            if (distance < best) {
                best = distance;
                nearest = child;
            }
        }
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof OnCenterProximityListener) {
                if (child == nearest) {
                    if (centerView != child) {
                        ((OnCenterProximityListener) child).onCenterPosition(animate);
                    }
                } else if (centerView == child || centerView == null) {
                    ((OnCenterProximityListener) child).onNonCenterPosition(animate);
                }
            }
        }
        centerView = nearest;
    }
}
