/*
 * Parcelable argument that tells the member-type linking flow which follow-up action to run: three
 * stateless marker variants and SettingMyArea, which carries a MyPlaceType. Each marker is a
 * singleton whose parcel form is one int that is read back and thrown away. Unparceling therefore
 * returns the same INSTANCE, and the identity-based equality the markers inherit from Object keeps
 * working. SettingMyArea instead writes its type's name as a string and rebuilds the type with
 * valueOf, so its writeToParcel and createFromParcel must stay in step.
 */
package com.sysazo.local.sysazo.uicommon.parameter.membertype;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import app.lanrazo.MyPlaceType;

import kotlin.jvm.internal.Intrinsics;

/**
 * 会員種別連携後アクションの入力引数
 */
@Keep
public interface LinkActionMemberTypeHandleInputArg extends Parcelable {

    final class Default implements LinkActionMemberTypeHandleInputArg {
        /**
         * Shared singleton. createFromParcel returns it, so a value that crossed a parcel is == to
         * the INSTANCE other code holds.
         */
        public static final Default INSTANCE = new Default();

        public static final Creator<Default> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public Default createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Consumes the placeholder int that writeToParcel wrote. Its value is ignored, but
                // skipping the read would leave later reads of the same parcel one int out of
                // place.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            @NonNull
            public Default[] newArray(int size) {
                return new Default[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // A single placeholder int, so the marker takes one slot in the parcel;
            // createFromParcel reads exactly this one int.
            out.writeInt(1);
        }
    }

    final class Unspecified implements LinkActionMemberTypeHandleInputArg {
        public static final Unspecified INSTANCE = new Unspecified();

        public static final Creator<Unspecified> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public Unspecified createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same one-int layout as Default: the placeholder is read and dropped, and the
                // shared INSTANCE is returned.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            @NonNull
            public Unspecified[] newArray(int size) {
                return new Unspecified[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    final class Empty implements LinkActionMemberTypeHandleInputArg {
        public static final Empty INSTANCE = new Empty();

        public static final Creator<Empty> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public Empty createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Same one-int layout as Default: the placeholder is read and dropped, and the
                // shared INSTANCE is returned.
                parcel.readInt();
                return INSTANCE;
            }

            @Override
            @NonNull
            public Empty[] newArray(int size) {
                return new Empty[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            out.writeInt(1);
        }
    }

    /**
     * マイエリア設定を行う
     */
    final class SettingMyArea implements LinkActionMemberTypeHandleInputArg {
        @NonNull
        public final MyPlaceType type;

        public SettingMyArea(@NonNull MyPlaceType type) {
            Intrinsics.checkNotNullParameter(type, "type");
            this.type = type;
        }

        public static final Creator<SettingMyArea> CREATOR = new Creator<>() {
            @Override
            @NonNull
            public SettingMyArea createFromParcel(@NonNull Parcel parcel) {
                Intrinsics.checkNotNullParameter(parcel, "parcel");
                // Reads the name string written by writeToParcel. It must be a name that
                // MyPlaceType.valueOf accepts, such as the one produced by type.name().
                return new SettingMyArea(MyPlaceType.valueOf(parcel.readString()));
            }

            @Override
            @NonNull
            public SettingMyArea[] newArray(int size) {
                return new SettingMyArea[size];
            }
        };

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) return true;
            if (!(other instanceof SettingMyArea)) return false;
            SettingMyArea o = (SettingMyArea) other;
            // Types are compared with ==, so two values are equal only when they hold the same
            // MyPlaceType instance; hashCode uses the same field, which keeps the two consistent.
            return type == o.type;
        }

        @Override
        public int hashCode() {
            return type.hashCode();
        }

        @NonNull
        @Override
        public String toString() {
            return "SettingMyArea(type=" + type + ")";
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            Intrinsics.checkNotNullParameter(out, "out");
            // The type is parceled by its name so that createFromParcel can restore it through
            // valueOf.
            out.writeString(type.name());
        }
    }
}
