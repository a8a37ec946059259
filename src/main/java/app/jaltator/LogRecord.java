/*
 * Holds the header of one logged session, which RouteLogger.flush copies once per batch and
 * toBytes turns into a flat byte array for upload. toBytes writes five ints, the timestamp
 * formatted one way, the two status bytes, two more ints and the short code, then the timestamp
 * formatted the other way and finally the payload, each through CommonUtils encoders. setPayload
 * changes only the payload's contents, so the array keeps its length.
 */
package app.jaltator;

import app.map.layer.CommonUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.Serializable;
import java.io.UnsupportedEncodingException;

public final class LogRecord implements Serializable {
    public int kind;
    public int size;
    public int flag;
    public int tag;
    public int index;
    public long timestamp;
    public byte status;
    public byte subStatus;
    public int count;
    public int sequence;
    public short code;
    /**
     * Fixed at 68 bytes; setPayload copies into this array rather than replacing it, so the length
     * never changes.
     */
    public byte[] payload = new byte[68];

    public final byte[] toBytes() {
        ByteArrayOutputStream byteArrayOutputStream = null;
        byte[] byteArray;
        try {
            byteArrayOutputStream = new ByteArrayOutputStream();
            byteArrayOutputStream.write(CommonUtils.intToBytes(kind));
            byteArrayOutputStream.write(CommonUtils.intToBytes(size));
            byteArrayOutputStream.write(CommonUtils.intToBytes(flag));
            byteArrayOutputStream.write(CommonUtils.intToBytes(tag));
            byteArrayOutputStream.write(CommonUtils.intToBytes(index));
            byte[] timeBytes;
            try {
                // The timestamp is written twice, formatted with false here and with true after
                // the code; if UTF-8 encoding fails, 14 zero bytes take its place.
                timeBytes = CommonUtils.formatTimestamp(timestamp, false).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e) {
                timeBytes = new byte[14];
            }
            byteArrayOutputStream.write(timeBytes);
            byteArrayOutputStream.write(CommonUtils.toByteArray(status));
            byteArrayOutputStream.write(CommonUtils.toByteArray(subStatus));
            byteArrayOutputStream.write(CommonUtils.intToBytes(count));
            byteArrayOutputStream.write(CommonUtils.intToBytes(sequence));
            byteArrayOutputStream.write(CommonUtils.shortToBytes(code));
            byte[] formattedTimeBytes;
            try {
                formattedTimeBytes = CommonUtils.formatTimestamp(timestamp, true).getBytes("UTF-8");
            } catch (UnsupportedEncodingException e2) {
                formattedTimeBytes = new byte[14];
            }
            byteArrayOutputStream.write(formattedTimeBytes);
            byteArrayOutputStream.write(payload);
            byteArray = byteArrayOutputStream.toByteArray();
        } catch (Exception e4) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e5) {
                }
            }
            return null;
        } catch (Throwable th) {
            if (byteArrayOutputStream != null) {
                try {
                    byteArrayOutputStream.close();
                } catch (IOException e6) {
                }
            }
            throw th;
        }
        try {
            byteArrayOutputStream.close();
        } catch (IOException e3) {
        }
        return byteArray;
    }

    public final void setPayload(byte[] bArr) {
        // Null input or input of the wrong length is ignored without error and the old bytes stay;
        // RouteLogger.flush copies one record's payload into another, so the lengths always match
        // there.
        if (bArr != null && bArr.length == payload.length) {
            System.arraycopy(bArr, 0, payload, 0, bArr.length);
        }
    }
}
