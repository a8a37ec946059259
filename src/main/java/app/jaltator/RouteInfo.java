/*
 * Mutable holder for one route position sample. RouteLogger.newRecord reads its timestamp, times,
 * category and routeKey into a header and the session state, and fillDetail copies most other
 * fields into a stored detail row. hashKey and routeKey are final arrays of fixed length, 4 and 16
 * bytes.
 */
package app.jaltator;

public final class RouteInfo {
    public long timestamp;
    public int timeSeconds;
    public int lengthMeters;
    public int fromIndex;
    public int nodeId;
    public int toIndex;
    public int linkId;
    public short roadType;
    public int speedLimit;
    public int laneCount;
    public short category;
    public int heading;
    public short turnType;
    public int signalCount;
    public final byte[] hashKey = new byte[4];
    public byte startFlag;
    public byte endFlag;
    public short gradient;
    public int tollCode;
    public int facilityCode;
    public final byte[] routeKey = new byte[16];
    public int sourceType;
    public int extraValue;
    public boolean valid;
    public boolean matched;
    public int width;
}
