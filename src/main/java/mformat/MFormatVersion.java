/*
 * Holds an M-Format version string and its six hyphen-separated fields, three of which are numeric
 * and used for ordering. parseVersion fills the fields and sets fullVersion only when the result
 * passes isValid. checkServerVersion calls isValid before it compares versions.
 */
package mformat;

import app.util3.AppUtils;

public final class MFormatVersion {
    public String fullVersion = null;
    public byte header[];
    public byte category[];
    public byte code[];
    public short majorVersion;
    public byte minorVersion;
    public byte buildNumber;

    /**
     * All numeric fields start at -1, so a default instance is invalid. Its fullVersion is a fixed
     * 26-character string that is never parsed into the fields.
     */
    public MFormatVersion() {
        this.header = new byte[4];
        for (int i = 0; i < this.header.length; i++) {
            this.header[i] = -1;
        }
        this.category = new byte[5];
        for (int i = 0; i < this.category.length; i++) {
            this.category[i] = -1;
        }
        this.code = new byte[4];
        for (int i = 0; i < this.code.length; i++) {
            this.code[i] = -1;
        }
        this.majorVersion = (short) -1;
        this.minorVersion = (byte) -1;
        this.buildNumber = (byte) -1;
        StringBuilder sb = new StringBuilder();
        sb.append("0001");
        sb.append("-");
        sb.append("06001");
        sb.append("-");
        sb.append("ZEN_");
        sb.append("-");
        sb.append("121");
        sb.append("0");
        sb.append("-");
        sb.append("01");
        sb.append("-");
        sb.append("01");
        this.fullVersion = new String(sb.toString());
    }

    /**
     * code stays null unless the string reaches a third field, so a too-short string yields an
     * invalid instance; non-numeric number fields throw NumberFormatException.
     */
    public MFormatVersion(String version) {
        parseVersion(version);
    }

    /**
     * -1 is the unset marker from the default constructor, so a parsed -1 also counts as invalid.
     */
    public final boolean isValid() {
        if (this.code != null) {
            return this.majorVersion != -1 && this.minorVersion != -1 && this.buildNumber != -1;
        }
        return false;
    }

    public final boolean setVersion(String version) {
        AppUtils.logVerbose("MfVersion", "setVersion(" + version + ")");
        return parseVersion(version);
    }

    /**
     * Splits on hyphens and NULs, and split drops trailing empty parts, so NUL padding disappears.
     * For 0001-06001-ZEN_-1210-01-01 the code becomes "ZEN ", with major 1210, minor 1 and build
     * 1. More than six parts returns false; minor and build must fit a byte (-128 to 127),
     * otherwise Byte.parseByte throws.
     */
    public final boolean parseVersion(String version) {
        if (version == null) {
            return false;
        }
        int i = 0;
        for (String part : version.split("-|\\x00")) {
            switch (i) {
                case 0:
                    this.header = part.getBytes();
                    break;
                case 1:
                    this.category = part.getBytes();
                    break;
                case 2:
                    byte[] codeBytes = part.getBytes();
                    int length = codeBytes.length;
                    int j = 0;
                    while (j < length) {
                        byte b = codeBytes[j];
                        if (b == '_') {
                            codeBytes[j] = (byte) ' ';
                        }
                        j++;
                    }
                    this.code = codeBytes;
                    break;
                case 3:
                    this.majorVersion = Short.parseShort(part);
                    break;
                case 4:
                    this.minorVersion = Byte.parseByte(part);
                    break;
                case 5:
                    this.buildNumber = Byte.parseByte(part);
                    break;
            }
            i++;
            if (6 < i) {
                return false;
            }
        }
        if (!isValid()) {
            return false;
        }
        // fullVersion keeps the raw input, including any NUL padding.
        this.fullVersion = new String(version);
        return true;
    }
}
