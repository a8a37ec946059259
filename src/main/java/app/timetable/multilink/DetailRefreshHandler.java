/*
 * Zero-argument callback that asks the detail fragment's view model to refresh. The view model is
 * fetched from the fragment on each call, so the call reaches whichever instance the fragment
 * returns at that moment.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class DetailRefreshHandler extends Lambda implements Function0 {
    public final MultiLinkTimetableDetailFragment fragment;

    public DetailRefreshHandler(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(0);
        this.fragment = multiLinkTimetableDetailFragment;
    }

    @Override // Function0
    public final Object invoke() {
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        multiLinkTimetableDetailFragment.getViewModel().refresh();
        return Unit.INSTANCE;
    }
}
