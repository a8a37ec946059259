/*
 * A ResourceHolder.Transform that ignores its input snapshot and always returns the snapshot given
 * at construction.
 */
package ad.controller;

import app.image.ResourceHolder;
import app.image.ResourceSnapshot;

public final class FixedValueTransform implements ResourceHolder.Transform {

    public final ResourceSnapshot value;

    public FixedValueTransform(ResourceSnapshot value) {
        this.value = value;
    }

	@Override
	public final ResourceSnapshot apply(ResourceSnapshot snapshot) {
		return value;
	}

}
