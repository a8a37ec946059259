/*
 * Registers an encoder for a class and returns the implementing registrar type, so calls can
 * chain.
 */
package app.typed;

import com.google.firebase.encoders.ObjectEncoder;

public interface TypedRegistrar<T extends TypedRegistrar<T>> {
    <U> T register(Class<U> tClass, ObjectEncoder<? super U> routePoiInputViaUiModel);
}
