/*
 * Serializable result holding a list of RailTrafficInfoMyStationModel entries, created empty
 * rather than null.
 */
package com.sysazo.domain.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RailTrafficInfoMyStationResultModel implements Serializable {

    private static final long serialVersionUID = 1L;

    /** マイステーションの路線情報 */
    public List<RailTrafficInfoMyStationModel> items = new ArrayList<>();
}
