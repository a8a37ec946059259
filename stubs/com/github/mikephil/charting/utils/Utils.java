// Stand-in for MPAndroidChart's Utils (com.github.mikephil.charting), which no registry here serves: only the members this app calls.
package com.github.mikephil.charting.utils;

import android.content.res.Resources;

public abstract class Utils {
    public static float convertDpToPixel(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
