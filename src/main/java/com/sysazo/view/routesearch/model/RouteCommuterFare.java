/*
 * Holds one route's commuter fares: an int id for its tab title, a total and an ordered list of
 * section fares. The section list is created on the first add. The total is stored separately and
 * is never derived from the sections here.
 */
package com.sysazo.view.routesearch.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 各ルート(最短ルート・低コストルート・乗換少ルートなど)の定期区間
 *
 */
public class RouteCommuterFare implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Stays 0 until setTabTitleStringId is called.
     */
    private int tabTitleStringId;

    private SectionCommuterFare commuterFareTotal = null;

    private List<SectionCommuterFare> commuterFareSectionList = null;

    /**
     * CommuterFareのセクションを末尾に追加
     * @param commuterFare
     */
    public void addCommuterFareSection(SectionCommuterFare commuterFare) {
        if (commuterFareSectionList == null) {
            commuterFareSectionList = new ArrayList<>();
        }
        commuterFareSectionList.add(commuterFare);
    }

    /**
     * Returns null until a section has been added or a list has been set, so callers must check
     * for it.
     */
    public List<SectionCommuterFare> getCommuterFareSectionList() {
        return commuterFareSectionList;
    }

    public SectionCommuterFare getCommuterFareTotal() {
        return commuterFareTotal;
    }

    public int getTabTitleStringId() {
        return tabTitleStringId;
    }

    /**
     * Replaces the list by reference and drops earlier sections. Later adds append into the
     * caller's list and throw UnsupportedOperationException if that list is unmodifiable. Passing
     * null makes the next add start a new list.
     */
    public void setCommuterFareSectionList(List<SectionCommuterFare> commuterFareSectionList) {
        this.commuterFareSectionList = commuterFareSectionList;
    }

    public void setCommuterFareTotal(SectionCommuterFare commuterFare) {
        this.commuterFareTotal = commuterFare;
    }

    public void setTabTitleStringId(int tabTitleStringId){
        this.tabTitleStringId = tabTitleStringId;
    }
}
