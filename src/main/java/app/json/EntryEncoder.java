/*
 * One class with two behaviors chosen by kind. Kind 0 (FALLBACK_ENCODER) rejects any value with an
 * EncodingException naming the value's canonical type. Any other kind (ENTRY_ENCODER) writes a
 * Map.Entry as two fields, KEY then VALUE, each encoded through the context. JsonConfig uses
 * FALLBACK_ENCODER as its default, so types with no registered encoder fail encoding.
 */
package app.json;

import android.support.v4.media.StringBuilderFactory;

import java.io.IOException;
import java.util.Map;

import descriptors.MapEntryFields;
import com.google.firebase.encoders.EncodingException;
import com.google.firebase.encoders.ObjectEncoder;
import com.google.firebase.encoders.ObjectEncoderContext;

public final class EntryEncoder implements ObjectEncoder {
    public static final EntryEncoder FALLBACK_ENCODER = new EntryEncoder(0);
    public static final EntryEncoder ENTRY_ENCODER = new EntryEncoder(1);
    public final int kind;

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ObjectEncoderContext ctx;
        switch (kind) {
            case 0:
                // used when no encoder is registered for the value's type
                ctx = (ObjectEncoderContext) context;
                throw new EncodingException(StringBuilderFactory.create("Couldn't find encoder for type ")
                        .append(value.getClass().getCanonicalName()).toString());
            default:
                // Each entry part goes through the context's own dispatch, so nested maps, lists
                // or registered types are encoded recursively.
                Map.Entry<?, ?> entry = (Map.Entry<?, ?>) value;
                ctx = (ObjectEncoderContext) context;
                ctx.add(MapEntryFields.KEY, entry.getKey());
                ctx.add(MapEntryFields.VALUE, entry.getValue());
        }
    }

    public EntryEncoder(int kind) {
        this.kind = kind;
    }
}
