/*
 * Writes a value with the adapter for its runtime class when that class differs from the declared
 * type, but always reads through the declared adapter, because a JSON stream carries no runtime
 * class. Gson supplies the runtime adapter through getAdapter.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.ReflectiveTypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;

public final class TypeAdapterRuntimeWrapper<T> extends TypeAdapter<T> {
    public final Gson gson;
    public final TypeAdapter<T> delegate;
    public final Type declaredType;

    public TypeAdapterRuntimeWrapper(Gson context, TypeAdapter<T> delegate, Type type) {
        this.gson = context;
        this.delegate = delegate;
        this.declaredType = type;
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        TypeAdapter<T> chosen = this.delegate;
        // A null value keeps the declared type, and so does a declared type that is neither a
        // class nor a type variable; for example, declared Number with an Integer value gives
        // Integer.
        Type runtime = this.getRuntimeTypeIfMoreSpecific(this.declaredType, value);
        // This is an identity test: when the value's class equals the declared class, no lookup
        // happens.
        if (runtime != this.declaredType) {
            TypeAdapter<T> runtimeAdapter = (TypeAdapter<T>) this.gson.getAdapter(TypeToken.get(runtime));
            // A reflective runtime adapter does not replace a custom declared one
            if (!(runtimeAdapter instanceof ReflectiveTypeAdapterFactory.Adapter) || this.delegate instanceof ReflectiveTypeAdapterFactory.Adapter) {
                chosen = runtimeAdapter;
            }
        }
        chosen.write(out, value);
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        return this.delegate.read(in);
    }

    private Type getRuntimeTypeIfMoreSpecific(Type type, Object value) {
        if (value != null && (type == Object.class || type instanceof TypeVariable<?> || type instanceof Class<?>)) {
            type = value.getClass();
        }
        return type;
    }
}
