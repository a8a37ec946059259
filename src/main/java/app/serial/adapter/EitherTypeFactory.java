/*
 * Returns one shared adapter when Gson asks for either of two exact raw classes and returns null
 * otherwise, so a single adapter serves both classes while subclasses of either do not match.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

public final class EitherTypeFactory implements TypeAdapterFactory {
    public final Class second;
    public final Class first;
    public final TypeAdapter adapter;

    /**
     * Arguments come in the order second, then first, the reverse of EitherTypeFactoryNamed;
     * toString still lists first before second.
     */
    public EitherTypeFactory(Class second, Class first, TypeAdapter adapter) {
        this.second = second;
        this.first = first;
        this.adapter = adapter;
    }

    @Override
    public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<? super T> rawType = type.getRawType();
        return (rawType == this.second || rawType == this.first) ? this.adapter : null;
    }

    @Override
    public final String toString() {
        return "Factory[type=" + this.first.getName() + "+" + this.second.getName() + ",adapter=" + this.adapter + "]";
    }
}
