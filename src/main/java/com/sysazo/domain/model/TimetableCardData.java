/*
 * Serializable list of per-train timetable card entries, left null until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.List;

/**
 * 時刻表カードデータモデル.
 */
@SuppressWarnings("serial")
public class TimetableCardData implements Serializable {

    public List<TimetableCardOneTrainData> timetableDataList;
}
