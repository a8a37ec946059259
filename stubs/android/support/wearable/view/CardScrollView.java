// Stand-in for CardScrollView of the old wearable support library (android.support.wearable.view), which no
// registry here serves: only the members this app calls. A FrameLayout holding a card, placed by the card
// gravity (Gravity.TOP or Gravity.BOTTOM).
package android.support.wearable.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;

public class CardScrollView extends FrameLayout {
    private int cardGravity = Gravity.TOP;

    public CardScrollView(Context context) {
        this(context, null);
    }

    public CardScrollView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CardScrollView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setCardGravity(int gravity) {
        cardGravity = gravity & Gravity.VERTICAL_GRAVITY_MASK;
        for (int i = 0; i < getChildCount(); i++) {
            applyGravity(getChildAt(i));
        }
        requestLayout();
    }

    public int getCardGravity() {
        return cardGravity;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        applyGravity(child);
    }

    private void applyGravity(View child) {
        if (child.getLayoutParams() instanceof FrameLayout.LayoutParams) {
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) child.getLayoutParams();
            params.gravity = Gravity.CENTER_HORIZONTAL | cardGravity;
            child.setLayoutParams(params);
        }
    }
}
