/*
 * Sets the checked flag of one entry in a detour-setting view model's section list, and mirrors
 * the change into its unused-section list. It serves as the update function given to
 * requireUpdate. It copies the current list and sets the flag at the given index. For each
 * unused-section item whose line name equals the entry's link name and whose flag differs, it
 * requests the matching update. RouteUnUseSectionSecondaryUpdate does the same in the other
 * direction.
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

public final class RouteUnUseSectionPrimaryUpdate extends Lambda<List<? extends FlaggedValue<? extends ReverseLinkUnUseSections>>> implements Function1<List<? extends FlaggedValue<? extends ReverseLinkUnUseSections>>, List<? extends FlaggedValue<? extends ReverseLinkUnUseSections>>> {
    public final boolean $checked;
    public final int $index;
    public final RouteDetourSettingViewModel $sectionState;

    public RouteUnUseSectionPrimaryUpdate(int index, boolean checked, RouteDetourSettingViewModel routeDetourSettingViewModel) {
        super(1);
        this.$index = index;
        this.$checked = checked;
        this.$sectionState = routeDetourSettingViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final List<FlaggedValue<ReverseLinkUnUseSections>> invoke(List<? extends FlaggedValue<? extends ReverseLinkUnUseSections>> receiver) {
        Intrinsics.checkNotNullParameter(receiver, "$this$requireUpdate");
        // The copy becomes the returned value, but its elements are shared with the input list, so
        // the flag set below shows through both.
        List updatedList = CollectionsKt.toMutableList(receiver);
        int index = this.$index;
        boolean checked = this.$checked;
        RouteDetourSettingViewModel routeDetourSettingViewModel = this.$sectionState;
        ((FlaggedValue) updatedList.get(index)).flag = checked;
        // Mirror the change onto every unused-section item of the same line.
        Iterable iterable = (List) routeDetourSettingViewModel.unUseSectionItems.getValue();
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
                    // Only items whose flag differs are updated, so no change is requested for an
                    // item already in the wanted state. Example: checking an entry with link name
                    // A updates each unused-section item named A that is still unchecked, and
                    // skips items named A that are already checked.
                    if (Intrinsics.areEqual(((RouteUnUseSection) flaggedValue.value).lineName, ((ReverseLinkUnUseSections) ((FlaggedValue) updatedList.get(index)).value).link.linkName) && flaggedValue.flag != checked) {
                        BindingAdapters.requireUpdate(routeDetourSettingViewModel.unUseSectionItems, new RouteUnUseSectionSecondaryUpdate(position, checked, routeDetourSettingViewModel));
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
