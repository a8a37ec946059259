// Stand-in for CardFrame of the old wearable support library (android.support.wearable.view), which no
// registry here serves: only the members this app calls. A card: while expansion is off it is no taller
// than its parent allows; with expansion on it takes the full height of its content, growing down
// (EXPAND_DOWN) or up (EXPAND_UP).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CardFrame extends FrameLayout {
    public static final int EXPAND_UP = -1;
    public static final int EXPAND_DOWN = 1;
    private boolean expansionEnabled = true;
    private int expansionDirection = EXPAND_DOWN;

    public CardFrame(Context context) {
        this(context, null);
    }

    public CardFrame(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardFrame(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setExpansionEnabled(boolean enabled) {
        if (expansionEnabled != enabled) {
            expansionEnabled = enabled;
            requestLayout();
        }
    }

    public boolean isExpansionEnabled() {
        return expansionEnabled;
    }

    public void setExpansionDirection(int direction) {
        expansionDirection = direction;
        requestLayout();
    }

    public int getExpansionDirection() {
        return expansionDirection;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (expansionEnabled) {
            heightMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (expansionDirection == EXPAND_UP) {
            // Content grows upwards: keep its bottom at the card's bottom.
            int height = bottom - top;
            for (int i = 0; i < getChildCount(); i++) {
                View child = getChildAt(i);
                int shift = height - getPaddingBottom() - child.getBottom();
                if (shift != 0) {
                    child.offsetTopAndBottom(shift);
                }
            }
        }
    }
}
