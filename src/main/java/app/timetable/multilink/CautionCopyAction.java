/*
 * Action run without arguments that reads the detail fragment's current timetable state and passes
 * its caution info id to the view model's bookmark store. When the state, its caution info or the
 * id is null, nothing is stored, and Unit is returned in every case.
 */
package app.timetable.multilink;

import app.history.repository.KeyValueStore;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableDetail;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableCautionInfo;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.Objects;

public final class CautionCopyAction extends Lambda implements Function0 {
    public final MultiLinkTimetableDetailFragment this$0;

    public CautionCopyAction(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment) {
        super(0);
        this.this$0 = multiLinkTimetableDetailFragment;
    }

    @Override
    public final Object invoke() {
        MultiLinkTimetableDetailFragment fragment = this.this$0;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        MultiLinkTimetableDetailViewModel viewModel = fragment.getViewModel();
        // Reads a single snapshot of the flow at call time, so a later state change does not
        // re-run this write.
        MultiLinkTimetableDetail value = viewModel.timetableState.getValue();
        // Each of the three null checks skips the store write quietly instead of throwing.
        if (value != null) {
            TimetableCautionInfo cautionInfo = value.cautionInfo;
            if (cautionInfo != null) {
                String id = cautionInfo.id;
                if (id != null) {
                    KeyValueStore bookmarkStore = viewModel.bookmarkStore;
                    Objects.requireNonNull(bookmarkStore);
                    // The caution id is the only value handed to put.
                    bookmarkStore.put(id);
                }
            }
        }
        return Unit.INSTANCE;
    }
}
