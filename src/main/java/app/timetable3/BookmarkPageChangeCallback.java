/*
 * Keeps the fragment's view model told which ViewPager2 page is selected.
 */
package app.timetable3;

import androidx.viewpager2.widget.ViewPager2;

public final class BookmarkPageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final TimetableTopFragment owner;

    @Override // androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback
    public final void onPageSelected(int position) {
        TimetableTopFragment timetableTopFragment = this.owner;
        TimetableTopFragment.Companion companion = TimetableTopFragment.Companion;
        // Only stores the index: position is zero-based, so selecting the first page writes 0.
        // Nothing is redrawn or fetched here.
        timetableTopFragment.getViewModel().currentPage = position;
    }

    public BookmarkPageChangeCallback(TimetableTopFragment timetableTopFragment) {
        super();
        this.owner = timetableTopFragment;
    }
}
