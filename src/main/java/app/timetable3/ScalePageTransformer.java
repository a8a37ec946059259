/*
 * Shrinks ViewPager2 pages as they move away from the centre, equally on both axes.
 */
package app.timetable3;

import android.view.View;
import androidx.viewpager2.widget.ViewPager2;

public final class ScalePageTransformer implements ViewPager2.PageTransformer {
    public static final ScalePageTransformer INSTANCE = new ScalePageTransformer();

    @Override // androidx.viewpager2.widget.ViewPager2.PageTransformer
    public final void transformPage(View view, float f) {
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        // Position 0 gives 1.0, ±0.5 gives 0.9 and ±1 gives 0.8.
        float abs = 1 - (Math.abs(f) * 0.2f);
        view.setScaleX(abs);
        view.setScaleY(abs);
    }

    public ScalePageTransformer() {
    }
}
