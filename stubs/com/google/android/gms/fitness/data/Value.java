// Stand-in for play-services-fitness's Value (com.google.android.gms.fitness.data), which no registry here
// serves: only the members this app calls. The value of one field of a data point.
package com.google.android.gms.fitness.data;

public final class Value {
    private final int format;
    private boolean set;
    private float number;

    Value(int format) {
        this.format = format;
    }

    public int getFormat() {
        return format;
    }

    public boolean isSet() {
        return set;
    }

    public int asInt() {
        if (format != Field.FORMAT_INT32) {
            throw new IllegalStateException("Value is not in int format");
        }
        return (int) number;
    }

    public float asFloat() {
        if (format != Field.FORMAT_FLOAT) {
            throw new IllegalStateException("Value is not in float format");
        }
        return number;
    }

    public void setInt(int value) {
        number = value;
        set = true;
    }

    public void setFloat(float value) {
        number = value;
        set = true;
    }
}
