package app.pager;

import android.content.res.Resources;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Insets every page of a pager by the same horizontal margin on both sides, so that, with a page
 * transformer shifting the neighbours, their edges show beside the current page.
 */
public final class PagerMarginDecoration extends RecyclerView.ItemDecoration {
    public final int horizontalMargin;

    public PagerMarginDecoration(Resources resources, int marginRes) {
        this.horizontalMargin = resources.getDimensionPixelOffset(marginRes);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.left = horizontalMargin;
        outRect.right = horizontalMargin;
    }
}
