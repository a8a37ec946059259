/*
 * Sets every entry of the route list state to the opposite of the captured checked flag while
 * keeping each entry's value. The fragment supplies the view model whose state flow is updated.
 * The update uses a compare-and-set loop, so a list written by someone else in the meantime is not
 * overwritten with a result computed from stale data.
 */
package app.originalroute;

import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListFragment;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditListViewModel;

import java.util.ArrayList;
import java.util.List;

import app.uiparam.FlaggedValue;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class OriginalRouteEditListCheckToggler extends Lambda implements Function0 {
    public final boolean $checked;
    public final OriginalRouteEditListFragment this$0;

    public OriginalRouteEditListCheckToggler(OriginalRouteEditListFragment originalRouteEditListFragment, boolean checked) {
        super(0);
        this.this$0 = originalRouteEditListFragment;
        this.$checked = checked;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditListFragment originalRouteEditListFragment = this.this$0;
        KProperty<Object>[] properties = OriginalRouteEditListFragment.bindingProperties;
        OriginalRouteEditListViewModel viewModel = originalRouteEditListFragment.getViewModel();
        // The stored flag is the inverse of the captured one; for example a toggler built with
        // checked true marks every entry false.
        boolean checked = !this.$checked;
        MutableStateFlow mutableStateFlow = viewModel.getRouteListState();
        // Retry until the state is replaced without a concurrent change
        while (true) {
            Object value = mutableStateFlow.getValue();
            List list = (List) value;
            ArrayList arrayList = null;
            // A null list stays null: compareAndSet stores null back rather than an empty list.
            if (list != null) {
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(list, 10));
                for (FlaggedValue item : (List<FlaggedValue>) list) {
                    // Each entry becomes a new FlaggedValue with the same value, so a new list
                    // object is written on every pass.
                    arrayList2.add(new FlaggedValue(item.value, checked));
                }
                arrayList = arrayList2;
            }
            // If another writer changed the state since getValue, compareAndSet fails and the
            // mapping is recomputed from the newer list.
            if (mutableStateFlow.compareAndSet(value, arrayList)) {
                return Unit.INSTANCE;
            }
        }
    }
}
