/*
 * Two-valued alarm target that is parcelled by constant name: writeToParcel writes name() and
 * AlarmTimeTypeCreator reads it back through valueOf. Renaming a constant therefore changes what
 * is written and what can be read back.
 */
package app.transfer;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * 乗り換えアラーム設定種別.
 */
public enum AlarmTimeType implements Parcelable {

    /** 電車発車時刻を対象. */
    DEPARTURE,
    /** 次の駅到着時刻を対象. */
    ARRIVAL;

    /** Parcel Factory. */
    public static final Creator<AlarmTimeType> CREATOR = new AlarmTimeTypeCreator();

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(name());
    }

    public static final class AlarmTimeTypeCreator implements Creator<AlarmTimeType> {

        @Override
        public AlarmTimeType createFromParcel(Parcel parcel) {
            // valueOf throws when the string is null or matches no constant, so this read must
            // start exactly where the name string was written, including when EvtaTec reads the
            // type in the middle of its own parcel.
            return AlarmTimeType.valueOf(parcel.readString());
        }

        @Override
        public AlarmTimeType[] newArray(int size) {
            return new AlarmTimeType[size];
        }
    }
}
