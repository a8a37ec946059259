/*
 * Turns a TimetableFilter.Join into the edit-filter screen's rows and pushes them to the adapter
 * in one update. It builds three sections in a fixed order. The first has a header and one switch
 * for first departure. The second has a header and one checkbox per train-type entry. The third
 * has a header and one checkbox per destination entry. Each invocation rebuilds the whole list
 * from the given Join. Checkbox callbacks do not change that Join. They write into the edit view
 * model's filterStateFlow, so the flow stays the single source of the edited filter.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableFilter;
import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableEditFilterFragment;

import app.callbacks.DispatchingCallback;
import app.text.UiText;
import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.CheckBoxItem;
import app.ui.listitem.SwitchItem;
import app.util.UtilsKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.collections.builders.ListBuilder;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public final class EditFilterItemsBuilder extends Lambda implements Function1 {
    public final MultiLinkTimetableEditFilterFragment fragment;
    /**
     * Receives the complete concatenated row list on every invocation.
     */
    public final GroupieAdapter listConsumer;

    public EditFilterItemsBuilder(MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment, GroupieAdapter customerListAdapterCallback) {
        super(1);
        this.fragment = multiLinkTimetableEditFilterFragment;
        this.listConsumer = customerListAdapterCallback;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        TimetableFilter.Join join = (TimetableFilter.Join) obj;
        Intrinsics.checkNotNullParameter(join, "it");
        MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment = this.fragment;
        // The switch's checked state comes from onlyFirstDeparture, and its enabled state from
        // enableOnlyFirstDeparture, so the switch can be shown on yet locked.
        boolean onlyFirstDeparture = join.onlyFirstDeparture;
        boolean enableOnlyFirstDeparture = join.enableOnlyFirstDeparture;
        KProperty<Object>[] properties = MultiLinkTimetableEditFilterFragment.delegatedProperties;
        Objects.requireNonNull(multiLinkTimetableEditFilterFragment);
        ListBuilder firstDepartureItems = new ListBuilder<>();
        firstDepartureItems.add(multiLinkTimetableEditFilterFragment.createHeaderItem(R.string.transportation_timetable_filter_edit_title_first_departure));
        // Toggles of the switch go to a FilterToggleHandler bound to the same fragment.
        firstDepartureItems.add(new SwitchItem(new UiText.Resource(R.string.transportation_timetable_filter_edit_switch_first_departure), onlyFirstDeparture, null, enableOnlyFirstDeparture, null, null, null, new FilterToggleHandler(multiLinkTimetableEditFilterFragment), 116));
        List buildList = CollectionsKt.build(firstDepartureItems);
        MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment2 = this.fragment;
        Map<String, Boolean> map = join.trainTypes;
        Objects.requireNonNull(multiLinkTimetableEditFilterFragment2);
        ListBuilder trainTypeItems = new ListBuilder<>();
        trainTypeItems.add(multiLinkTimetableEditFilterFragment2.createHeaderItem(R.string.transportation_timetable_filter_edit_title_train_type));
        // Sized to the map. Rows appear in the map's iteration order, and an empty map leaves the
        // section with only its header.
        ArrayList arrayList = new ArrayList(map.size());
        for (Map.Entry<String, Boolean> entry : map.entrySet()) {
            // Each train-type row gets its own callback, bound to the fragment and to that row's
            // map entry.
            arrayList.add(new CheckBoxItem(UiText.Companion.raw(entry.getKey()), entry.getValue().booleanValue(), true, new DispatchingCallback(multiLinkTimetableEditFilterFragment2, entry, 17)));
        }
        trainTypeItems.addAll(arrayList);
        // Returns a new list with the first-departure section followed by the train-type section.
        List withTrainTypes = CollectionsKt.plus(buildList, CollectionsKt.build(trainTypeItems));
        MultiLinkTimetableEditFilterFragment multiLinkTimetableEditFilterFragment3 = this.fragment;
        Map<String, Boolean> map2 = join.destinations;
        Objects.requireNonNull(multiLinkTimetableEditFilterFragment3);
        ListBuilder destinationItems = new ListBuilder<>();
        destinationItems.add(multiLinkTimetableEditFilterFragment3.createHeaderItem(R.string.transportation_timetable_filter_edit_title_destination));
        ArrayList arrayList2 = new ArrayList(map2.size());
        for (Map.Entry<String, Boolean> entry2 : map2.entrySet()) {
            arrayList2.add(new CheckBoxItem(UiText.Companion.raw(entry2.getKey()), entry2.getValue().booleanValue(), true, checked -> {
                // The flow is read when the box is clicked, not when the list is built, so the
                // latest edited filter is the base for the change.
                MutableStateFlow filter = multiLinkTimetableEditFilterFragment3.getViewModel().filterStateFlow;
                Object current;
                Map destinations;
                // Same compare-and-set as the train types (DispatchingCallback), on destinations.
                do {
                    // Reads the current value and copies its destinations into a new mutable map,
                    // leaving the stored map untouched. compareAndSet succeeds only if the flow
                    // still holds that same value. If another update lands in between, the loop
                    // runs again on the new value, so that update is not lost.
                    current = filter.getValue();
                    destinations = MapsKt.toMutableMap(((TimetableFilter.Join) current).destinations);
                    destinations.put(entry2.getKey(), checked);
                } while (!filter.compareAndSet(current, TimetableFilter.Join.copy$default((TimetableFilter.Join) current, false, null, destinations, null, 23)));
            }));
        }
        destinationItems.addAll(arrayList2);
        // Final order: first departure, then train types, then destinations.
        this.listConsumer.update(CollectionsKt.plus(withTrainTypes, CollectionsKt.build(destinationItems)));
        return Unit.INSTANCE;
    }
}
