/*
 * Holds two independent static helpers. One fetches a Wearable Data Layer Asset through the given
 * GoogleApiClient and decodes it into a Bitmap, returning null when the asset is null or yields no
 * stream. The other turns a distance in metres into a short label in metres or kilometres.
 */
package com.sysazo.local.sysazo.wear.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.wearable.Asset;
import com.google.android.gms.wearable.DataApi;
import com.google.android.gms.wearable.Wearable;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;

public class Utils {

    private static final String TAG = Utils.class.getSimpleName();

    public static Bitmap loadBitmapFromAsset(GoogleApiClient apiClient, Asset asset) {
        if (asset == null) {
            return null;
        }
        // await blocks the calling thread until the file-descriptor result arrives.
        final DataApi.GetFdForAssetResult result =
                Wearable.DataApi.getFdForAsset(
                        apiClient, asset).await();

        InputStream assetInputStream = result.getInputStream();

        if (assetInputStream == null) {
            Log.w(TAG, "Requested an unknown Asset.");
            return null;
        }
        try {
            // decodeStream returns null for data it cannot decode; the finally block closes the
            // stream on both the success and failure paths.
            return BitmapFactory.decodeStream(assetInputStream);
        } finally {
            try {
                assetInputStream.close();
            } catch (IOException e) {
                Log.w(TAG, "Failed to close asset stream.", e);
            }
        }
    }

    public static String displayMeter(int distance, boolean isLinebreak) {
        // 負の距離は"--km"と表示する
        if (distance < 0) {
            return "--km";
        }
        String br = "";
        if (isLinebreak) {
            br = "\n";
        }
        String distanceString;
        // Rounds to the nearest 10 m with integer division: 994 becomes 990, and 995 becomes 1000.
        distance = ((distance + 5) / 10) * 10;
        int km = distance / 1000;
        int m = distance % 1000;
        if (km == 0) {
            distanceString = String.valueOf(m) + br + "m";
        } else if (km < 10) {
            // Shows one decimal, truncated: 1234 rounds to 1230, giving km=1 and m=230; 230*0.01
            // is 2.3, cut down to 2, so the label is "1.2km".
            String s = new BigDecimal((double) m * 0.01).setScale(0, BigDecimal.ROUND_DOWN).toString();
            distanceString = String.valueOf(km) + "." + s + br + "km";
        } else if (km < 1000) {
            // From 10 km upward the fraction is dropped and the unit is the single ㎞ character.
            distanceString = String.valueOf(km) + br + "㎞";
        } else if (km < 10000) {
            distanceString = String.valueOf(km) + br + "㎞";
        } else {
            // Distances of 10000 km or more all show the fixed label "9999㎞".
            distanceString = "9999㎞";
        }
        return distanceString;
    }

}
