/*
 * Turns a list of EvtaTec alarms into EvtaTecListItem rows, pushes them into a Groupie adapter and
 * then asks the fragment's activity to rebuild its options menu. It is used as a one-argument
 * function that always returns Unit.
 */
package evtatec;

import android.app.Activity;

import app.route.ui.EvtaTecListItem;
import app.transfer.EvtaTec;

import com.sysazo.local.sysazo.route.ui.detail.alarm.EvtaTecListFragment;

import kotlin.Unit;

import com.xwray.groupie.GroupieAdapter;

import java.util.ArrayList;
import java.util.List;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;

public final class AlarmListUpdater extends Lambda implements Function1 {
    /**
     * Despite its name, this holds the adapter that receives the rows.
     */
    public final /* synthetic */ GroupieAdapter viewModel;
    public final /* synthetic */ EvtaTecListFragment fragment;

    public AlarmListUpdater(GroupieAdapter adapter, EvtaTecListFragment evtaTecListFragment) {
        super(1);
        this.viewModel = adapter;
        this.fragment = evtaTecListFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        List list = (List) obj;
        Intrinsics.checkNotNullParameter(list, "list");
        GroupieAdapter itemAdapter = this.viewModel;
        // Presizes the list to the input's size, or to 10 when the input is not a Collection.
        ArrayList arrayList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(list, 10));
        for (EvtaTec evtaTec : (Iterable<EvtaTec>) list) {
            arrayList.add(new EvtaTecListItem(evtaTec));
        }
        // Hands the whole new row list to the adapter, which replaces its previous contents.
        itemAdapter.update(arrayList);
        // getActivity is null while the fragment is detached, so the menu refresh is skipped then.
        Activity activity = this.fragment.getActivity();
        if (activity != null) {
            activity.invalidateOptionsMenu();
        }
        return Unit.INSTANCE;
    }
}
