/*
 * Weather-type card condition that records the start and goal coordinates and names of a daily
 * route. Call init before the getters, since until then the coordinates are zero and the names
 * null.
 */
package com.sysazo.domain.model;

import com.sysazo.view.daily.card.CardType;
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha;

import java.io.Serializable;
import java.util.List;

public class WeatherCardCondition implements Serializable, ICardCondition {

    private int startLat, startLon;
    private int goalLat, goalLon;

    private String startName, goalName;

    public int getGoalLat() {
        return goalLat;
    }

    public int getGoalLon() {
        return goalLon;
    }

    public String getGoalName() {
        return goalName;
    }

    public int getStartLat() {
        return startLat;
    }

    public int getStartLon() {
        return startLon;
    }

    public String getStartName() {
        return startName;
    }

    @Override
    public CardType getType() {
        return CardType.WEATHER;
    }

    /**
     * Takes the first section as start and the last as goal. routeMocha and sections must be
     * non-null and sections non-empty, or get(0) throws. With one section, start and goal are the
     * same point.
     */
    public void init(DailyRouteModel routeModel) {
        List<RouteItemMocha> items = routeModel.routeMocha.sections;
        this.startLat = items.get(0).coord.lat;
        this.startLon = items.get(0).coord.lon;
        this.goalLat = items.get(items.size() - 1).coord.lat;
        this.goalLon = items.get(items.size() - 1).coord.lon;
        this.startName = items.get(0).name;
        this.goalName = items.get(items.size() - 1).name;
    }

}
