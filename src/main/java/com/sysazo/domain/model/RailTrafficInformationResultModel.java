/*
 * Serializable result holding a list of TrainInformationMocha entries, created empty rather than
 * null.
 */
package com.sysazo.domain.model;

import com.sysazo.view.routesearch.model.mocha.TrainInformationMocha;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInformationResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 運行情報の一覧 */
    public List<TrainInformationMocha> items = new ArrayList<>();
}
