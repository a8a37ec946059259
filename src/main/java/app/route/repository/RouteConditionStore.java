package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.condition.FlightCompany;
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass;
import com.sysazo.local.sysazo.domainmodel.route.condition.ShinkansenTypeTrain;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection;

import java.util.List;
import java.util.Set;

import route3.WalkSpeed2;

/**
 * Search condition settings shared by all search modes. Each getter pairs with the setter of the
 * same name, both after the preference they read and write.
 */
public interface RouteConditionStore {
    /** Shinkansen filters. */
    Set<ShinkansenTypeTrain> getShinkansenTypes();

    CarRegulationType getCarRegulationType();

    Set<FreePass> getFreePasses();

    boolean getDelayConsider();

    WalkSpeed2 getBicycleSpeed();

    FareDisplayType getFareDisplayType();

    CarTollType getCarTollType();

    RouteSearchMode getSearchMode();

    /** Flight company filters. */
    Set<FlightCompany> getFlightCompanies();

    /** Smart IC flag. */
    boolean getSmartIcEnabled();

    /** Bike share service flag. */
    boolean getBikeShareServiceEnabled();

    /** Toll road flag. */
    boolean getTollRoadEnabled();

    /** Car ferry route flag. */
    boolean getFerryRouteEnabled();

    /** HELLO CYCLING flag. */
    boolean getHelloCyclingEnabled();

    WalkSpeed getWalkSpeed();

    /** Traffic jam (VICS) flag. */
    boolean getTrafficJamEnabled();

    /** Unused sections, null when never stored. */
    List<RouteUnUseSection> getUnUseSections();

    void setCarRegulationType(CarRegulationType carRegulationType);

    void setCarTollType(CarTollType carTollType);

    void setBicycleSpeed(WalkSpeed2 bicycleSpeed);

    void setDelayConsider(boolean enabled);

    void setFareDisplayType(FareDisplayType fareDisplayType);

    void setFlightCompanies(Set flightCompanies);

    void setShinkansenTypes(Set shinkansenTypes);

    void setSearchMode(RouteSearchMode routeSearchMode);

    void setSmartIcEnabled(boolean enabled);

    void setFreePasses(Set freePasses);

    void setUnUseSections(List unUseSections);

    void setBikeShareServiceEnabled(boolean enabled);

    void setTollRoadEnabled(boolean enabled);

    void setFerryRouteEnabled(boolean enabled);

    void setHelloCyclingEnabled(boolean enabled);

    void setTrafficJamEnabled(boolean enabled);

    void setWalkSpeed(WalkSpeed walkSpeed);
}
