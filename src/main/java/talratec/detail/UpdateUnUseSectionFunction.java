/*
 * List update for the unused-section items. It sets the flag of the item at index on a copy of the
 * list. It then walks the view model's talraTecItems and calls selectTrain for each train link on
 * the same line and section whose flag differs. The copy is returned for the caller to store.
 */
package talratec.detail;

import app.uiparam.FlaggedValue;

import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import com.sysazo.local.sysazo.domainmodel.transportation.talratec.TalraTec;

import kotlin.jvm.functions.Function1;

import kotlin.collections.CollectionsKt;

import java.util.Iterator;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;

public final class UpdateUnUseSectionFunction extends Lambda implements Function1 {

    public final int index;

    public final boolean enabled;

    public final TalraTecDetailViewModel viewModel;

    public UpdateUnUseSectionFunction(int index, boolean enabled, TalraTecDetailViewModel viewModel) {
        super(1);
        this.index = index;
        this.enabled = enabled;
        this.viewModel = viewModel;
    }

    @Override
    public final Object invoke(Object obj) {
        List $this$requireUpdate = (List) obj;
        Intrinsics.checkNotNullParameter($this$requireUpdate, "$this$requireUpdate");
        // Only the list is copied. The FlaggedValue at index is the same object as in the original
        // list, so its flag changes there too.
        List $this$updateAndMoves = CollectionsKt.toMutableList($this$requireUpdate);
        // index must be within the list, or get throws IndexOutOfBoundsException.
        int index = this.index;
        boolean enabled = this.enabled;
        TalraTecDetailViewModel viewModel = this.viewModel;
        ((FlaggedValue) $this$updateAndMoves.get(index)).flag = enabled;
        Iterable $this$forEach$iv = (Iterable) ((List) viewModel.talraTecItems.getValue());
        // When talraTecItems holds no value yet, only the section flag changes and no train is
        // selected.
        if ($this$forEach$iv != null) {
            Iterator iterator = $this$forEach$iv.iterator();
            while (iterator.hasNext()) {
                Object element$iv = iterator.next();
                FlaggedValue selectTarget = (FlaggedValue) element$iv;
                // Both the line name and the section name must match. Links already at the target
                // flag are skipped, so selectTrain runs only for real changes.
                if (Intrinsics.areEqual(((TalraTec.MultipleLink) selectTarget.value).getLineName(), ((RouteUnUseSection) ((FlaggedValue) $this$updateAndMoves.get(index)).value).lineName) && Intrinsics.areEqual(((TalraTec.MultipleLink) selectTarget.value).getSectionName(), ((RouteUnUseSection) ((FlaggedValue) $this$updateAndMoves.get(index)).value).sectionName)) {
                    if (selectTarget.flag != enabled) {
                        // Example: enabled is true and two links match the section, one flagged
                        // true and one false. Only the second is passed to selectTrain, with true.
                        viewModel.selectTrain((TalraTec.MultipleLink) selectTarget.value, enabled);
                    }
                }
            }
        }
        // Size and order match the input list; only the item at index may hold a new flag.
        return $this$updateAndMoves;
    }
}
