/*
 * Select-all toggle for the visiting list edit screen. Unless the view model's action status is
 * Loading, it checks whether every item in combinedUiModelList is already checked. It then
 * rebuilds both the not-visited and visited lists with every item set to the opposite: all
 * unchecked if all were checked, otherwise all checked. The new lists replace the ui state through
 * a compare-and-set loop.
 */
package app.sydatra.visiting;

import com.sysazo.local.sysazo.poi.ui.sydatra.visiting.SydaTraVisitingListEditFragment;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import app.map.layer.CommonUtils;
import app.ui.listitem.StatusViewModel;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;

public final class ToggleAllVisitingsAction extends Lambda implements Function0 {
    public final SydaTraVisitingListEditFragment fragment;

    public ToggleAllVisitingsAction(SydaTraVisitingListEditFragment sydaTraVisitingListEditFragment) {
        super(0);
        this.fragment = sydaTraVisitingListEditFragment;
    }

    public final Object invoke() {
        VisitingListEditViewModel sydaTraVisitingListEditViewModel = this.fragment.getViewModel();
        StatusViewModel.Status status = sydaTraVisitingListEditViewModel.actionState.status.getValue();
        boolean allChecked = true;
        // While the status is Loading the tap does nothing and just returns Unit.
        if (!(status instanceof StatusViewModel.Status.Loading)) {
            ArrayList iterable = CommonUtils.requireValue(sydaTraVisitingListEditViewModel.uiState).combinedUiModelList;
            // An empty combined list leaves allChecked true, so every rebuilt item becomes
            // unchecked. For example, with three items and the second unchecked, the loop stops at
            // the second, allChecked is false, and every rebuilt item is checked.
            if (!(iterable instanceof Collection) || !iterable.isEmpty()) {
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    if (!((VisitingListItemUiModel) it.next()).checkedForEditable) {
                        allChecked = false;
                        break;
                    }
                }
            }
            MutableStateFlow uiState = sydaTraVisitingListEditViewModel.uiState;
            Object value;
            SydaTraVisitingListEditResultUiModel updated;
            // Each retry rebuilds from the latest value, so a concurrent change to the lists is
            // not overwritten with stale rows.
            do {
                value = uiState.getValue();
                SydaTraVisitingListEditResultUiModel current = (SydaTraVisitingListEditResultUiModel) value;
                if (current == null) {
                    updated = null;
                } else {
                    List<VisitingListItemUiModel> notVisited = current.notVisitedUiModelList;
                    ArrayList<VisitingListItemUiModel> notVisitedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(notVisited, 10));
                    for (VisitingListItemUiModel item : notVisited) {
                        // Items are recreated from their visiting, not copied. Date text, past
                        // flag and colors are therefore recomputed against the current time along
                        // with the new checked state.
                        notVisitedList.add(VisitingListItemUiModel.Companion.create(item.actionSource.visiting, Boolean.valueOf(!allChecked)));
                    }
                    List<VisitingListItemUiModel> visited = current.visitedUiModelList;
                    ArrayList<VisitingListItemUiModel> visitedList = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(visited, 10));
                    for (VisitingListItemUiModel item : visited) {
                        visitedList.add(VisitingListItemUiModel.Companion.create(item.actionSource.visiting, Boolean.valueOf(!allChecked)));
                    }
                    updated = new SydaTraVisitingListEditResultUiModel(notVisitedList, visitedList);
                }
            } while (!uiState.compareAndSet(value, updated));
        }
        return Unit.INSTANCE;
    }
}
