/*
 * Parcelable result sent from the area list when a row is tapped. It carries the area data and an
 * int select type. In a parcel the int is stored as a string constant from EnumHelpers and parsed
 * back on read. writeToParcel and createFromParcel must therefore keep the same order: area data
 * first, then the string.
 */
package app.route.selvonex;

import android.os.Parcel;
import android.os.Parcelable;

import com.sysazo.local.sysazo.domainmodel.selvonex.SelvoNexAreaData;

import app.core.EnumHelpers;
import kotlin.jvm.internal.Intrinsics;

/***
 * 運行列車路線エリア選択の結果として別画面へ送信されるデータ
 */
public final class SelvoNexAreaSelectNavResult implements Parcelable {

    public final SelvoNexAreaData areaData;

    /**
     * Kept as an int. EnumHelpers maps it to a name for toString and to a constant for parceling.
     */
    public final int selectType;

    public SelvoNexAreaSelectNavResult(
            SelvoNexAreaData areaData,
            int selectType
    ) {
        Intrinsics.checkNotNullParameter(areaData, "areaData");

        this.areaData = areaData;
        this.selectType = selectType;
    }

    @Override
    public String toString() {
        return "SelvoNexAreaSelectNavResult(areaData=" + this.areaData + ", selectType=" + EnumHelpers.selvoNexAreaName(selectType) + ")";
    }

    public int hashCode() {
        // The result is areaData hash * 31 + selectType, because Integer.hashCode returns the int
        // itself. For example, area hash 2 and type 3 give 2 * 31 + 3 = 65.
        int result = this.areaData.hashCode() * 31;
        int $this$requiredHashCode$iv = selectType;
        return Integer.hashCode($this$requiredHashCode$iv) + result;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SelvoNexAreaSelectNavResult)) return false;

        SelvoNexAreaSelectNavResult that = (SelvoNexAreaSelectNavResult) other;
        if (!Intrinsics.areEqual(this.areaData, that.areaData)) return false;
        return this.selectType == that.selectType;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Must come before the select type string, which is the order createFromParcel reads in.
        out.writeParcelable(areaData, flags);
        out.writeString(EnumHelpers.selvoNexAreaConstant(selectType));
    }

    public static final Parcelable.Creator<SelvoNexAreaSelectNavResult> CREATOR = new Parcelable.Creator<SelvoNexAreaSelectNavResult>() {
        @Override
        public SelvoNexAreaSelectNavResult createFromParcel(Parcel parcel) {
            Intrinsics.checkNotNullParameter(parcel, "parcel");

            // If the parcel holds a null area, the constructor's null check throws, so the read
            // fails there.
            SelvoNexAreaData areaData = parcel.readParcelable(SelvoNexAreaSelectNavResult.class.getClassLoader());
            return new SelvoNexAreaSelectNavResult(
                    areaData,
                    EnumHelpers.parseAreaSelectType(parcel.readString())
            );
        }

        @Override
        public SelvoNexAreaSelectNavResult[] newArray(int size) {
            return new SelvoNexAreaSelectNavResult[size];
        }
    };
}
