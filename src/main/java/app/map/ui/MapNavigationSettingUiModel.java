/*
 * Immutable state of the map and navigation settings screen, grouping the map settings, navigation
 * settings, help section model and the member's plan. Its constructor rejects null parts. equals
 * and hashCode compare by value, which the view model's state flow uses to skip equal states.
 * withMapSettingUiModel produces a copy with only the map settings replaced.
 */
package app.map.ui;

import app.result.MembershipPlan;
import kotlin.jvm.internal.Intrinsics;

public final class MapNavigationSettingUiModel {

    public final MapSettingUiModel mapSettingUiModel;
    public final NavigationSettingUiModel navigationSettingUiModel;
    public final HelpUiModel helpUiModel;
    public final MembershipPlan memberType;


    public MapNavigationSettingUiModel(final MapSettingUiModel mapSettingUiModel, final NavigationSettingUiModel navigationSettingUiModel, final HelpUiModel helpUiModel, final MembershipPlan memberType) {
        super();
        Intrinsics.checkNotNullParameter(mapSettingUiModel, "mapSettingUiModel");
        Intrinsics.checkNotNullParameter(navigationSettingUiModel, "navigationSettingUiModel");
        Intrinsics.checkNotNullParameter(helpUiModel, "helpUiModel");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        this.mapSettingUiModel = mapSettingUiModel;
        this.navigationSettingUiModel = navigationSettingUiModel;
        this.helpUiModel = helpUiModel;
        this.memberType = memberType;
    }

    @Override
    public final int hashCode() {
        // Combines the parts with factor 31. The help model contributes only its
        // isShowMapPointAboutMap flag, as 1 or 0, instead of its own hashCode.
        return ((((this.mapSettingUiModel.hashCode() * 31 + this.navigationSettingUiModel.hashCode()) * 31 + (helpUiModel.isShowMapPointAboutMap?1:0)) * 31 + memberType.hashCode()));
    }

    /**
     * Static copy helper: keeps the navigation settings, help model and member plan of the given
     * model and swaps in the new map settings. A null mapSettingUiModel makes the constructor
     * throw.
     */
    public static MapNavigationSettingUiModel withMapSettingUiModel(final MapNavigationSettingUiModel mapNavigationSettingUiModel, final MapSettingUiModel mapSettingUiModel) {
        NavigationSettingUiModel navigationSettingUiModel;
        HelpUiModel helpUiModel;
        MembershipPlan memberType;
        navigationSettingUiModel = mapNavigationSettingUiModel.navigationSettingUiModel;
        helpUiModel = mapNavigationSettingUiModel.helpUiModel;
        memberType = mapNavigationSettingUiModel.memberType;
        // These checks repeat the constructor's and can fail only if the source model held nulls,
        // which its own constructor prevents.
        Intrinsics.checkNotNullParameter(navigationSettingUiModel, "navigationSettingUiModel");
        Intrinsics.checkNotNullParameter(helpUiModel, "helpUiModel");
        Intrinsics.checkNotNullParameter(memberType, "memberType");
        return new MapNavigationSettingUiModel(mapSettingUiModel, navigationSettingUiModel, helpUiModel, memberType);
    }


    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        } else if(!(other instanceof MapNavigationSettingUiModel)) {
            return false;
        } else {
            MapNavigationSettingUiModel that = (MapNavigationSettingUiModel)other;
            if(!Intrinsics.areEqual(this.mapSettingUiModel, that.mapSettingUiModel)) {
                return false;
            } else if(!Intrinsics.areEqual(this.navigationSettingUiModel, that.navigationSettingUiModel)) {
                return false;
            } else if(!Intrinsics.areEqual(this.helpUiModel, that.helpUiModel)) {
                return false;
            } else {
                // The plan is compared by reference, not with equals.
                return this.memberType == that.memberType;
            }
        }
    }

    @Override
    public final String toString() {
        MapSettingUiModel mapSettingUiModel = this.mapSettingUiModel;
        NavigationSettingUiModel navigationSettingUiModel = this.navigationSettingUiModel;
        HelpUiModel helpUiModel = this.helpUiModel;
        MembershipPlan memberType = this.memberType;
        StringBuilder sb = new StringBuilder();
        sb.append("MapNavigationSettingUiModel(mapSettingUiModel=");
        sb.append(mapSettingUiModel);
        sb.append(", navigationSettingUiModel=");
        sb.append(navigationSettingUiModel);
        sb.append(", helpUiModel=");
        sb.append(helpUiModel);
        sb.append(", memberType=");
        sb.append(memberType);
        sb.append(")");
        return sb.toString();
    }
}
