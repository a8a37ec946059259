/*
 * Serializable set of three day tables, one each for weekdays, holidays and Saturdays, each
 * pre-created so none starts null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class TimetableTablesModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public TimetableDayModel weekday = new TimetableDayModel();
    public TimetableDayModel holiday = new TimetableDayModel();
    public TimetableDayModel saturday = new TimetableDayModel();

}
