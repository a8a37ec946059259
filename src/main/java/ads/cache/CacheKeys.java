/*
 * Builds and parses cache storage names. keyFor turns a track URL into a key, withSuccessSuffix
 * names the completion marker, and extractHash recovers the key part from a file name shaped
 * prefix=key=id.ext.
 */
package ads.cache;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import ad.data.AdTrack;

import ads.model.UrlKeys;


import java.util.Random;
import java.util.regex.Pattern;

public final class CacheKeys {
    // File extension at the end of a URL
    public static final Pattern PATTERN = Pattern.compile("(\\.\\w+)$");
    /**
     * Source of the random id that CacheManager puts into new file names.
     */
    @NonNull
    public final Random random;

    public CacheKeys(Random random) {
        this.random = random;
    }

    @NonNull
    public static String keyFor(@NonNull AdTrack adTrack) {
        String url = adTrack.url;
        String key = UrlKeys.keyOf(url);
        if (key == null) {
            // Falls back to the raw URL with every character outside a-z, A-Z and 0-9 replaced by
            // '_', so 'a/b.mp4' becomes 'a_b_mp4'.
            key = url.replaceAll("[^a-zA-Z0-9]", "_");
        }

        return key;
    }

    @NonNull
    public static String withSuccessSuffix(@NonNull String key) {
        return key + ".success";
    }

    // Keys look like "prefix=hash=id.ext"; returns the middle part
    @Nullable
    public static String extractHash(String key) {
        // Example: 'res5=h=0000002A.mp4' loses '.mp4', splits into res5, h and 0000002A, and
        // yields h; any other part count gives null.
        int extPos = key.lastIndexOf(".");
        String baseKey = extPos >= 0 ? key.substring(0, extPos) : key;
        String[] parts = baseKey.split("=");
        return parts.length != 3 ? null : parts[1];
    }
}
