package com.sysazo.components.routesearch.guidance;

import com.sysazo.components.routesearch.search.SearchRequestBase;

import com.android.volley.VolleyError;

import com.android.volley.NoConnectionError;

/**
 * リクエストエラー
 */
public final class RequestErrorCallback extends SearchRequestBase {

    public final FixMediaLoader owner;

    @Override
    public final void onError(VolleyError error) {
        // An index of -1 means the id is no longer tracked.
        final int index = FixMediaLoader.indexOfRequestId(this.owner, getRequestId());

        if (index == -1) {
            return;
        }

        // A NoConnectionError does not start the next pending request; every other
        // error does.
        if (!(error instanceof NoConnectionError)) {
            FixMediaLoader.requestIfPending(this.owner);
        }

        this.owner.requestIds.remove(index);
    }

    public RequestErrorCallback(final FixMediaLoader owner) {
        super();
        this.owner = owner;
    }
}
