/*
 * Serializable batch of destination results, starting as an empty mutable list, together with a
 * timestamp and the request id reqId.
 */
package com.sysazo.ui.assistnavi.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DestinationResultListModel implements Serializable {

    private static final long serialVersionUID = 1L;
    
    public List<DestinationResultModel> items = new ArrayList<>();
    
    public long timestamp;
    
    public int reqId;
    
}
