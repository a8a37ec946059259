/*
 * Immutable value holder for the my info section of My Page: the registered home and office/school
 * places, three nullable registration flags, the membership plan and a premium-icon switch.
 * Equality, hashing and the string form cover only the seven constructor arguments. The two
 * plan-derived booleans are left out, which stays consistent because both follow from memberType,
 * which is compared. MyPageMenuClickHandler reads the home and office sources from the latest
 * value to prefill the edit map.
 */
package app.mypage;

import app.result.MembershipPlan;
import com.sysazo.local.sysazo.domainmodel.poi.lanrazo.MyHomeOffice;
import kotlin.jvm.internal.Intrinsics;

/**
 * マイ情報セクション用
 */
public final class MyInfoSectionUiModel {
    public static final Companion Companion = new Companion();

    /**
     * Nullable; this is passed as the registered place when the home edit map is opened, and it is
     * hashed as 0 when null.
     */
    public final MyHomeOffice myHomeSource;
    public final MyHomeOffice officeSchoolSource;
    /**
     * Boxed so that null is a third state apart from false; equals compares null-aware, so two
     * nulls match but null and false do not.
     */
    public final Boolean isRegisteredMyHome;
    public final Boolean isRegisteredOfficeSchool;
    public final Boolean isRegisteredGaldeBex;

    public final MembershipPlan memberType;
    public final boolean shouldShowPremiumIcon;


    public final boolean isPremiumMember;
    public final boolean isBusinessMember;

    public MyInfoSectionUiModel(MyHomeOffice myHomeSource, MyHomeOffice officeSchoolSource, Boolean isRegisteredMyHome, Boolean isRegisteredOfficeSchool,
                                Boolean isRegisteredGaldeBex, MembershipPlan memberType, boolean shouldShowPremiumIcon) {
        this.myHomeSource = myHomeSource;
        this.officeSchoolSource = officeSchoolSource;
        this.isRegisteredMyHome = isRegisteredMyHome;
        this.isRegisteredOfficeSchool = isRegisteredOfficeSchool;
        this.isRegisteredGaldeBex = isRegisteredGaldeBex;
        this.memberType = memberType;
        this.shouldShowPremiumIcon = shouldShowPremiumIcon;
        // memberType must be non-null, since both derived flags call into it here; a null plan
        // throws NullPointerException during construction.
        this.isPremiumMember = memberType.isFree();
        this.isBusinessMember = memberType.isNonMember();
    }

    @Override
    public final String toString() {
        return new StringBuilder().append("MyInfoSectionUiModel(myHomeSource=").append(myHomeSource)
                .append(", officeSchoolSource=").append(officeSchoolSource).append(", isRegisteredMyHome=").append(isRegisteredMyHome)
                .append(", isRegisteredOfficeSchool=").append(isRegisteredOfficeSchool).append(", isRegisteredGaldeBex=").append(isRegisteredGaldeBex)
                .append(", memberType=").append(memberType).append(", shouldShowPremiumIcon=").append(shouldShowPremiumIcon).append(")").toString();
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof MyInfoSectionUiModel)) {
            return false;
        }
        MyInfoSectionUiModel other = (MyInfoSectionUiModel) o;
        // memberType is compared with ==, so two plans match only when they are the same instance.
        return Intrinsics.areEqual(myHomeSource, other.myHomeSource)
                && Intrinsics.areEqual(officeSchoolSource, other.officeSchoolSource)
                && Intrinsics.areEqual(isRegisteredMyHome, other.isRegisteredMyHome)
                && Intrinsics.areEqual(isRegisteredOfficeSchool, other.isRegisteredOfficeSchool)
                && Intrinsics.areEqual(isRegisteredGaldeBex, other.isRegisteredGaldeBex)
                && memberType == other.memberType
                && shouldShowPremiumIcon == other.shouldShowPremiumIcon;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier chain with null fields counted as 0; for example, all references
        // null and shouldShowPremiumIcon false gives 0, and flipping only the icon flag gives 1.
        int result = (myHomeSource == null ? 0 : myHomeSource.hashCode()) * 31;
        result = (result + (officeSchoolSource == null ? 0 : officeSchoolSource.hashCode())) * 31;
        result = (result + (isRegisteredMyHome == null ? 0 : isRegisteredMyHome.hashCode())) * 31;
        result = (result + (isRegisteredOfficeSchool == null ? 0 : isRegisteredOfficeSchool.hashCode())) * 31;
        result = (result + (isRegisteredGaldeBex == null ? 0 : isRegisteredGaldeBex.hashCode())) * 31;
        result = (result + (memberType != null ? memberType.hashCode() : 0)) * 31;
        return result + (shouldShowPremiumIcon ? 1 : 0);
    }


    /**
     * Empty companion holder that declares no members.
     */
    public static final class Companion {
    }
}
