/*
 * Renders the visit edit screen from a SydaTraVisitingEditInfo. Each call refreshes the options
 * menu, builds a two-item list, and pushes it into the Groupie adapter held in stateFlow. The
 * first item is a visit date row whose save and clear actions are bound to this fragment and the
 * given edit info. The second is a memo field wired to the max-length error action.
 */
package app.sydatra.visiting;

import android.app.Activity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingEditFragment;

import java.util.List;

import org.threeten.bp.LocalDateTime;

import com.xwray.groupie.GroupieAdapter;
import poi.sydatra.edit.SydaTraEditListItem;
import app.text.UiText;
import kotlin.collections.CollectionsKt;
import kotlin.Unit;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class VisitingEditUiBuilder extends Lambda implements Function1 {
    public final SydaTraVisitingEditFragment fragment;
    public final GroupieAdapter stateFlow;

    public VisitingEditUiBuilder(SydaTraVisitingEditFragment sydaTraVisitingEditFragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.fragment = sydaTraVisitingEditFragment;
        this.stateFlow = customerListAdapterCallback;
    }

    public final Object invoke(Object obj) {
        SydaTraVisitingEditInfo sydaTraVisitingEditInfo = (SydaTraVisitingEditInfo) obj;
        Intrinsics.checkNotNullParameter(sydaTraVisitingEditInfo, "editInfo");
        Activity activity = this.fragment.getActivity();
        // getActivity returns null while the fragment is detached. The menu refresh is then
        // skipped, but the list is still rebuilt.
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        SydaTraVisitingEditFragment sydaTraVisitingEditFragment = this.fragment;
        ListBuilder arrayListBuilder = new ListBuilder();
        LocalDateTime localDateTime = sydaTraVisitingEditInfo.visitDate;
        // A null isVisited is treated as not visited.
        Boolean bool = sydaTraVisitingEditFragment.getViewModel().isVisited();
        VisitDateEditItem visitDateEditItem = new VisitDateEditItem(localDateTime, bool != null ? bool.booleanValue() : false, new SaveVisitingAction(sydaTraVisitingEditFragment, sydaTraVisitingEditInfo), new ClearVisitDateAction(sydaTraVisitingEditFragment));
        arrayListBuilder.add(visitDateEditItem);
        // The memo text comes from the view model's two-way binding edit info rather than from the
        // editInfo passed in.
        arrayListBuilder.add(new SydaTraEditListItem(new UiText.Resource(R.string.poi_my_visit_visiting_visiting_memo), sydaTraVisitingEditFragment.getViewModel().getTwoWayBindingEditInfo().memo, 500, 2, true, null, new ShowMaxMemoLengthErrorAction(sydaTraVisitingEditFragment), 32));
        List buildList = CollectionsKt.build(arrayListBuilder);
        // update replaces the adapter's contents with the new list, and Groupie diffs it against
        // the previous items.
        this.stateFlow.update(buildList);
        return Unit.INSTANCE;
    }
}
