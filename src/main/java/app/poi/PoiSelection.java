/*
 * Represents a POI pick as one of four final subclasses, each wrapping a single value: a search
 * input, a route POI result, a search-result POI, or a bottom sheet state. Every variant returns
 * the same navigation key from the shared base field. Each variant compares and hashes by its
 * value alone. Each writes that value to a Parcel in a form its CREATOR reads back, so every
 * writeToParcel and createFromParcel pair must change together.
 */
package app.poi;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.sysazo.local.sysazo.domainmodel.poi.BasePoi;
import com.sysazo.local.sysazo.uicommon.navresult.poi.PoiSelectResult;
import com.sysazo.local.sysazo.uicommon.parameter.poi.PoiSearchInput;

import java.util.Objects;

import app.navigation.model.RouteKeyProvider;
import app.ui.binding.BottomSheetState;

import kotlin.jvm.internal.ClassReference;
import kotlin.jvm.internal.Reflection;

/**
 * Abstract base of the selection variants. It adds only the shared key and leaves parceling and
 * equality to each subclass.
 */
public abstract class PoiSelection implements RouteKeyProvider {

    @NonNull
    public final String key = ((ClassReference) Reflection.getOrCreateKotlinClass(PoiSelection.class)).getSimpleName();

    @Override
    @NonNull
    public final String getKey() {
        return this.key;
    }

    /**
     * 検索入力からの選択
     */
    public static final class SearchInputSelection extends PoiSelection {
        @NonNull
        public final PoiSearchInput value;

        public SearchInputSelection(@NonNull final PoiSearchInput value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            // Returns 0 because only plain values are written and no file descriptors are
            // involved.
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            // The subclasses are final, so instanceof accepts only this exact type, and equality
            // stays symmetric.
            if (!(o instanceof SearchInputSelection)) {
                return false;
            }
            SearchInputSelection other = (SearchInputSelection) o;
            if (!Objects.equals(this.value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Equality and hash both rest only on value, so two selections wrapping equal inputs
            // behave as the same key in hash-based collections.
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "SearchInput(value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Writes the input's own fields directly with no class-name header, so
            // createFromParcel must read them through PoiSearchInput.CREATOR in the same order.
            this.value.writeToParcel(out, flags);
        }

        @NonNull
        public static final Parcelable.Creator<SearchInputSelection> CREATOR = new Parcelable.Creator<SearchInputSelection>() {
            @NonNull
            @Override
            public SearchInputSelection createFromParcel(@NonNull Parcel parcel) {
                // Reads the bare fields written by writeToParcel above. readParcelable would
                // expect a class name that was never written.
                return new SearchInputSelection(PoiSearchInput.CREATOR.createFromParcel(parcel));
            }

            @NonNull
            @Override
            public SearchInputSelection[] newArray(int size) {
                return new SearchInputSelection[size];
            }
        };
    }

    /**
     * ルート設定からの選択
     */
    public static final class RoutePoiSelection extends PoiSelection {
        @NonNull
        public final PoiSelectResult.RoutePoiSelectResult value;

        public RoutePoiSelection(@NonNull final PoiSelectResult.RoutePoiSelectResult value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof RoutePoiSelection)) {
                return false;
            }
            RoutePoiSelection other = (RoutePoiSelection) o;
            if (!Objects.equals(this.value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "RoutePoi(value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // writeParcelable records the value's class name before its fields, which lets
            // readParcelable in CREATOR find the matching creator.
            out.writeParcelable(this.value, flags);
        }

        @NonNull
        public static final Parcelable.Creator<RoutePoiSelection> CREATOR = new Parcelable.Creator<RoutePoiSelection>() {
            @NonNull
            @Override
            public RoutePoiSelection createFromParcel(@NonNull Parcel parcel) {
                // This class's loader resolves the class name that writeParcelable stored. The
                // result type is inferred from the constructor parameter.
                return new RoutePoiSelection(parcel.readParcelable(RoutePoiSelection.class.getClassLoader()));
            }

            @NonNull
            @Override
            public RoutePoiSelection[] newArray(int size) {
                return new RoutePoiSelection[size];
            }
        };
    }

    /**
     * 検索結果からの選択
     */
    public static final class ResultPoiSelection extends PoiSelection {
        @NonNull
        public final BasePoi value;

        public ResultPoiSelection(@NonNull final BasePoi value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof ResultPoiSelection)) {
                return false;
            }
            ResultPoiSelection other = (ResultPoiSelection) o;
            if (!Objects.equals(this.value, other.value)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "ResultPoi(value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Uses the same class-name-prefixed format as RoutePoiSelection, so the runtime
            // subclass of the BasePoi is restored, not just the declared type.
            out.writeParcelable(this.value, flags);
        }

        @NonNull
        public static final Parcelable.Creator<ResultPoiSelection> CREATOR = new Parcelable.Creator<ResultPoiSelection>() {
            @NonNull
            @Override
            public ResultPoiSelection createFromParcel(@NonNull Parcel parcel) {
                return new ResultPoiSelection(parcel.readParcelable(ResultPoiSelection.class.getClassLoader()));
            }

            @NonNull
            @Override
            public ResultPoiSelection[] newArray(int size) {
                return new ResultPoiSelection[size];
            }
        };
    }

    /**
     * ボトムシートからの選択
     */
    public static final class BottomSheetSelection extends PoiSelection {
        @NonNull
        public final BottomSheetState value;

        public BottomSheetSelection(@NonNull final BottomSheetState value) {
            this.value = value;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof BottomSheetSelection)) {
                return false;
            }
            BottomSheetSelection other = (BottomSheetSelection) o;
            // Enum constants are singletons, so identity comparison gives the same answer as
            // equals.
            return this.value == other.value;
        }

        @Override
        public int hashCode() {
            return this.value.hashCode();
        }

        @Override
        public String toString() {
            return "BottomSheet(value=" + this.value + ")";
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            // Only the constant's name is stored, so renaming a BottomSheetState constant stops
            // parcels written under the old name from being restored.
            out.writeString(this.value.name());
        }

        @NonNull
        public static final Parcelable.Creator<BottomSheetSelection> CREATOR = new Parcelable.Creator<BottomSheetSelection>() {
            @NonNull
            @Override
            public BottomSheetSelection createFromParcel(@NonNull Parcel parcel) {
                // valueOf throws IllegalArgumentException when the stored name matches no current
                // constant, and NullPointerException if the parcel yields a null string.
                return new BottomSheetSelection(BottomSheetState.valueOf(parcel.readString()));
            }

            @NonNull
            @Override
            public BottomSheetSelection[] newArray(int size) {
                return new BottomSheetSelection[size];
            }
        };
    }
}
