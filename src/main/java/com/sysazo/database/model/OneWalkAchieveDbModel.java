package com.sysazo.database.model;

import java.io.Serializable;

/**
 * 今日の一歩アチーブメントの利用状況情報.<br>
 * 
 */
public class OneWalkAchieveDbModel implements Serializable {

    /** 日付 */
    public String date;
    
    /** 月表示を必要かどうか */
    public boolean needShowMonth;
}
