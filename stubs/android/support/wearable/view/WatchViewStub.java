// Stand-in for WatchViewStub of the old wearable support library (android.support.wearable.view), which no
// registry here serves: only the members this app calls. A FrameLayout that, once attached, inflates its
// round or rectangular layout (app:roundLayout / app:rectLayout, or the setters) into itself by the
// screen's shape and then tells its OnLayoutInflatedListener.
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

public class WatchViewStub extends FrameLayout {
    private static final String RES_AUTO = "http://schemas.android.com/apk/res-auto";
    private int rectLayout;
    private int roundLayout;
    private boolean inflated;
    private OnLayoutInflatedListener listener;

    public interface OnLayoutInflatedListener {
        void onLayoutInflated(WatchViewStub stub);
    }

    public WatchViewStub(Context context) {
        this(context, null);
    }

    public WatchViewStub(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public WatchViewStub(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        if (attrs != null) {
            rectLayout = attrs.getAttributeResourceValue(RES_AUTO, "rectLayout", 0);
            roundLayout = attrs.getAttributeResourceValue(RES_AUTO, "roundLayout", 0);
        }
    }

    public void setRectLayout(int resId) {
        rectLayout = resId;
    }

    public void setRoundLayout(int resId) {
        roundLayout = resId;
    }

    public void setOnLayoutInflatedListener(OnLayoutInflatedListener listener) {
        this.listener = listener;
        if (inflated && listener != null) {
            listener.onLayoutInflated(this);
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (inflated) {
            return;
        }
        boolean round = getResources().getConfiguration().isScreenRound();
        int layout = round && roundLayout != 0 ? roundLayout : (rectLayout != 0 ? rectLayout : roundLayout);
        if (layout != 0) {
            removeAllViews();
            LayoutInflater.from(getContext()).inflate(layout, this, true);
        }
        inflated = true;
        if (listener != null) {
            listener.onLayoutInflated(this);
        }
    }
}
