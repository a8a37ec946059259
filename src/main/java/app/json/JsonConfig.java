/*
 * Collects encoders for JsonEncoder, keyed by exact class. Object encoders write JSON objects and
 * value encoders write single values. Each registration removes the class from the other map, so a
 * class is in at most one of them. String, Boolean and Date get value encoders by default. Unknown
 * types go to defaultEncoder, which throws, and ignoreNullValues decides whether null fields are
 * written.
 */
package app.json;

import app.typed.TypedRegistrar;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.TimeZone;

import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class JsonConfig implements TypedRegistrar {
    public static final DateEncoder DATE_ENCODER = new DateEncoder();
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    /**
     * JsonValueWriter calls this for any value that no other rule or registered encoder matches.
     */
    public EntryEncoder defaultEncoder = EntryEncoder.FALLBACK_ENCODER;
    /**
     * When true, object fields with null values are left out instead of being written as null.
     */
    public boolean ignoreNullValues = false;

    public JsonConfig() {
        registerValueEncoder(String.class, StringEncoder.INSTANCE);
        registerValueEncoder(Boolean.class, BooleanEncoder.INSTANCE);
        registerValueEncoder(Date.class, DATE_ENCODER);
    }

    @Override
    public final TypedRegistrar register(Class cls, ObjectEncoder objectEncoder) {
        this.objectEncoders.put(cls, objectEncoder);
        // Registering as an object encoder drops any value encoder for the same class.
        this.valueEncoders.remove(cls);
        return this;
    }

    public final <T> JsonConfig registerValueEncoder(Class<T> cls, ValueEncoder<? super T> valueEncoder) {
        this.valueEncoders.put(cls, valueEncoder);
        // Registering as a value encoder drops any object encoder for the same class.
        this.objectEncoders.remove(cls);
        return this;
    }

    public static final class DateEncoder implements ValueEncoder {
        /**
         * The pattern ends in a literal 'Z', so the output is correct only because the static
         * block sets the zone to UTC; milliseconds are always written as three digits.
         */
        public static final SimpleDateFormat DATE_FORMAT = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.US);

        static {
            DATE_FORMAT.setTimeZone(TimeZone.getTimeZone("UTC"));
        }

        @Override
        public final void encode(Object value, Object context) throws IOException {
            Date ts = (Date) value;
            ((ValueEncoderContext) context).add(DATE_FORMAT.format(ts));
        }
    }
}
