/*
 * Three map text sizes that travel in a Parcel by constant name. writeToParcel writes name() and
 * ParcelCreator restores it with valueOf, so reordering the constants is harmless, but renaming
 * one breaks reading a parcel written under the old name.
 */
package com.sysazo.local.sysazo.ntdomainmodel.map;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public enum MapTextSize implements Parcelable {
    LARGE,
    MEDIUM,
    SMALL;

    public static final Companion Companion = new Companion();
    public static final Creator<MapTextSize> CREATOR = new ParcelCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class Companion {
    }

    public static final class ParcelCreator implements Parcelable.Creator {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for a name with no matching constant and
            // NullPointerException for a null string.
            return MapTextSize.valueOf(parcel.readString());
        }

        @Override
        public final Object[] newArray(int size) {
            return new MapTextSize[size];
        }
    }
}
