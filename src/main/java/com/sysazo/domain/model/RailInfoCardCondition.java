/*
 * Card condition of type RAIL_INFO that carries a list of rail link models. The static helper
 * builds that list from route sections, and the constructor and init store the given list
 * reference without copying it.
 */
package com.sysazo.domain.model;

import android.text.TextUtils;

import com.sysazo.view.daily.card.CardType;
import com.sysazo.view.daily.setting.DailySettingChecker;
import com.sysazo.view.routesearch.model.mocha.LinkMocha;
import com.sysazo.view.routesearch.model.mocha.RouteItemMocha;
import com.sysazo.view.routesearch.model.mocha.TransportMocha;


import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailInfoCardCondition implements Serializable, ICardCondition {

    private List<RailInfoLinkModel> railInfoLinkModelList;

    public RailInfoCardCondition(List<RailInfoLinkModel> railInfoLinkModelList) {
        this.railInfoLinkModelList = railInfoLinkModelList;
    }

    public void init(List<RailInfoLinkModel> railInfoLinkModelList) {
        this.railInfoLinkModelList = railInfoLinkModelList;
    }

    public List<RailInfoLinkModel> getRailInfoLinkModelList() {
        return railInfoLinkModelList;
    }

    /**
     * Walks the sections in order and keeps the order of their links. A null sections list throws.
     */
    public static List<RailInfoLinkModel> createRailInfoLinkValueList(List<RouteItemMocha> sections) {
        List<RailInfoLinkModel> list = new ArrayList<>();
        for (RouteItemMocha section : sections) {
            // Only sections whose type is "move" contribute; TextUtils.equals also handles a null
            // type without throwing.
            if (TextUtils.equals(section.type, "move")) {
                TransportMocha transport = section.transport;
                if (transport != null && transport.links != null && !transport.links.isEmpty()) {
                    for (LinkMocha link : section.transport.links) {
                        // The check depends only on the section, so a visible section adds all of
                        // its links (three links give three models) and a hidden one adds none.
                        if (DailySettingChecker.isRailInfoVisible(section)) {
                            list.add(new RailInfoLinkModel(link));
                        }
                    }
                }
            }
        }
        return list;
    }

    @Override
    public CardType getType() {
        return CardType.RAIL_INFO;
    }
}
