/*
 * Holds, in final fields, one parse job: the request id it was queued under, the landmark name and
 * the model bytes from the loader. Equality is not overridden, so lists and maps match tasks by
 * identity, and toString prints only the name.
 */
package com.sysazo.components.map3.render.manager.landmark.helper;

public class NTLandmarkParseTask {

    private final long mRequestId;
    private final String mLandmarkName;
    private final byte[] mFileBuffer;

    public NTLandmarkParseTask(final long requestId, final String landmarkName, final byte[] fileBuffer) {
        mRequestId = requestId;
        mLandmarkName = landmarkName;
        mFileBuffer = fileBuffer;
    }

    public byte[] getFileBuffer() {
        return mFileBuffer;
    }

    public String getLandmarkName() {
        return mLandmarkName;
    }

    public long getRequestId() {
        return mRequestId;
    }

    @Override
    public String toString(){
        StringBuilder result = new StringBuilder();
        result.append("data :  LandmarkName=").append(getLandmarkName());
        return result.toString();
    }
}
