package app.typed;

import ob.d_2;

/**
 * Self-typed so that register calls can be chained and each returns the implementing type.
 */
public interface TypedRegistrar<T extends TypedRegistrar<T>> {
    <U> T register(Class<U> tClass, d_2<? super U> routePoiInputViaUiModel);
}
