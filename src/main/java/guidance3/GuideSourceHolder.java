/*
 * Wraps one GuidanceLocationState in a single final, unchangeable reference.
 */
package guidance3;

import guidance2.GuidanceLocationState;

public final class GuideSourceHolder {
    public final GuidanceLocationState source;

    public GuideSourceHolder(final GuidanceLocationState source) {
        this.source = source;
    }
}
