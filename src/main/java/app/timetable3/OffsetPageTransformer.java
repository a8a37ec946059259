/*
 * Shifts each ViewPager2 page horizontally by an amount proportional to its position.
 */
package app.timetable3;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public final class OffsetPageTransformer implements ViewPager2.PageTransformer {
    public final float offset;

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        float offsetValue = this.offset;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        // Example: offset 40, width 1000, position 1 gives -(40 + 100) * 1 = -140; the centred
        // page at 0 is not moved.
        view.setTranslationX(-(offsetValue + ((((float) view.getWidth()) * 0.2f) / ((float) 2))) * f);
    }

    public OffsetPageTransformer(float f) {
        this.offset = f;
    }
}
