/*
 * Request payload for destination search: a list of candidate points and a request id, which
 * AssistNaviDestinationSearchUrlBuilder turns into query parameters.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationSearchListModel implements Serializable {

    private static final long serialVersionUID = 1L;

    public List<DestinationSearchModel> infoList = new ArrayList<>();

    public int reqId;

}
