/*
 * Outcome of a dialog: positive, negative or neutral button click, or cancel. It is made
 * parcelable by writing the constant's name and reading it back with valueOf.
 */
package com.sysazo.local.sysazo.uicommon.parameter.view;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import kotlin.jvm.internal.Intrinsics;

@Keep
public enum SysazoCommonDialogResult implements Parcelable {
    ON_POSITIVE_BUTTON_CLICK,
    ON_NEGATIVE_BUTTON_CLICK,
    ON_NEUTRAL_BUTTON_CLICK,
    ON_CANCEL;

    public static final Creator<SysazoCommonDialogResult> CREATOR = new SysazoCommonDialogResultCreator();

    public static final class SysazoCommonDialogResultCreator implements Creator {
        @Override
        public Object createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");
            // valueOf throws for a string that names no constant, so renaming a constant stops
            // parcels holding the old name from being read.
            return SysazoCommonDialogResult.valueOf(parcel.readString());
        }

        @Override
        public Object[] newArray(int i) {
            return new SysazoCommonDialogResult[i];
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        Intrinsics.checkNotNullParameter(parcel, "out");
        // Storing the name rather than the ordinal means reordering the constants does not change
        // what a parcel decodes to.
        parcel.writeString(name());
    }
}
