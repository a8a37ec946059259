/*
 * An abstract error listener base that carries a numeric request id, which stays 0 until
 * setRequestId is called.
 */
package com.sysazo.components.routesearch.search;

import net.rentarex.NetworkRequest;

public abstract class SearchRequestBase extends NetworkRequest.ErrorListener {
    
    private long mRequestId;
    
    public long getRequestId() {
        return mRequestId;
    }
    
    public void setRequestId(long requestId) {
        mRequestId = requestId;
    }
    
}
