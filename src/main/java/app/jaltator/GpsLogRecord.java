/*
 * Holds one GPS log data point and writes it as a fixed sequence of bytes for sending or storage.
 * GpsLogDao fills it from a database row. toBytes then writes every field except startTimeStamp,
 * in declaration order, followed by two zero bytes and unixTime. The two byte-array fields keep a
 * fixed size, and their setters accept only arrays of that exact length.
 */
package app.jaltator;

import app.map.layer.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;

public final class GpsLogRecord implements Serializable {

    public long startTimeStamp;
    public int time;
    public int lon;
    public int lat;
    public int altitude;
    public short routeMatchType;
    public byte accuracy;
    public byte rssi;
    public int sensorLon;
    public int sensorLat;
    public short positionType;
    public short roadType;
    public short distance;
    public short direction;
    public int positionError;
    public byte[] mfProvider;
    public short mfUpdateMonth;
    public byte mfReleaseNumber;
    public byte mfConvertNumber;
    public int mBinaryMeshCode;
    public int mLinkId;
    public byte[] routeUniqId;
    public byte rerouteCause;
    public byte routeSearchDevice;
    public int unixTime;

    /**
     * roadType, distance, direction and positionError start at -1. mfProvider is fixed at 4 bytes
     * and routeUniqId at 16, and the setters and the byte layout depend on these sizes.
     */
    public GpsLogRecord() {
        this.roadType = -1;
        this.distance = -1;
        this.direction = -1;
        this.positionError = -1;
        this.mfProvider = new byte[4];
        this.routeUniqId = new byte[16];
    }

    // Serializes the record in its fixed binary layout; returns null if writing fails.
    public final byte[] toBytes() {
        // startTimeStamp is not written. Changing the order or the width of any field shifts every
        // later field in the output.
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            baos.write(CommonUtils.intToBytes(time));
            baos.write(CommonUtils.intToBytes(lon));
            baos.write(CommonUtils.intToBytes(lat));
            baos.write(CommonUtils.intToBytes(altitude));
            baos.write(CommonUtils.shortToBytes(routeMatchType));
            baos.write(CommonUtils.toByteArray(accuracy));
            baos.write(CommonUtils.toByteArray(rssi));
            baos.write(CommonUtils.intToBytes(sensorLon));
            baos.write(CommonUtils.intToBytes(sensorLat));
            baos.write(CommonUtils.shortToBytes(positionType));
            baos.write(CommonUtils.shortToBytes(roadType));
            baos.write(CommonUtils.shortToBytes(distance));
            baos.write(CommonUtils.shortToBytes(direction));
            baos.write(CommonUtils.intToBytes(positionError));
            // The raw arrays are written as they are, so their fixed lengths set how many bytes
            // follow.
            baos.write(mfProvider);
            baos.write(CommonUtils.shortToBytes(mfUpdateMonth));
            baos.write(CommonUtils.toByteArray(mfReleaseNumber));
            baos.write(CommonUtils.toByteArray(mfConvertNumber));
            baos.write(CommonUtils.intToBytes(mBinaryMeshCode));
            baos.write(CommonUtils.intToBytes(mLinkId));
            baos.write(routeUniqId);
            baos.write(CommonUtils.toByteArray(rerouteCause));
            baos.write(CommonUtils.toByteArray(routeSearchDevice));
            // Two zero bytes sit between routeSearchDevice and unixTime.
            baos.write(new byte[2]);
            baos.write(CommonUtils.intToBytes(unixTime));
            return baos.toByteArray();
        } catch (Exception e) {
            // Any write failure gives null, so callers must check for it.
            return null;
        } finally {
            try {
                baos.close();
            } catch (IOException ex) {
            }
        }
    }

    public final void setMfProvider(byte[] mfProvider) {
        // A null array or one of the wrong length is ignored and the old content stays. A 3-byte
        // array, for example, leaves all 4 bytes as they were.
        if (mfProvider != null && mfProvider.length == this.mfProvider.length) {
            System.arraycopy(mfProvider, 0, this.mfProvider, 0, mfProvider.length);
        }
    }

    public final void setRouteUniqId(byte[] routeUniqId) {
        // Same rule as setMfProvider with a length of 16; the content is copied, not the
        // reference.
        if (routeUniqId != null && routeUniqId.length == this.routeUniqId.length) {
            System.arraycopy(routeUniqId, 0, this.routeUniqId, 0, routeUniqId.length);
        }
    }

}
