/*
 * Function that returns the fragment it was built with. TimetableBookmarkFragment uses it to make
 * the fragment itself the owner of its view model.
 */
package app.timetable.bookmarkhistory;

import androidx.fragment.app.Fragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    public FragmentProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return this.fragment;
    }
}
