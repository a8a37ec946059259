package mapuri;

import android.net.Uri;

import app.common.AppUtils;

import app.navigation4.DeepLinkFactory;

import app.settings2.TextResolver;

import enumutil.GuidePointKindMapper;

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
        // Every branch that appends to this builder keeps the "android_totalnavi" prefix. Branches
        // that start from a fresh builder drop it.
        Uri.Builder builder = this.primaryEndpoint.createBuilder().appendEncodedPath("android_totalnavi");
        Uri.Builder baseBuilder;

        // Branches on the GuidePointKindMapper ordinal of the raw type. The path tail always comes
        // from AppUtils.mapTypeToPath of that same type.
        if (mapAccess instanceof MapAccessMode.MapAccess) {
            int type = ((MapAccessMode.MapAccess) mapAccess).type;
            if (GuidePointKindMapper.ordinal(type) == 27) {
                // This URI is absolute and built without either endpoint.
                baseBuilder = new Uri.Builder().scheme("https").authority("imagery.example").path(AppUtils.mapTypeToPath(((MapAccessMode.MapAccess) mapAccess).type));
            } else if (GuidePointKindMapper.ordinal(type) != 19 && GuidePointKindMapper.ordinal(type) != 20) {
                if (GuidePointKindMapper.ordinal(type) == 30 || GuidePointKindMapper.ordinal(type) == 31) {
                    baseBuilder = this.secondaryEndpoint.createBuilder().appendEncodedPath(AppUtils.mapTypeToPath(((MapAccessMode.MapAccess) mapAccess).type));
                } else {
                    Companion.getClass();

                    // Ordinals 6 and 9 use the path for map type 2. Ordinals 23 to 26 use
                    // "map/moon", and every other ordinal uses "map/mars". For example, ordinal 23
                    // gives ".../android_totalnavi/map/moon/" followed by mapTypeToPath(type).
                    baseBuilder = builder
                            .appendEncodedPath(
                                    GuidePointKindMapper.ordinal(type) == 6 || GuidePointKindMapper.ordinal(type) == 9 ? AppUtils.mapTypeToPath(2) :
                                            GuidePointKindMapper.ordinal(type) == 23
                                                    || GuidePointKindMapper.ordinal(type) == 24
                                                    || GuidePointKindMapper.ordinal(type) == 25
                                                    || GuidePointKindMapper.ordinal(type) == 26 ?
                                                    "map/moon" : "map/mars"
                            )
                            .appendEncodedPath(AppUtils.mapTypeToPath(((MapAccessMode.MapAccess) mapAccess).type));

                }
            } else {
                baseBuilder = this.secondaryEndpoint.createBuilder().appendEncodedPath(AppUtils.mapTypeToPath(((MapAccessMode.MapAccess) mapAccess).type));
            }
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.MapAccessNone.INSTANCE)) {
            baseBuilder = builder.appendEncodedPath("map/mapdealer");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.MapAccessFull.INSTANCE)) {
            baseBuilder = builder.appendEncodedPath("map/mapdealer").appendEncodedPath("/shape?international=true");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.MapAccessLimited.INSTANCE)) {
            baseBuilder = builder.appendEncodedPath("tts/synthesize");
        } else if (Intrinsics.areEqual(mapAccess, MapAccessMode.MapAccessCompact.INSTANCE)) {
            baseBuilder = this.primaryEndpoint.createBuilder().appendEncodedPath("around/recommend/spot/list?");
        } else {
            // Any MapAccessMode value not matched above throws here instead of producing a URL.
            throw new NoWhenBranchMatchedException();
        }

        String uriString = baseBuilder.build().toString();
        Intrinsics.checkNotNullExpressionValue(uriString, "builder.build().toString()");


        return uriString;
    }
}
