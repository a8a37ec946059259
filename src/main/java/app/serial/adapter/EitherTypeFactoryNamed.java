/*
 * Matches a Gson request whose raw class is identical to either of two stored classes and answers
 * with the one shared adapter; every other type gets null, so later factories are consulted.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class EitherTypeFactoryNamed implements TypeAdapterFactory {
    public final Class first;
    public final Class second;
    public final TypeAdapter adapter;

    public EitherTypeFactoryNamed(Class first, Class second, TypeAdapter adapter) {
        this.first = first;
        this.second = second;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        // The test is raw-class identity, so a subclass of either class gets null, while any
        // parameterization of them matches.
        return (rawType == this.first || rawType == this.second) ? this.adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.first.getName() + "+" + this.second.getName() + ",adapter=" + this.adapter + "]";
    }
}
