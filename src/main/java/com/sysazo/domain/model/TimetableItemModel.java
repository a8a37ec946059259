/*
 * Serializable bundle for one station timetable: the per-day-type tables, the chosen day table,
 * the line, the station node and its direction labels.
 */
package com.sysazo.domain.model;

import com.sysazo.domain.model.transfer.annotation.AnnotationMocha;

import java.io.Serializable;

public class TimetableItemModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public TimetableTablesModel tables = new TimetableTablesModel();
    public TimetableDayModel table = new TimetableDayModel();
    public TransportLinkModel link = new TransportLinkModel();
    public TransportNodeModel node = new TransportNodeModel();
    public TransportDirectionModel direction = new TransportDirectionModel();
    /**
     * Starts null, unlike every other field here, so check it before use.
     */
    public AnnotationMocha annotation = null;

}
