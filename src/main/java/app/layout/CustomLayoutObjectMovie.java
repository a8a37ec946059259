/*
 * Holds a movie object's optional crop setting, an ActionSpec that may be null.
 */
package app.layout;

import android.support.annotation.Nullable;

public final class CustomLayoutObjectMovie {

    @Nullable
    public final ActionSpec cropConfig;


    /**
     * Stored as given, null included.
     */
    public CustomLayoutObjectMovie(@Nullable ActionSpec cropConfig) {
        this. cropConfig = cropConfig;
    }

    @Override
    public final String toString() {
        return "CustomLayoutObjectMovie{" +
                "cropConfig=" + cropConfig +
                '}';
    }
}
