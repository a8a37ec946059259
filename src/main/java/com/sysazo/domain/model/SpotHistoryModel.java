package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * スポット履歴リストクラス.
 */
public class SpotHistoryModel implements Serializable {

    /** シリアライズID.*/
    private static final long serialVersionUID = 1L;

    /** スポット履歴情報.*/
    public List<SpotHistoryItem> spothistoryJsonList = new ArrayList<>();
}
