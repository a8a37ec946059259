/*
 * Immutable snapshot for the alarm settings screen that pairs the ordered list of settings with
 * the count of active alarms; EvtaTecSettingListBuilder turns it into rows. Equality and hashing
 * use both fields, so snapshots with equal lists and the same count are equal.
 */
package evtatec;

import java.util.List;

import app.transfer.EvtaTecSetting;
import kotlin.jvm.internal.Intrinsics;

public final class EvtaTecSettingUiModel {
    public static final Companion Companion = new Companion();
    public final int activeEvtaTecCount;
    public final List<EvtaTecSetting> evtaTecSettingList;

    public static final class Companion {
    }

    public EvtaTecSettingUiModel(List<EvtaTecSetting> list, int i) {
        this.evtaTecSettingList = list;
        this.activeEvtaTecCount = i;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EvtaTecSettingUiModel)) {
            return false;
        }
        EvtaTecSettingUiModel evtaTecSettingUiModel = (EvtaTecSettingUiModel) obj;
        if (!Intrinsics.areEqual(this.evtaTecSettingList, evtaTecSettingUiModel.evtaTecSettingList) || this.activeEvtaTecCount != evtaTecSettingUiModel.activeEvtaTecCount) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Combines the fields as list hash times 31 plus the count's hash; a list hash of 2 and a
        // count of 5 give 67.
        return Integer.hashCode(this.activeEvtaTecCount) + (this.evtaTecSettingList.hashCode() * 31);
    }

    public final String toString() {
        return "EvtaTecSettingUiModel(evtaTecSettingList=" + this.evtaTecSettingList + ", activeEvtaTecCount=" + this.activeEvtaTecCount + ")";
    }
}
