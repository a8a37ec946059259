package app.route.repository;

import java.util.Set;

import route2.ReservationStatus;

/**
 * Holds the condition source and favourites. The favourites set is untyped.
 */
public interface RouteSetStore {
    Object getConditionSourceSetting();

    Object getFavoritesSetting();

    void setConditionSource(ReservationStatus computedDateTimeContentModel);

    void setFavorites(Set favoriteSet);
}
