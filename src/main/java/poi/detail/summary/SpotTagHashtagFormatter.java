/*
 * Formats a SpotTag as a hashtag by prefixing its name with "#", so the name "cafe" gives "#cafe".
 * INSTANCE is a shared stateless copy, and a null tag fails the parameter check.
 */
package poi.detail.summary;

import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;


public final class SpotTagHashtagFormatter extends Lambda implements Function1 {
    public static final SpotTagHashtagFormatter INSTANCE = new SpotTagHashtagFormatter();

    public SpotTagHashtagFormatter() {
        super(1);
    }

    @Override
    public final Object invoke(Object value) {
        SpotTag spotTag;
        spotTag = (SpotTag) value;
        Intrinsics.checkNotNullParameter(spotTag, "it");
        return "#" + spotTag.name;
    }
}
