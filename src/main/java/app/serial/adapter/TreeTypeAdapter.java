/*
 * Bridges JsonSerializer and JsonDeserializer callbacks into the streaming TypeAdapter API by
 * converting values through an in-memory JsonElement tree. TreeAdapterFactory decides which
 * requested types to wrap and builds a TreeTypeAdapter, passing itself as the factory to skip. In
 * each direction the adapter uses the callback when it has one; otherwise it asks Gson for the
 * next adapter past that factory and caches it. The inner context sends nested conversions back
 * through the full Gson instance, so callbacks can hand fields to other registered adapters.
 */
package app.serial.adapter;

import com.google.gson.Gson;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonSerializationContext;
import com.google.gson.JsonSerializer;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.internal.Streams;
import com.google.gson.internal.bind.JsonTreeReader;
import com.google.gson.reflect.TypeToken;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.lang.reflect.Type;

public final class TreeTypeAdapter<T> extends TypeAdapter<T> {
    public final JsonSerializer<T> serializer;
    public final JsonDeserializer<T> deserializer;
    public final Gson gson;
    public final TypeToken<T> typeToken;
    public final TypeAdapterFactory factory;
    public final TreeTypeAdapter<T>.TreeDeserializationContext context = new TreeTypeAdapter.TreeDeserializationContext();
    /**
     * Set lazily on the first read or write that lacks a callback; volatile so other threads see
     * the assigned adapter.
     */
    public volatile TypeAdapter<T> delegate;

    public TreeTypeAdapter(JsonSerializer<T> serializer, JsonDeserializer<T> deserializer, Gson gson, TypeToken<T> typeToken, TypeAdapterFactory skipPast) {
        this.serializer = serializer;
        this.deserializer = deserializer;
        this.gson = gson;
        this.typeToken = typeToken;
        this.factory = skipPast;
    }

    @Override
    public final T read(JsonReader in) throws IOException {
        if (this.deserializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            if (delegate == null) {
                // Skipping past factory stops Gson from returning this same adapter again, which
                // would recurse without end.
                delegate = this.gson.getDelegateAdapter(this.factory, this.typeToken);
                this.delegate = delegate;
            }

            return delegate.read(in);
        } else {
            // Parsing the whole value first lets a JSON null be answered with null without calling
            // the deserializer.
            JsonElement jsonElement = Streams.parse(in);
            if (jsonElement instanceof JsonNull != false) {
                return null;
            } else {
                return this.deserializer.deserialize(jsonElement, this.typeToken.getType(), this.context);
            }
        }
    }

    @Override
    public final void write(JsonWriter out, T value) throws IOException {
        JsonSerializer<T> serializer = this.serializer;
        if (serializer == null) {
            TypeAdapter<T> delegate = this.delegate;
            if (delegate == null) {
                delegate = this.gson.getDelegateAdapter(this.factory, this.typeToken);
                this.delegate = delegate;
            }

            delegate.write(out, value);
        } else if (value == null) {
            out.nullValue();
        } else {
            // The serializer builds a JsonElement tree, which Streams.write then copies into the
            // output stream.
            Streams.write(serializer.serialize(value, this.typeToken.getType(), this.context), out);
        }

    }

    public final class TreeDeserializationContext implements JsonDeserializationContext, JsonSerializationContext {
        @Override
        public final <R> R deserialize(JsonElement json, Type type) {
            Gson gson = TreeTypeAdapter.this.gson;
            // Wrapping the element in a JsonTreeReader lets Gson's normal adapter lookup read from
            // the tree instead of from text.
            return gson.fromJson(new JsonTreeReader(json), type);
        }

        @Override
        public final JsonElement serialize(Object src) {
            return TreeTypeAdapter.this.gson.toJsonTree(src);
        }

        @Override
        public final JsonElement serialize(Object src, Type typeOfSrc) {
            return TreeTypeAdapter.this.gson.toJsonTree(src, typeOfSrc);
        }
    }

    public static final class TreeAdapterFactory implements TypeAdapterFactory {
        public final JsonSerializer<?> serializer;
        public final JsonDeserializer<?> deserializer;
        public final TypeToken<?> typeToken;
        public final boolean matchSubtypes;
        public final Class<?> rawType;

        /**
         * Accepts one object that may implement the serializer interface, the deserializer
         * interface or both; an interface it lacks stays null, and the adapter then falls back to
         * Gson's delegate for that direction. The matchSuperTypes argument is stored as
         * matchSubtypes.
         */
        public TreeAdapterFactory(Object typeAdapter, TypeToken<?> exactType, boolean matchSuperTypes) {
            this.serializer = typeAdapter instanceof JsonSerializer ? (JsonSerializer) typeAdapter : null;
            this.deserializer = typeAdapter instanceof JsonDeserializer ? (JsonDeserializer) typeAdapter : null;
            this.typeToken = exactType;
            this.matchSubtypes = matchSuperTypes;
            this.rawType = null;
        }

        @Override
        public final <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
            TypeToken<?> typeToken = this.typeToken;
            // With a token set, a request matches when it equals the token, or, with the flag on,
            // when the token's type is the request's raw class; for example, a token for List
            // matches List<String>.
            boolean matches = typeToken != null ? typeToken.equals(type) || this.matchSubtypes && typeToken.getType() == type.getRawType() : this.rawType.isAssignableFrom(type.getRawType());
            // Each matching request gets a new adapter bound to the requested type, not to the
            // stored token.
            return matches ? new TreeTypeAdapter(this.serializer, this.deserializer, gson, type, this) : null;
        }
    }
}
