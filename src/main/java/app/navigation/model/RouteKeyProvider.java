/*
 * Marks Parcelable types that also supply a String key via getKey.
 */
package app.navigation.model;

import android.os.Parcelable;

public interface RouteKeyProvider extends Parcelable {
    String getKey();
}
