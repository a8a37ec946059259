/*
 * Turns a MapAccessMode into the URL string for map data. Most cases build on the primary
 * endpoint's builder with a fixed prefix segment. Some map types use the secondary endpoint
 * instead, and one uses a fixed host. The Compact mode uses the primary endpoint without the
 * prefix. Any other mode throws NoWhenBranchMatchedException.
 */
package mapuri;

import android.net.Uri;

import app.common.AppUtils;

import app.navigation4.DeepLinkFactory;

import app.settings2.TextResolver;

import app.common.MapTypes;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.internal.Intrinsics;

import mapaccess.MapAccessMode;

public final class MapUrlProvider implements TextResolver {

    public static final class UrlProviderCompanion {
    }

    public static final UrlProviderCompanion Companion = new UrlProviderCompanion();

    public final DeepLinkFactory primaryEndpoint;
    public final DeepLinkFactory secondaryEndpoint;

    public MapUrlProvider(DeepLinkFactory primaryEndpoint, DeepLinkFactory secondaryEndpoint) {
        this.primaryEndpoint = primaryEndpoint;
        this.secondaryEndpoint = secondaryEndpoint;
    }

    @Override
    public String resolve(MapAccessMode mapAccess) {
        // Built up front. appendEncodedPath changes this builder in place, so the branches that
        // use it extend and return this same object.
        Uri.Builder builder = this.primaryEndpoint.createBuilder().appendEncodedPath("android_totalnavi");
        Uri.Builder baseBuilder;

        // The raw type is a MapTypes ordinal plus one (getUrl(1) is MapMetadata); the branches test the ordinal. The path tail always
        // comes from AppUtils.mapTypeToPath of that same type.
        if (mapAccess instanceof MapAccessMode.MapAccess) {
            // A raw type of 0, or one above the number of MapTypes constants, throws
            // ArrayIndexOutOfBoundsException. Example: raw type 7 selects index 6.
            MapTypes mapType = MapTypes.values()[((MapAccessMode.MapAccess) mapAccess).type - 1];
            int type = mapType.ordinal();
            if (type == 27) {
                baseBuilder = new Uri.Builder().scheme("https").authority("imagery.example").path(AppUtils.mapTypeToPath(mapType));
            } else if (type != 19 && type != 20) {
                if (type == 30 || type == 31) {
                    baseBuilder = this.secondaryEndpoint.createBuilder().appendEncodedPath(AppUtils.mapTypeToPath(mapType));
                } else {
                    Companion.getClass();

                    // Two more parts follow the prefix. First comes a middle segment chosen by
                    // ordinal: Palette's path for 6 or 9, one fixed path for 23 to 26, and another
                    // for the rest. Then comes the type's own path. Example: ordinal 6 gives the
                    // prefix, then Palette's path, then the path of the type at ordinal 6.
                    baseBuilder = builder
                            .appendEncodedPath(
                                    type == 6 || type == 9 ? AppUtils.mapTypeToPath(MapTypes.Palette) :
                                            type == 23
                                                    || type == 24
                                                    || type == 25
                                                    || type == 26 ?
                                                    "map/moon" : "map/mars"
                            )
                            .appendEncodedPath(AppUtils.mapTypeToPath(mapType));

                }
            } else {
                // Ordinals 19 and 20 build the same secondary-endpoint path as 30 and 31, with no
                // prefix.
                baseBuilder = this.secondaryEndpoint.createBuilder().appendEncodedPath(AppUtils.mapTypeToPath(mapType));
            }
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.None.INSTANCE)) {
            // Modes without a map type use fixed paths under the prefix.
            baseBuilder = builder.appendEncodedPath("map/mapdealer");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.Full.INSTANCE)) {
            baseBuilder = builder.appendEncodedPath("map/mapdealer").appendEncodedPath("/shape?international=true");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.Limited.INSTANCE)) {
            baseBuilder = builder.appendEncodedPath("tts/synthesize");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.Compact.INSTANCE)) {
            // Compact starts from a new primary builder, so the prefix is not included.
            baseBuilder = this.primaryEndpoint.createBuilder().appendEncodedPath("around/recommend/spot/list?");
        } else {
            throw new NoWhenBranchMatchedException();
        }

        String uriString = baseBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "builder.build().toString()");


        return uriString;
    }
}
