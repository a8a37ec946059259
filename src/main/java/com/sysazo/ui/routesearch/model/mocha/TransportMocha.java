/*
 * Serializable description of the service used in a move step: name, type, color, company, fare,
 * departure and destination nodes, links, stops and course. Extra local fields hold merged links,
 * merged stops and display names.
 */
package com.sysazo.ui.routesearch.model.mocha;

import java.io.Serializable;
import java.util.List;

public class TransportMocha implements Serializable {

    public String id = null;

    public String name = null;

    public String type = null;

    public String color = null;

    public String railIconFilename = null;

    public String self = null;

    public String self_name = null;

    public String getoff = null;

    public CompanyMocha company = null;

    public FareMocha fare = null;

    public String fare_season = null;

    public NodeMocha departure = null;

    public NodeMocha destination = null;

    /**
     * mergedLinks and mergedCallingAt are separate fields that start null, so check them for null
     * before reading.
     */
    public List<LinkMocha> links = null;

    public List<CallingAtMocha> calling_at = null;

    public CourseMocha course = null;

    //! 自分用データ_リアルタイムバス対象バス停有無
    public boolean realTimeBus = false;

    public boolean galdeBexArea = false;

    //! 自分用データ_目的地名称
    public String mDestinationName = null;

    //! 自分用データ_表示用降車名称
    public String getOffForDisp = null;

    //! 自分用データ_繋がっているLinkをマージしたデータ
    public List<LinkMocha> mergedLinks = null;

    //! 自分用データ_繋がっているcalling_atをマージしたデータ
    public List<CallingAtMocha> mergedCallingAt = null;

    private static final long serialVersionUID = 1L;
}
