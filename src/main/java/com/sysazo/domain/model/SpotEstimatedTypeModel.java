/*
 * Serializable wrapper for a list of estimated spot genre entries, initialised to an empty list.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * スポット推定ジャンルリストクラス.
 */
public class SpotEstimatedTypeModel implements Serializable {

    private static final long serialVersionUID = 1;

    /** スポット推定ジャンル情報.*/
    public List<EstimatedTypeModel> items = new ArrayList<>();

}
