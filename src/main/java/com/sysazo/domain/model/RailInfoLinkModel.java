/*
 * Flat, serializable copy of a route link's name, id and direction, plus the id and name of its
 * from and to nodes.
 */
package com.sysazo.domain.model;

import com.sysazo.view.routesearch.model.mocha.LinkMocha;
import com.sysazo.view.routesearch.model.mocha.NodeMocha;

import java.io.Serializable;

/**
 * 運行情報カードのリンク情報を保持するクラス。
 */
public class RailInfoLinkModel implements Serializable {
    /** 路線名 */
    public String linkName;
    /** 路線ID */
    public String linkId;
    /** 乗車駅ID */
    public String departureNodeId;
    /** 降車駅ID */
    public String torveRaId;
    /** 乗車駅名 */
    public String departureNodeName;
    /** 降車駅名 */
    public String torveRaName;
    /** 方向 */
    public String upDown;

    /**
     * Reads link.from and link.to without null checks, so a link missing either node throws.
     */
    public RailInfoLinkModel(LinkMocha link) {
        linkName = link.name;
        linkId = link.id;
        NodeMocha departureNode = link.from;
        departureNodeId = departureNode.id;
        NodeMocha torveRa = link.to;
        torveRaId = torveRa.id;
        departureNodeName = departureNode.name;
        torveRaName = torveRa.name;
        upDown = link.direction;
    }
}
