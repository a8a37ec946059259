/*
 * Holds one day type's timetable as two lists of stop times, one for each travel direction.
 */
package com.sysazo.ui.common.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 平日ダイヤ
 */
public class TimetableDayModel implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * Both lists start empty rather than null, so callers can add to them at once.
     */
    public List<TimetableOperationModel> downOperations = new ArrayList<TimetableOperationModel>();
    public List<TimetableOperationModel> upOperations = new ArrayList<TimetableOperationModel>();
}
