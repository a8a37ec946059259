/*
 * Streams Java values as JSON through android.util.JsonWriter and is also the context that
 * registered encoders write back into, so encoding recurses through writeValue and
 * writeNamedValue. writeValue checks in a fixed order: null, Number, byte arrays as Base64, other
 * arrays, collections, maps with String keys, object encoders, value encoders, enums by name, then
 * the fallback encoder. Object and fallback encoders are wrapped in a JSON object; value encoders
 * write bare values.
 */
package app.json;

import android.util.Base64;
import android.util.JsonWriter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collection;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.FieldDescriptor;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonValueWriter implements ObjectEncoderContext, ValueEncoderContext {
    /**
     * Looked up with the value's exact getClass, so a subclass does not use its parent's encoder.
     */
    public final Map<Class<?>, ObjectEncoder<?>> objectEncoders;
    public final Map<Class<?>, ValueEncoder<?>> valueEncoders;
    public final ObjectEncoder<Object> fallbackEncoder;
    public final JsonWriter writer;
    /**
     * Once false, every checkOpen call throws IllegalStateException.
     */
    public boolean contextOpen = true;
    public final boolean ignoreNullValues;

    public JsonValueWriter(Writer writer, Map<Class<?>, ObjectEncoder<?>> objectEncoders,
                           Map<Class<?>, ValueEncoder<?>> valueEncoders,
                           ObjectEncoder<Object> fallbackEncoder, boolean ignoreNullValues) {
        this.writer = new JsonWriter(writer);
        this.objectEncoders = objectEncoders;
        this.valueEncoders = valueEncoders;
        this.fallbackEncoder = fallbackEncoder;
        this.ignoreNullValues = ignoreNullValues;
    }

    @Override
    public final ValueEncoderContext add(String value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, Object obj) throws IOException {
        // Object-valued fields go through writeNamedValue, so null skipping and type dispatch
        // apply; the primitive overloads below write the name and value directly.
        return writeNamedValue(name.name, obj);
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, boolean value) throws IOException {
        String fname = name.name;
        checkOpen();
        writer.name(fname);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, int value) throws IOException {
        String fname = name.name;
        checkOpen();
        writer.name(fname);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ObjectEncoderContext add(FieldDescriptor name, long value) throws IOException {
        String fname = name.name;
        checkOpen();
        writer.name(fname);
        checkOpen();
        writer.value(value);
        return this;
    }

    @Override
    public final ValueEncoderContext add(boolean value) throws IOException {
        checkOpen();
        writer.value(value);
        return this;
    }

    public final JsonValueWriter writeValue(Object obj) throws IOException {
        if (obj == null) {
            writer.nullValue();
            return this;
        }
        // Numbers are handled before any encoder lookup, so an encoder registered for a Number
        // type is not consulted.
        if (obj instanceof Number) {
            writer.value((Number) obj);
            return this;
        }
        if (obj.getClass().isArray()) {
            // A byte array becomes a single Base64 string, not a JSON array; for example, bytes 1,
            // 2, 3 become "AQID".
            if (obj instanceof byte[]) {
                byte[] data = (byte[]) obj;
                checkOpen();
                // flag 2 is Base64.NO_WRAP
                writer.value(Base64.encodeToString(data, 2));
                return this;
            }
            writer.beginArray();
            // Primitive arrays are written element by element; for example, int[]{1, 2} becomes
            // [1,2].
            if (obj instanceof int[]) {
                int[] intData = (int[]) obj;
                for (int i : intData) {
                    writer.value(i);
                }
            } else if (obj instanceof long[]) {
                long[] longData = (long[]) obj;
                for (long j : longData) {
                    checkOpen();
                    writer.value(j);
                }
            } else if (obj instanceof double[]) {
                double[] doubleData = (double[]) obj;
                for (double d : doubleData) {
                    writer.value(d);
                }
            } else if (obj instanceof boolean[]) {
                boolean[] boolData = (boolean[]) obj;
                for (boolean z : boolData) {
                    writer.value(z);
                }
            } else if (obj instanceof Number[]) {
                // Boxed numbers recurse through writeValue, so null elements become JSON null.
                for (Number number : (Number[]) obj) {
                    writeValue(number);
                }
            } else {
                for (Object obj2 : (Object[]) obj) {
                    writeValue(obj2);
                }
            }
            writer.endArray();
            return this;
        }
        // Elements appear in the collection's iteration order, each dispatched again through
        // writeValue.
        if (obj instanceof Collection) {
            Collection collection = (Collection) obj;
            writer.beginArray();
            Iterator it = collection.iterator();
            while (it.hasNext()) {
                writeValue(it.next());
            }
            writer.endArray();
            return this;
        }
        if (obj instanceof Map) {
            Map map = (Map) obj;
            writer.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
                Object key = entry.getKey();
                try {
                    // A non-String key raises ClassCastException, which is rethrown as an
                    // EncodingException naming the key and its type.
                    String key2 = (String) key;
                    writeNamedValue(key2, entry.getValue());
                } catch (ClassCastException e) {
                    throw new EncodingException(String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                }
            }
            writer.endObject();
            return this;
        }
        // Object encoders are tried before value encoders; JsonConfig keeps the two maps disjoint,
        // so at most one matches.
        ObjectEncoder objectEncoder = this.objectEncoders.get(obj.getClass());
        if (objectEncoder != null) {
            writer.beginObject();
            objectEncoder.encode(obj, this);
            writer.endObject();
            return this;
        }
        ValueEncoder valueEncoder = this.valueEncoders.get(obj.getClass());
        if (valueEncoder != null) {
            valueEncoder.encode(obj, this);
            return this;
        }
        // Enums with no registered encoder are written by name(); for example, FollowMode.NONE
        // becomes "NONE".
        if (obj instanceof Enum) {
            String name = ((Enum) obj).name();
            checkOpen();
            writer.value(name);
            return this;
        }
        ObjectEncoder objectEncoder2 = this.fallbackEncoder;
        // The fallback encoder's output is wrapped in an object just like a registered object
        // encoder's.
        writer.beginObject();
        objectEncoder2.encode(obj, this);
        writer.endObject();
        return this;
    }

    public final JsonValueWriter writeNamedValue(String name, Object value) throws IOException {
        // null fields are left out entirely when nulls are ignored
        if (ignoreNullValues) {
            // With nulls ignored, field "a" set to null writes nothing; with nulls kept it writes
            // "a":null.
            if (value == null) {
                return this;
            }
            checkOpen();
            writer.name(name);
            return writeValue(value);
        }
        checkOpen();
        writer.name(name);
        if (value == null) {
            writer.nullValue();
            return this;
        }
        return writeValue(value);
    }

    /**
     * Called before writes so that a context which has been closed cannot emit any more JSON.
     */
    public final void checkOpen() {
        if (!contextOpen) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }
}
