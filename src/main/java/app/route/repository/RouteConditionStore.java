package app.route.repository;

import com.sysazo.local.sysazo.domainmodel.route.condition.CarRegulationType;
import com.sysazo.local.sysazo.domainmodel.route.condition.CarTollType;
import com.sysazo.local.sysazo.domainmodel.route.constant.FareDisplayType;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;
import com.sysazo.local.sysazo.domainmodel.route.constant.WalkSpeed;

import java.util.List;
import java.util.Set;

import route3.WalkSpeed2;

/**
 * Search condition settings. Every getter returns Object, while the setters take concrete types.
 */
public interface RouteConditionStore {
    Object getCarOption();

    Object getCarRegulationType();

    Object getCarTollType();

    Object getConditionSource();

    Object getFareDisplayType();

    Object getFavorites();

    Object getPaymentMethods();

    Object getSearchMode();

    Object getShinkansenTypes();

    Object getShowFare();

    Object getTollTypes();

    Object getUnUseSections();

    Object getUseBus();

    Object getUseCarOption();

    Object getUseFerry();

    Object getUseShinkansen();

    Object getWalkSpeed();

    void setCarOption(boolean enabled);

    void setCarRegulationType(CarRegulationType carRegulationType);

    void setCarTollType(CarTollType carTollType);

    /**
     * Takes WalkSpeed2, a different type from the WalkSpeed that setWalkSpeed takes.
     */
    void setConditionSource(WalkSpeed2 source);

    void setFareDisplayType(FareDisplayType fareDisplayType);

    /**
     * Payment methods, toll types and unused sections are untyped sets, while Shinkansen types are
     * an untyped list.
     */
    void setPaymentMethods(Set paymentMethods);

    void setSearchMode(RouteSearchMode routeSearchMode);

    void setShinkansenTypes(List shinkansenTypes);

    void setShowFare(boolean enabled);

    void setTollTypes(Set tollTypes);

    void setUnUseSections(Set unUseSections);

    void setUseBus(boolean enabled);

    /**
     * There is no matching getUseCar getter in this interface.
     */
    void setUseCar(boolean enabled);

    void setUseCarOption(boolean enabled);

    void setUseFerry(boolean enabled);

    void setUseShinkansen(boolean enabled);

    void setWalkSpeed(WalkSpeed walkSpeed);
}
