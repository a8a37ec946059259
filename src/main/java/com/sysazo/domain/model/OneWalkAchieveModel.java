package com.sysazo.domain.model;

/**
 * 達成状況モデル.
 */
public class OneWalkAchieveModel {

    /** 達成状況. */
    public boolean result;

    /** 完了日時. */
    public String finishDate;

}
