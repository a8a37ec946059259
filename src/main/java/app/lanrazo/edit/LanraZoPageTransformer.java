/*
 * Gives pager pages a parallax-like shift by translating each page horizontally in proportion to
 * its position.
 */
package app.lanrazo.edit;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class LanraZoPageTransformer implements ViewPager2.PageTransformer {
    /**
     * Pixels of shift per page of position: with offset 100, a page at position 0.5 moves by -50
     * and a page at -1 moves by 100.
     */
    public final float offset;
    public final int type;

    public LanraZoPageTransformer(float f, int i) {
        this.type = i;
        this.offset = f;
    }

    public final void transformPage(View view, float f) {
        // shifts each page against the scroll position by the fixed offset
        switch (this.type) {
            case 0:
                view.setTranslationX((-this.offset) * f);
                return;
            case 1:
                view.setTranslationX((-this.offset) * f);
                return;
            case 2:
                view.setTranslationX((-this.offset) * f);
                return;
            default:
                view.setTranslationX((-this.offset) * f);
                return;
        }
    }
}
