/*
 * Immutable UI state for the registration screen: the checked pass number, or null if none, plus
 * the list of passes. The constructor derives hasCheckedPass and alpha from the pass number. Those
 * two fields are left out of equals, hashCode and toString, so two models with the same pass
 * number and the same list are equal.
 */
package commuter.pass;

import com.sysazo.local.sysazo.domainmodel.route.GaldeBexResponse;


import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class RegistrationResultUiModel {
    public static final ResultUiModelCompanion Companion = new ResultUiModelCompanion();
    /**
     * Null means no pass is checked.
     */
    public final String checkedPassNo;
    public final List<GaldeBexResponse> galdeBexList;
    public final float alpha;
    public final boolean hasCheckedPass;

    public static final class ResultUiModelCompanion {
    }

    public RegistrationResultUiModel(String str, List<GaldeBexResponse> list) {
        Intrinsics.checkNotNullParameter(list, "galdeBexList");
        this.checkedPassNo = str;
        this.galdeBexList = list;
        // Any non-null pass number counts as checked. alpha is then 1.0, while null gives 0.3.
        boolean hasCheckedPass = str != null;
        this.hasCheckedPass = hasCheckedPass;
        // Dimmed until a pass is checked.
        this.alpha = hasCheckedPass ? 1.0f : 0.3f;
    }

    @Override
    public final String toString() {
        return "GaldeBexRegistrationResultUiModel(checkedPassNo=" + this.checkedPassNo + ", galdeBexList=" + this.galdeBexList + ")";
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RegistrationResultUiModel)) {
            return false;
        }
        RegistrationResultUiModel registrationResultUiModel = (RegistrationResultUiModel) obj;
        return Intrinsics.areEqual(this.checkedPassNo, registrationResultUiModel.checkedPassNo) && Intrinsics.areEqual(this.galdeBexList, registrationResultUiModel.galdeBexList);
    }

    @Override
    public final int hashCode() {
        String str = this.checkedPassNo;
        // With a null pass number the hash is just the list's hash. Otherwise it is 31 times the
        // string's hash plus the list's hash.
        return this.galdeBexList.hashCode() + ((str == null ? 0 : str.hashCode()) * 31);
    }
}
