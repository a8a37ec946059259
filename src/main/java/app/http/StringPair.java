/*
 * Immutable name/value string pair used for HTTP request headers. It is parcelable, so it can be
 * carried in an Android Parcel.
 */
package app.http;

import android.os.Parcel;
import android.os.Parcelable;

public final class StringPair implements Parcelable {
    /**
     * The creator rebuilds pairs through the Parcel constructor, which reads in the same order
     * writeToParcel writes: key, then value.
     */
    public static final Parcelable.Creator<StringPair> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            final StringPair pair;
            pair = new StringPair(parcel);
            return pair;
        }

        @Override
        public final Object[] newArray(int size) {
            final StringPair[] pairs;
            pairs = new StringPair[size];
            return pairs;
        }
    };
    public final String key;
    public final String value;

    /**
     * value may be null, and RequestTask skips any pair whose value is null.
     */
    public StringPair(String key, String value) {
        super();
        this.key = key;
        this.value = value;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.key);
        parcel.writeString(this.value);
    }

    public StringPair(Parcel parcel) {
        super();
        this.key = parcel.readString();
        this.value = parcel.readString();
    }
}
