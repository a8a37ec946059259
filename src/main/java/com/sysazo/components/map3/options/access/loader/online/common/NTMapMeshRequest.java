/*
 * Request whose response body is handled as a series of named entries, gathering one JSON header
 * and any number of mesh blobs into a single response. Each entry passed to onParseEntry fills one
 * of the two fields. getSuccessResponse then wraps whatever has been collected.
 */
package com.sysazo.components.map3.options.access.loader.online.common;

import java.util.LinkedList;
import java.util.List;

import app.network.headers.HeaderProvider;

import app.map.constant.NamedBlob;

import app.request.PrioritizedRequestVariant;
import app.request.Request2;

import net.rentarex.NetworkRequest;

import com.android.volley.DefaultRetryPolicy;

public class NTMapMeshRequest extends PrioritizedRequestVariant<NTMapMeshRequest.NTMapMeshResponse> {
    private static final String HEADER_CHARSET = "UTF-8";
    private static final String HEADER_ENTRY = "header.json";
    private static final String MESH_SUFFIX = ".mesh";
    private static final int VFORMAT_MAX_RETRIES = 2;
    private String mHeaderJson;
    private final List<NamedBlob> mMeshList = new LinkedList<>();


    public NTMapMeshRequest(String url, HeaderProvider headerProvider, NetworkRequest.SuccessListener<NTMapMeshResponse> listener, NetworkRequest.ErrorListener errorListener, Request2.OnCancelListener onCancelListener) {
        super(url, headerProvider, listener, errorListener, onCancelListener);
        // Volley's DefaultRetryPolicy with a 2500 ms initial timeout, at most 2 retries and a
        // backoff multiplier of 1.0.
        super.setRetryPolicy(new DefaultRetryPolicy(2500, 2, 1.0F));
    }

    @Override
    public boolean onParseEntry(String entryName, byte[] data) {
        // Only an exact name match counts as the header. A later header entry overwrites an
        // earlier one. A UTF-8 decoding failure returns false.
        if (entryName.compareTo("header.json") == 0) {
            try {
                this.mHeaderJson = new String(data, "UTF-8");
            } catch (Exception e) {
                return false;
            }
        } else if (entryName.endsWith(MESH_SUFFIX)) {
            // Every .mesh occurrence is removed from the key, so entry 12.mesh is stored as 12;
            // entries with other names are skipped but still return true.
            this.mMeshList.add(new NamedBlob(entryName.replace(MESH_SUFFIX, ""), data));
        }
        return true;
    }

    @Override
    public NTMapMeshResponse getSuccessResponse() {
        // Hands over the same list instance, not a copy. mHeaderJson stays null if no header entry
        // arrived.
        return new NTMapMeshResponse(this.mHeaderJson, this.mMeshList);
    }

    @Override
    public void onParseStart() {

    }


    public static class NTMapMeshResponse {

        private final String mHeaderJson;
        private final List<NamedBlob> mMeshList;

        public NTMapMeshResponse(String headerJson, List<NamedBlob> meshList) {
            this.mHeaderJson = headerJson;
            this.mMeshList = meshList;
        }

        public String getHeaderJson() {
            return this.mHeaderJson;
        }

        public List<NamedBlob> getMeshList() {
            return this.mMeshList;
        }
    }
}
