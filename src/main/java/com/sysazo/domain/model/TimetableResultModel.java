/*
 * Serializable result that wraps a TimetableItemModel with an hour and minute, the previous and
 * next station names, day type, rail details, and optional caution and rail-information objects
 * that default to null.
 */
package com.sysazo.domain.model;

import com.sysazo.view.routesearch.model.mocha.TrainInformationMocha;

import java.io.Serializable;

public class TimetableResultModel implements Serializable {

    public TimetableItemModel items = new TimetableItemModel();

    public int hour;
    public int minutes;

    public String beforeStation = null;
    public String nextStation = null;
    public String pointingLinkUrl = null;
    public String dayType = null;

    public String rubyName = null;
    public String railType = null;
    public String diagramDate = null;
    public String appliVersion = null;

    public CautionInfoModel cautionInfo = null;
    public TrainInformationMocha railInfo = null;

}
