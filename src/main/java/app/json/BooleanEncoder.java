/*
 * Stateless value encoder that writes a Boolean through the context as a JSON literal; JsonConfig
 * registers INSTANCE for Boolean.class.
 */
package app.json;

import java.io.IOException;

import com.google.firebase.encoders.ValueEncoder;
import com.google.firebase.encoders.ValueEncoderContext;

public final class BooleanEncoder implements ValueEncoder {
    public static final BooleanEncoder INSTANCE = new BooleanEncoder();

    @Override
    public final void encode(Object value, Object context) throws IOException {
        ((ValueEncoderContext) context).add((Boolean) value);
    }
}
