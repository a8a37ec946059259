// Stand-in for play-services-fitness's DataPoint (com.google.android.gms.fitness.data), which no registry
// here serves: only the members this app calls. One reading of a data type, its field values; extract()
// reads one from the intent a recording subscription delivers (here: a Bundle extra holding the data
// type name and one entry per field). No fitness sensor or service exists here to send one.
package com.google.android.gms.fitness.data;

import android.content.Intent;
import android.os.Bundle;
import java.util.HashMap;
import java.util.Map;

public final class DataPoint {
    public static final String EXTRA_DATA_POINT = "vnd.google.fitness.data_point";
    private static final String KEY_DATA_TYPE = "data_type";

    private final DataType dataType;
    private final Map<Field, Value> values = new HashMap<>();

    private DataPoint(DataType dataType) {
        this.dataType = dataType;
        for (Field field : dataType.getFields()) {
            values.put(field, new Value(field.getFormat()));
        }
    }

    public static DataPoint extract(Intent intent) {
        if (intent == null) {
            return null;
        }
        Bundle bundle = intent.getBundleExtra(EXTRA_DATA_POINT);
        if (bundle == null || !DataType.TYPE_STEP_COUNT_DELTA.getName().equals(bundle.getString(KEY_DATA_TYPE))) {
            return null;
        }
        DataPoint point = new DataPoint(DataType.TYPE_STEP_COUNT_DELTA);
        for (Field field : point.dataType.getFields()) {
            if (bundle.containsKey(field.getName())) {
                if (field.getFormat() == Field.FORMAT_INT32) {
                    point.values.get(field).setInt(bundle.getInt(field.getName()));
                } else {
                    point.values.get(field).setFloat(bundle.getFloat(field.getName()));
                }
            }
        }
        return point;
    }

    public DataType getDataType() {
        return dataType;
    }

    public Value getValue(Field field) {
        Value value = values.get(field);
        if (value == null) {
            throw new IllegalArgumentException(field + " not a field of " + dataType);
        }
        return value;
    }
}
