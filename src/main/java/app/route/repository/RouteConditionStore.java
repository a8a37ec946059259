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
 * Search condition settings shared by all search modes. Getter and setter names do not pair up:
 * each getter's comment names the setter that writes the same value.
 */
public interface RouteConditionStore {
    /** Shinkansen filters; written by setPaymentMethods. */
    Set<ShinkansenTypeTrain> getCarOption();

    CarRegulationType getCarRegulationType();

    /** Free passes; written by setTollTypes. */
    Set<FreePass> getConditionSource();

    boolean getDelayConsider();

    /** Bicycle speed; written by setConditionSource. */
    WalkSpeed2 getBicycleSpeed();

    /** Fare display type; written by setFareDisplayType. */
    FareDisplayType getFavorites();

    /** Car toll type; written by setCarTollType. */
    CarTollType getPaymentMethods();

    RouteSearchMode getSearchMode();

    /** Flight company filters; written by setFlightCompanies. */
    Set<FlightCompany> getShinkansenTypes();

    /** Smart IC flag. */
    boolean getShowFare();

    /** Bike share service flag. */
    boolean getUseBus();

    /** Toll road flag. */
    boolean getUseCar();

    /** Car ferry route flag. */
    boolean getUseCarOption();

    /** HELLO CYCLING flag. */
    boolean getUseFerry();

    /** Walk speed; written by setWalkSpeed. */
    WalkSpeed getUseHelloCycling();

    /** Traffic jam (VICS) flag. */
    boolean getUseShinkansen();

    /** Unused sections, null when never stored; written by setUnUseSections. */
    List<RouteUnUseSection> getUnUseSections();

    void setCarRegulationType(CarRegulationType carRegulationType);

    void setCarTollType(CarTollType carTollType);

    void setConditionSource(WalkSpeed2 source);

    void setDelayConsider(boolean enabled);

    void setFareDisplayType(FareDisplayType fareDisplayType);

    void setFlightCompanies(Set flightCompanies);

    void setPaymentMethods(Set paymentMethods);

    void setSearchMode(RouteSearchMode routeSearchMode);

    void setShowFare(boolean enabled);

    void setTollTypes(Set tollTypes);

    void setUnUseSections(List unUseSections);

    void setUseBus(boolean enabled);

    void setUseCar(boolean enabled);

    void setUseCarOption(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseShinkansen(boolean enabled);

    void setWalkSpeed(WalkSpeed walkSpeed);
}
