/*
 * A deferred factory that builds a ResourcePair from a fixed icon id and text.
 * GuidanceInfoSingleLineItem wraps it in a lazy, so the pair is created only when first needed.
 */
package app.route.contents;

import app.text.UiText;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class GuidanceInfoIconViewModelInitializer extends Lambda<ResourcePair> implements Function0<ResourcePair> {
    private final Integer iconRes;
    private final UiText item;

    public GuidanceInfoIconViewModelInitializer(Integer iconRes, UiText item) {
        super(0);
        this.iconRes = iconRes;
        this.item = item;
    }

    public final ResourcePair invoke() {
        return new ResourcePair(this.iconRes, this.item);
    }
}
