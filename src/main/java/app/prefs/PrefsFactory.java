/*
 * Contract that opens SharedPreferences for a context and a store tag.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

public interface PrefsFactory {
    SharedPreferences create(Context context, String tag);
}
