/*
 * Click action for one division's folder header. It reads the view model's openedFolders set and
 * replaces it with a copy in which the division is added or removed. The compareAndSet loop
 * retries from a fresh value until no other write has come in between.
 */
package app.sydatra.daily;

import com.sysazo.local.sysazo.domainmodel.poi.sydatra.SydaTraVisitingDivision;
import com.sysazo.local.sysazo.route.ui.maptop.sheet.sydatra.SydaTraDailyFolderViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Set;
import kotlin.jvm.internal.Intrinsics;

public final class DivisionToggleAction extends Lambda implements Function0 {
    public final SydaTraDailyFolderFragment this$0;
    public final SydaTraVisitingDivision $division;

    @Override
    public final Object invoke() {
        SydaTraDailyFolderViewModel viewModel = this.this$0.getViewModel();
        SydaTraVisitingDivision division = this.$division;
        Intrinsics.checkNotNullParameter(division, "division");

        // Opens the folder when closed and closes it when open.
        MutableStateFlow openedFolders = viewModel.openedFolders;
        Object current;
        Set updated;
        // The current set is copied with toMutableSet and never changed in place, so each retry
        // starts from the latest value. Example: with {TODAY}, toggling TODAY stores {} and
        // toggling TOMORROW stores {TODAY, TOMORROW}.
        do {
            current = openedFolders.getValue();
            Set currentSet = (Set) current;
            updated = CollectionsKt.toMutableSet(currentSet);
            if (currentSet.contains(division)) {
                updated.remove(division);
            } else {
                updated.add(division);
            }
        } while (!openedFolders.compareAndSet(current, updated));

        return Unit.INSTANCE;
    }

    public DivisionToggleAction(SydaTraDailyFolderFragment fragment, SydaTraVisitingDivision sydaTraVisitingDivision) {
        // super(0) gives the Lambda an arity of zero, matching Function0.invoke.
        super(0);
        this.this$0 = fragment;
        this.$division = sydaTraVisitingDivision;
    }
}
