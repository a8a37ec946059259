/*
 * Supplies its adapter only for a request equal to the stored TypeToken, generic arguments
 * included, so List<String> matches while List<Integer> and the raw List do not; everything else
 * gets null.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class ExactTypeFactory implements TypeAdapterFactory {
    public final TypeToken exactType;
    public final TypeAdapter adapter;

    public ExactTypeFactory(TypeToken exactType, TypeAdapter adapter) {
        this.exactType = exactType;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        return type.equals(this.exactType) ? this.adapter : null;
    }
}
