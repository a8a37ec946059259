package app.sydatra.visiting;

import app.text.ColorValue;

import kotlin.collections.CollectionsKt;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * Combines the not-visited and visited item models into one list and derives a single flag from
 * whether every item is checkedForEditable. When that holds, the background is the pale_primary
 * color resource. Otherwise it is the theme's colorSurface attribute. equals and hashCode use only
 * the two input lists, because combinedUiModelList, hasUnvisited and backgroundColor are all
 * derived from them.
 */
public final class SydaTraVisitingListEditResultUiModel {

    public static final ListEditResultCompanion Companion;
    public final List<VisitingListItemUiModel> notVisitedUiModelList;
    public final List<VisitingListItemUiModel> visitedUiModelList;
    public final ArrayList combinedUiModelList;
    public final ColorValue backgroundColor;
    public final boolean hasUnvisited;

    static {
        Companion = new ListEditResultCompanion();
    }

    public SydaTraVisitingListEditResultUiModel(List<VisitingListItemUiModel> notVisitedUiModelList, List<VisitingListItemUiModel> visitedUiModelList) {
        boolean allChecked;
        this.notVisitedUiModelList = notVisitedUiModelList;
        this.visitedUiModelList = visitedUiModelList;
        // Kotlin's Collection.plus(Iterable) returns a new ArrayList with the not-visited items
        // first and the visited items after, which is what makes the cast valid.
        this.combinedUiModelList = (ArrayList) CollectionsKt.plus(notVisitedUiModelList, visitedUiModelList);
        ArrayList list = this.combinedUiModelList;
        // true unless some item is not checked
        if (!list.isEmpty()) {
            Iterator it = list.iterator();
            while (true) {
                // The loop ends early at the first unchecked item. For example, [checked,
                // unchecked] stops at the second item with allChecked false, which selects
                // colorSurface.
                if (!it.hasNext()) {
                    allChecked = true;
                    break;
                } else if (!((VisitingListItemUiModel) it.next()).checkedForEditable) {
                    allChecked = false;
                    break;
                }
            }
        } else {
            // With both lists empty, the flag is true and pale_primary is used.
            allChecked = true;
        }
        // The field receives the all-checked result exactly as computed above.
        this.hasUnvisited = allChecked;
        this.backgroundColor = allChecked ? new ColorValue.ResourceColor(R.color.pale_primary) : new ColorValue.AttributeColor(R.attr.colorSurface);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SydaTraVisitingListEditResultUiModel)) {
            return false;
        }
        SydaTraVisitingListEditResultUiModel sydaTraVisitingListEditResultUiModel = (SydaTraVisitingListEditResultUiModel) obj;
        return Intrinsics.areEqual(this.notVisitedUiModelList, sydaTraVisitingListEditResultUiModel.notVisitedUiModelList) && Intrinsics.areEqual(this.visitedUiModelList, sydaTraVisitingListEditResultUiModel.visitedUiModelList);
    }

    public final int hashCode() {
        // Same result as 31 * hash(notVisited) + hash(visited), written with the operands in the
        // other order.
        return this.visitedUiModelList.hashCode() + (this.notVisitedUiModelList.hashCode() * 31);
    }

    public final String toString() {
        return "SydaTraVisitingListEditResultUiModel(notVisitedUiModelList=" + this.notVisitedUiModelList + ", visitedUiModelList=" + this.visitedUiModelList + ")";
    }

    public static final class ListEditResultCompanion {
    }
}
