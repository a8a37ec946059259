/*
 * Pairs a landmark's location with a drawable resource id looked up by name in the captured
 * Context's package. The id stays 0 when the guidance id is null or empty. getIdentifier also
 * returns 0 when no drawable has that name, so 0 marks a landmark without an icon.
 */
package guidance;

import android.content.Context;
import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.routesearch.guidance.NTGpInfo;
import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Arrays;
import java.util.Locale;

public final class LandmarkIconMapper extends Lambda<Pair<NTGeoLocation, Integer>> implements Function1<NTGpInfo.NTLandmarkInfo, Pair<NTGeoLocation, Integer>> {
    public final Context $context;

    public LandmarkIconMapper(Context context) {
        super(1);
        this.$context = context;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Pair<NTGeoLocation, Integer> invoke(NTGpInfo.NTLandmarkInfo nTLandmarkInfo) {
        Intrinsics.checkNotNullParameter(nTLandmarkInfo, "it");
        NTGeoLocation location = nTLandmarkInfo.getLocation();
        Context context = this.$context;
        String guidanceId = nTLandmarkInfo.getGuidanceId();
        int i = 0;
        // 1 means there is no guidance id and 0 means there is one; i doubles as the result id and
        // is still 0 here.
        int noGuidanceId = guidanceId == null || guidanceId.length() == 0 ? 1 : i;
        if (noGuidanceId == 0) {
            // Example: guidance id abc gives the name land_abc; the locale only governs how that
            // one argument is formatted.
            String format = String.format(Locale.JAPAN, "land_%s", Arrays.copyOf(new Object[]{nTLandmarkInfo.getGuidanceId()}, 1));
            Intrinsics.checkNotNullExpressionValue(format, "format(locale, format, *args)");
            // The name is resolved against the drawable resource type in the app's own package.
            i = context.getResources().getIdentifier(format, "drawable", context.getPackageName());
        }
        return new Pair<>(location, Integer.valueOf(i));
    }
}
