/*
 * Pairs a request id and a mesh with the raw string read for that mesh. Unlike the congestion load
 * data it has no source type, and all its fields are final and set only in the constructor.
 */
package com.sysazo.components.map3.render.manager.trafficinfo.type;

public class NTTrafficRegulationLoadData {

    private final long mRequestId;
    private final String mMesh; // メッシュ
    private final String mData; // ファイルから読み込んだ文字列データ


    public NTTrafficRegulationLoadData(long requestId, String mesh, String data) {
        mRequestId = requestId;
        mMesh = mesh;
        mData = data;
    }

    /**
     * リクエストIDを取得します.
     *
     * @return リクエストId
     */
    public long getRequestId() {
        return mRequestId;
    }

    /**
     * 対象のメッシュIDを取得します.
     *
     * @return メッシュID
     */
    public String getMesh() {
        return mMesh;
    }

    /**
     * ストレージから読み込んだ文字列を取得します.
     *
     * @return 読み込み文字列
     */
    public String getData() {
        return mData;
    }

    @Override
    public String toString() {
        // Prints only the mesh, leaving out both the request id and the raw data.
        return "data : " + " mesh=" + getMesh();
    }

}
