/*
 * Sets the checked flag of one entry in a detour-setting view model's unused-section list, and
 * mirrors the change into its section list. Used as the update function for requireUpdate, it
 * copies the list and sets the flag at the given index. It then requests a
 * RouteUnUseSectionPrimaryUpdate for each section item whose link name matches the entry's line
 * name and whose flag differs.
 */
package app.route.detail;

import text.search.BindingAdapters;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;
import java.util.Iterator;
import java.util.List;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.route.params.ReverseLinkUnUseSections;
import app.uiparam.FlaggedValue;
import app.util.UtilsKt;

public final class RouteUnUseSectionSecondaryUpdate extends Lambda<List<? extends FlaggedValue<? extends RouteUnUseSection>>> implements Function1<List<? extends FlaggedValue<? extends RouteUnUseSection>>, List<? extends FlaggedValue<? extends RouteUnUseSection>>> {
    public final boolean $checked;
    public final int $index;
    public final RouteDetourSettingViewModel $sectionState;

    public RouteUnUseSectionSecondaryUpdate(int index, boolean checked, RouteDetourSettingViewModel routeDetourSettingViewModel) {
        super(1);
        this.$index = index;
        this.$checked = checked;
        this.$sectionState = routeDetourSettingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<FlaggedValue<RouteUnUseSection>> invoke(List<? extends FlaggedValue<? extends RouteUnUseSection>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$requireUpdate");
        // The returned copy shares its elements with the input list, so the flag set below is seen
        // through both.
        List updatedList = CollectionsKt.toMutableList(receiver);
        int index = this.$index;
        boolean checked = this.$checked;
        RouteDetourSettingViewModel routeDetourSettingViewModel = this.$sectionState;
        ((FlaggedValue) updatedList.get(index)).flag = checked;
        // Mirror the change onto every section item of the same line.
        Iterable iterable = (List) routeDetourSettingViewModel.sectionItems.getValue();
        if (iterable != null) {
            Iterator iterator = iterable.iterator();
            int position = 0;
            while (true) {
                if (iterator.hasNext()) {
                    Object next = iterator.next();
                    int nextPosition = position + 1;
                    // Guards the position counter against int overflow before it is used as an
                    // index.
                    if (position < 0) {
                        CollectionsKt.throwIndexOverflow();
                    }
                    FlaggedValue flaggedValue = (FlaggedValue) next;
                    // The flag test skips section items already in the wanted state. Example:
                    // unchecking an unused section on line B requests updates only for section
                    // items whose link name is B and which are still checked.
                    if (Intrinsics.areEqual(((ReverseLinkUnUseSections) flaggedValue.value).link.linkName, ((RouteUnUseSection) ((FlaggedValue) updatedList.get(index)).value).lineName) && flaggedValue.flag != checked) {
                        BindingAdapters.requireUpdate(routeDetourSettingViewModel.sectionItems, new RouteUnUseSectionPrimaryUpdate(position, checked, routeDetourSettingViewModel));
                    }
                    position = nextPosition;
                } else {
                    break;
                }
            }
        }
        return updatedList;
    }
}
