/*
 * Converts a car search section into an NTCarSection. Flags on the section set jam avoidance,
 * smart IC use, ferries and search priority. An optional CarCustom picks the vehicle type and the
 * toll segment, each mapped from its enum's ordinal. When CarCustom or one of its types is null,
 * that value stays STANDARD. The UTC offset, departure time and spots are filled later by the
 * factory in RouteSectionBuilder.
 */
package app.route.section;

import com.sysazo.components.routesearch.search.NTCarSection;
import com.sysazo.components.routesearch.search.NTRouteSection;
import com.sysazo.components.routesearch.search.TollSegment;
import com.sysazo.components.routesearch.search.VehicleType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;

import app.navigation.model.SearchSection;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

public final class CarSectionBuilder extends RouteSectionBuilder {
    public static final CarSectionCompanion Companion = new CarSectionCompanion();

    public static final class CarSectionCompanion {
    }

    @Override
    public final NTRouteSection createSection(SearchSection searchSection) {
        SearchSection.CarSearchSection carSearchSection = (SearchSection.CarSearchSection) searchSection;
        // Defaults kept when there is no CarCustom or no type, and also for ordinal 2 in either
        // switch below.
        TollSegment tollSegment = TollSegment.STANDARD;
        VehicleType vehicleType = VehicleType.STANDARD;
        Intrinsics.checkNotNullParameter(carSearchSection, "param");
        NTCarSection section = new NTCarSection();
        // vicsConsider chooses between the library's default jam avoidance and none at all.
        section.setJamAvoidance(carSearchSection.vicsConsider ? NTCarSection.JamAvoidance.DEFAULT : NTCarSection.JamAvoidance.NONE);
        section.setSmartIC(carSearchSection.smartIcConsider);
        section.setFerry(carSearchSection.carFerryConsider);
        section.setEnabledPriority(carSearchSection.searchPriority.getSearchPriority(), true);
        // Always mode is set to UNUSED whatever the input holds.
        section.setAlways(NTCarSection.AlwaysMode.UNUSED);
        CarCustom carCustom = carSearchSection.usingCarCustom;
        if (carCustom != null) {
            CarRegulationType regulationType = carCustom.regulationType;
            if (regulationType != null) {
                // Mapping goes by the position of each CarRegulationType constant, so reordering
                // that enum changes the result; for example ordinal 4 gives MIDDLE and ordinal 7
                // gives STANDARD_TRUCK.
                switch (regulationType.ordinal()) {
                    case 0:
                        vehicleType = VehicleType.STANDARD_BIKE;
                        break;
                    case 1:
                        vehicleType = VehicleType.LIGHT;
                        break;
                    // Ordinal 2 leaves vehicleType at the STANDARD default.
                    case 2:
                        break;
                    case 3:
                        vehicleType = VehicleType.SEMIMIDDLE;
                        break;
                    case 4:
                        vehicleType = VehicleType.MIDDLE;
                        break;
                    case 5:
                        vehicleType = VehicleType.SPECIAL;
                        break;
                    case 6:
                        vehicleType = VehicleType.LARGE;
                        break;
                    case 7:
                        vehicleType = VehicleType.STANDARD_TRUCK;
                        break;
                    case 8:
                        vehicleType = VehicleType.SEMIMIDDLE_TRUCK;
                        break;
                    case 9:
                        vehicleType = VehicleType.MIDDLE_TRUCK;
                        break;
                    case 10:
                        vehicleType = VehicleType.SPECIAL_TRUCK;
                        break;
                    case 11:
                        vehicleType = VehicleType.LARGE_TRUCK;
                        break;
                    // An ordinal above 11 has no mapping, and building the section fails with
                    // NoWhenBranchMatchedException.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        section.setCarType(vehicleType);
        // usingCarCustom is read again, apart from the vehicle branch, so a CarCustom with a null
        // regulation type can still set the toll segment.
        CarCustom tollCarCustom = carSearchSection.usingCarCustom;
        if (tollCarCustom != null) {
            CarTollType tollType = tollCarCustom.tollType;
            if (tollType != null) {
                // Same ordinal mapping for CarTollType: 0 gives MOTORCYCLE, 5 gives SUPER_LARGE
                // and 2 keeps STANDARD.
                switch (tollType.ordinal()) {
                    case 0:
                        tollSegment = TollSegment.MOTORCYCLE;
                        break;
                    case 1:
                        tollSegment = TollSegment.LIGHT;
                        break;
                    case 2:
                        break;
                    case 3:
                        tollSegment = TollSegment.MIDDLE;
                        break;
                    case 4:
                        tollSegment = TollSegment.LARGE;
                        break;
                    case 5:
                        tollSegment = TollSegment.SUPER_LARGE;
                        break;
                    // An ordinal above 5 throws, so no section is returned.
                    default:
                        throw new NoWhenBranchMatchedException();
                }
            }
        }
        section.setTollSegment(tollSegment);
        return section;
    }

    public CarSectionBuilder(SearchSection.CarSearchSection param) {
        super(param, null);
        Intrinsics.checkNotNullParameter(param, "param");
    }
}
