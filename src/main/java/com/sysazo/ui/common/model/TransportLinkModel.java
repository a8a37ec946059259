/*
 * Describes one line by id, name, colour and type, with its company, its destinations and the
 * nodes such as stations along it. The company object and both lists are created on construction,
 * so code can fill or walk them without null checks, while the plain strings, special_notations
 * included, start null.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 交通線モデル
 */
public class TransportLinkModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /** ID */
    public String id = null;
    /** 交通線名 */
    public String name = null;
    /** 行先 */
    public List<TransportLinkDestinationModel> destinations = new ArrayList<TransportLinkDestinationModel>();
    /** 路線色 */
    public String color = null;
    /** 路線種別 */
    public String type = null;
    /** 交通事業者 */
    public TransportCompanyModel company = new TransportCompanyModel();
    /** ノード　駅などの地点情報 */
    public List<TransportNodeModel> nodes = new ArrayList<TransportNodeModel>();
    /** 正式名称 */
    public String special_notations = null;
}
