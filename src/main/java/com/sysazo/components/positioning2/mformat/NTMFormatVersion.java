/*
 * Parses and compares dash-separated map data version strings of six fields, such as the default
 * "0001-06001-ZEN_-1210-01-01". setVersion fills the byte-array and numeric fields. Only the
 * update month, release number and convert count take part in equals, hashCode and isOlderThan,
 * compared in that order of priority. The default string is never parsed, so an instance from the
 * no-arg constructor reports isValidVersion false until setVersion parses a string.
 */
package com.sysazo.components.positioning2.mformat;

public class NTMFormatVersion {
    private String mOrgVersionString = "0001-06001-ZEN_-1210-01-01";
    private static final int INDEX_SERVICE_CODE = 0;
    private static final int INDEX_VERSION = 1;
    private static final int INDEX_PROVIDER = 2;
    private static final int INDEX_UPDATE_MONTH = 3;
    private static final int INDEX_RELEASE_NUM = 4;
    private static final int INDEX_CONVERT_COUNT = 5;
    private static final int ARRAY_ITEMS_COUNT = 6;
    private byte mServiceCode[];
    private byte mVersion[];
    private byte mDataProvider[];
    private short mUpdateMonth;
    private byte mReleaseNumber;
    private byte mConvertCount;

    public boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof NTMFormatVersion) {
            final NTMFormatVersion cached = (NTMFormatVersion) obj;
            return cached.mUpdateMonth == this.mUpdateMonth
                    && cached.mReleaseNumber == this.mReleaseNumber
                    && cached.mConvertCount == this.mConvertCount;
        }
        // Reached only for objects of other types, where Object.equals is false because the
        // identity check already failed.
        return super.equals(obj);
    }

    public int hashCode() {
        int result = 17;
        result = 31 * result + this.mUpdateMonth;
        result = 31 * result + this.mReleaseNumber;
        result = 31 * result + this.mConvertCount;
        return result;
    }

    public boolean isOlderThan(NTMFormatVersion dlVersion) {
        // An invalid version is older than any valid one; otherwise the fields compare by
        // priority. For example, this 1210-01-01 against 1210-02-00 returns true at the release
        // number, and equal triples return false.
        if (!this.isValidVersion() && dlVersion.isValidVersion()) {
            return true;
        }
        if (dlVersion.mUpdateMonth != this.mUpdateMonth) {
            return dlVersion.mUpdateMonth > this.mUpdateMonth;
        } else if (dlVersion.mReleaseNumber != this.mReleaseNumber) {
            return dlVersion.mReleaseNumber > this.mReleaseNumber;
        } else if (dlVersion.mConvertCount != this.mConvertCount) {
            return dlVersion.mConvertCount > this.mConvertCount;
        }
        return false;
    }

    public void setVersion(final String versionStr) {
        if (versionStr != null) {
            // Splitting on dash or NUL lets strings read from zero-padded byte buffers parse, and
            // input without exactly six fields leaves the parsed fields unchanged. A non-numeric
            // or out-of-range number, such as a release above 127, throws NumberFormatException
            // before the raw string is stored, possibly after earlier fields were already
            // assigned.
            final String[] elements = versionStr.split("[-\\x00]");
            if (elements.length == ARRAY_ITEMS_COUNT) {
                this.mServiceCode = elements[INDEX_SERVICE_CODE].getBytes();
                this.mVersion = elements[INDEX_VERSION].getBytes();
                // Underscores in the provider become spaces, so "ZEN_" is stored as "ZEN ".
                this.mDataProvider = elements[INDEX_PROVIDER].replaceAll("_", " ").getBytes();
                this.mUpdateMonth = Short.parseShort(elements[INDEX_UPDATE_MONTH]);
                this.mReleaseNumber = Byte.parseByte(elements[INDEX_RELEASE_NUM]);
                this.mConvertCount = Byte.parseByte(elements[INDEX_CONVERT_COUNT]);
            }
        }
        // The raw string is stored even when it is null or was not parsed, so getVersionStr and
        // equalsBy can disagree with the numeric fields.
        this.mOrgVersionString = versionStr;
    }

    public String toString() {
        return "" + mOrgVersionString + " / hashCode = " + hashCode();
    }

    public NTMFormatVersion() {
    }

    public NTMFormatVersion(final String versionStr) {
        setVersion(versionStr);
    }

    public boolean equalsBy(final String version) {
        return mOrgVersionString != null && mOrgVersionString.equals(version);
    }

    public byte getConvertCount() {
        return mConvertCount;
    }

    public byte[] getDataProvider() {
        return mDataProvider;
    }

    public byte getReleaseNumber() {
        return mReleaseNumber;
    }

    public byte[] getServiceCode() {
        return mServiceCode;
    }

    public short getUpdateMonth() {
        return mUpdateMonth;
    }

    public byte[] getVersion() {
        return mVersion;
    }

    public String getVersionStr() {
        return mOrgVersionString;
    }

    public boolean isValidVersion() {
        return this.mDataProvider != null && mUpdateMonth != 0 && mReleaseNumber != 0 && mConvertCount != 0;
    }
}
