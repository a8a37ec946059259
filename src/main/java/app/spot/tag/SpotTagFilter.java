/*
 * Models a spot tag filter as one of four parcelled variants: a Category, an int type with
 * nameRes, a PoiResultType with nameRes, or a tag alone. The first three carry an optional SpotTag
 * and can be rebuilt with another through their static withTag helpers, while TagOnly's tag is
 * required. Each variant writes its fields to a Parcel in a fixed order that its Creator reads
 * back in the same order. Equality and hashing cover every field of a variant. Every variant
 * reports the same key through getKey.
 */
package app.spot.tag;

import kotlin.jvm.internal.Intrinsics;

import android.os.Parcel;
import android.os.Parcelable;


import com.sysazo.local.sysazo.domainmodel.category.Category;
import com.sysazo.local.sysazo.domainmodel.poi.parameter.PoiResultType;
import com.sysazo.local.sysazo.domainmodel.poi.spot.SpotTag;

import app.core.EnumHelpers;
import app.navigation.model.RouteKeyProvider;
import kotlin.jvm.internal.Reflection;
import kotlin.jvm.internal.ClassReference;

public abstract class SpotTagFilter implements RouteKeyProvider {
    /**
     * Computed per instance, but from the fixed class literal SpotTagFilter.class rather than
     * getClass(), so every variant gets the same value, the simple name "SpotTagFilter".
     */
    public final String key = ((ClassReference) Reflection.getOrCreateKotlinClass(SpotTagFilter.class)).getSimpleName();

    /**
     * Filter by a Category plus an optional SpotTag; category must be non-null because hashCode
     * and writeToParcel call methods on it.
     */
    public static final class CategoryFilter extends SpotTagFilter {
        /**
         * Android looks up this static field by name to rebuild a CategoryFilter from a Parcel.
         */
        public static final Parcelable.Creator<CategoryFilter> CREATOR = new CategoryFilterCreator();
        public final Category category;
        public final SpotTag tag;

        public static final class CategoryFilterCreator implements Parcelable.Creator<CategoryFilter> {
            @Override
            public CategoryFilter createFromParcel(Parcel parcel) {
                // Reads in the order writeToParcel wrote: the Category first, then an int presence
                // flag, and the SpotTag only when that flag is non-zero; a 0 flag yields a null
                // tag without reading further.
                return new CategoryFilter(Category.CREATOR.createFromParcel(parcel), parcel.readInt() == 0 ? null : SpotTag.CREATOR.createFromParcel(parcel));
            }

            @Override
            public CategoryFilter[] newArray(int size) {
                // Returns an array of the given size filled with nulls, as Parcelable.Creator
                // requires for typed arrays.
                return new CategoryFilter[size];
            }
        }

        /**
         * Copies the filter with the tag replaced and the category kept; the source is left as it
         * was because its fields are final. Passing null gives a copy with no tag.
         */
        public static CategoryFilter withTag(CategoryFilter filter, SpotTag tag) {
            Category category = filter.category;
            return new CategoryFilter(category, tag);
        }

        /**
         * Matches only another CategoryFilter with an equal category and tag; Intrinsics.areEqual
         * treats two null tags as equal and a null against a non-null tag as unequal.
         */
        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof CategoryFilter)) {
                return false;
            }
            CategoryFilter categoryFilter = (CategoryFilter) other;
            if (!Intrinsics.areEqual(this.category, categoryFilter.category)) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, categoryFilter.tag);
        }

        @Override
        public SpotTag getSpotTag() {
            return this.tag;
        }

        /**
         * Category hash times 31 plus the tag hash, or 0 for a null tag; for example, a category
         * hash of 2 with no tag gives 2*31+0 = 62, so filters equal under equals hash alike.
         */
        public int hashCode() {
            int hashCode = this.category.hashCode() * 31;
            SpotTag spotTag = this.tag;
            return hashCode + (spotTag == null ? 0 : spotTag.hashCode());
        }

        @Override
        public String toString() {
            Category category = this.category;
            SpotTag spotTag = this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append("CategoryCode(category=");
            sb.append(category);
            sb.append(", tag=");
            sb.append(spotTag);
            sb.append(")");
            return sb.toString();
        }

        /**
         * Writes the category, then 1 followed by the tag, or just 0 when the tag is absent;
         * createFromParcel depends on this exact order, so changing one side breaks reading
         * parcels back.
         */
        @Override
        public void writeToParcel(Parcel out, int flags) {
            this.category.writeToParcel(out, flags);
            SpotTag spotTag = this.tag;
            if (spotTag == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                spotTag.writeToParcel(out, flags);
            }
        }

        public CategoryFilter(Category category, SpotTag spotTag) {
            this.category = category;
            this.tag = spotTag;
        }

        /**
         * 0 declares that the parcelled contents hold no file descriptors.
         */
        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Filter by an int type and an int nameRes, plus an optional SpotTag.
     */
    public static final class InterestFilter extends SpotTagFilter {
        public static final Parcelable.Creator<InterestFilter> CREATOR = new InterestCreator();
        public final int type;
        public final int nameRes;
        public final SpotTag tag;

        public static final class InterestCreator implements Parcelable.Creator<InterestFilter> {
            @Override
            public InterestFilter createFromParcel(Parcel parcel) {
                // Reads the type string and turns it back into the int with
                // EnumHelpers.parseCategoryType, then nameRes, then the presence flag and the tag,
                // matching writeToParcel's order.
                return new InterestFilter(EnumHelpers.parseCategoryType(parcel.readString()), parcel.readInt(), parcel.readInt() == 0 ? null : SpotTag.CREATOR.createFromParcel(parcel));
            }

            @Override
            public InterestFilter[] newArray(int size) {
                return new InterestFilter[size];
            }
        }

        public InterestFilter(int type, int nameRes, SpotTag spotTag) {
            this.type = type;
            this.nameRes = nameRes;
            this.tag = spotTag;
        }

        /**
         * Keeps type and nameRes and swaps in the given tag, which may be null.
         */
        public static InterestFilter withTag(InterestFilter filter, SpotTag tag) {
            int type = filter.type;
            int nameRes = filter.nameRes;
            return new InterestFilter(type, nameRes, tag);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof InterestFilter)) {
                return false;
            }
            InterestFilter interestFilter = (InterestFilter) other;
            // Both ints must match exactly before the null-safe tag comparison runs.
            if (this.type != interestFilter.type || this.nameRes != interestFilter.nameRes) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, interestFilter.tag);
        }

        @Override
        public SpotTag getSpotTag() {
            return this.tag;
        }

        public int hashCode() {
            // Integer.hashCode returns the int itself, so type 3, nameRes 5 and no tag give
            // (3*31+5)*31+0 = 3038.
            int hash = (Integer.hashCode(this.type) * 31 + Integer.hashCode(this.nameRes)) * 31;
            SpotTag spotTag = this.tag;
            return hash + (spotTag == null ? 0 : spotTag.hashCode());
        }

        @Override
        public String toString() {
            int type = this.type;
            int nameRes = this.nameRes;
            SpotTag spotTag = this.tag;
            StringBuilder sb = new StringBuilder().append("Interest(type=");
            // Prints type through EnumHelpers.categoryConstant rather than as the raw int.
            sb.append(EnumHelpers.categoryConstant(type));
            sb.append(", nameRes=");
            sb.append(nameRes);
            sb.append(", tag=");
            sb.append(spotTag);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // type travels as a string from EnumHelpers.categoryName and is read back with
            // parseCategoryType, so the two must stay inverse.
            out.writeString(EnumHelpers.categoryName(this.type));
            // nameRes and then the tag flag follow the type string, in the order createFromParcel
            // reads them.
            out.writeInt(this.nameRes);
            SpotTag spotTag = this.tag;
            if (spotTag == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                spotTag.writeToParcel(out, flags);
            }
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Filter by a PoiResultType and nameRes with an optional SpotTag; type must be non-null
     * because hashCode and writeToParcel call methods on it.
     */
    public static final class PoiTypeFilter extends SpotTagFilter {
        public static final Parcelable.Creator<PoiTypeFilter> CREATOR = new PoiTypeCreator();
        public final PoiResultType type;
        public final int nameRes;
        public final SpotTag tag;

        public static final class PoiTypeCreator implements Parcelable.Creator<PoiTypeFilter> {
            @Override
            public PoiTypeFilter createFromParcel(Parcel parcel) {
                // PoiResultType is read through its own Creator before nameRes, the flag and the
                // tag, mirroring writeToParcel.
                return new PoiTypeFilter(PoiResultType.CREATOR.createFromParcel(parcel), parcel.readInt(), parcel.readInt() == 0 ? null : SpotTag.CREATOR.createFromParcel(parcel));
            }

            @Override
            public PoiTypeFilter[] newArray(int size) {
                return new PoiTypeFilter[size];
            }
        }

        /**
         * Keeps type and nameRes and swaps in the given tag, which may be null.
         */
        public static PoiTypeFilter withTag(PoiTypeFilter filter, SpotTag tag) {
            PoiResultType type = filter.type;
            int nameRes = filter.nameRes;
            return new PoiTypeFilter(type, nameRes, tag);
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PoiTypeFilter)) {
                return false;
            }
            PoiTypeFilter poiTypeFilter = (PoiTypeFilter) other;
            if (this.type != poiTypeFilter.type || this.nameRes != poiTypeFilter.nameRes) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, poiTypeFilter.tag);
        }

        @Override
        public SpotTag getSpotTag() {
            return this.tag;
        }

        public int hashCode() {
            // The type's hash times 31 plus nameRes, all times 31, plus the tag hash or 0; a type
            // hash of 4 with nameRes 2 and no tag gives (4*31+2)*31 = 3906.
            int hash = (this.type.hashCode() * 31 + Integer.hashCode(this.nameRes)) * 31;
            SpotTag spotTag = this.tag;
            return hash + (spotTag == null ? 0 : spotTag.hashCode());
        }

        @Override
        public String toString() {
            PoiResultType poiResultType = this.type;
            int nameRes = this.nameRes;
            SpotTag spotTag = this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append("PoiType(type=");
            sb.append(poiResultType);
            sb.append(", nameRes=");
            sb.append(nameRes);
            sb.append(", tag=");
            sb.append(spotTag);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            // The type writes itself first so PoiTypeCreator can read it with
            // PoiResultType.CREATOR before the remaining fields.
            this.type.writeToParcel(out, flags);
            out.writeInt(this.nameRes);
            SpotTag spotTag = this.tag;
            if (spotTag == null) {
                out.writeInt(0);
            } else {
                out.writeInt(1);
                spotTag.writeToParcel(out, flags);
            }
        }

        public PoiTypeFilter(PoiResultType poiResultType, int nameRes, SpotTag spotTag) {
            this.type = poiResultType;
            this.nameRes = nameRes;
            this.tag = spotTag;
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Filter holding only a SpotTag; the tag must be non-null because hashCode and writeToParcel
     * dereference it and the parcel carries no presence flag.
     */
    public static final class TagOnly extends SpotTagFilter {
        public static final Parcelable.Creator<TagOnly> CREATOR = new TagOnlyCreator();
        public final SpotTag tag;

        public static final class TagOnlyCreator implements Parcelable.Creator<TagOnly> {
            @Override
            public TagOnly createFromParcel(Parcel parcel) {
                // No flag precedes the tag here, unlike the other variants, so the parcel holds
                // the tag alone.
                return new TagOnly(SpotTag.CREATOR.createFromParcel(parcel));
            }

            @Override
            public TagOnly[] newArray(int size) {
                return new TagOnly[size];
            }
        }

        public TagOnly(SpotTag spotTag) {
            this.tag = spotTag;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TagOnly)) {
                return false;
            }
            return Intrinsics.areEqual(this.tag, ((TagOnly) other).tag);
        }

        @Override
        public SpotTag getSpotTag() {
            return this.tag;
        }

        public int hashCode() {
            // Just the tag's hash, so a TagOnly hashes like its tag; equals still requires both
            // sides to be TagOnly.
            return this.tag.hashCode();
        }

        public String toString() {
            SpotTag spotTag = this.tag;
            StringBuilder sb = new StringBuilder();
            sb.append("TagOnly(tag=");
            sb.append(spotTag);
            sb.append(")");
            return sb.toString();
        }

        @Override
        public void writeToParcel(Parcel out, int flags) {
            this.tag.writeToParcel(out, flags);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }

    /**
     * Each variant returns its own tag field; only TagOnly's must be non-null, and the other three
     * may return null.
     */
    public abstract SpotTag getSpotTag();

    /**
     * Final, so no variant can report anything but the shared key field.
     */
    @Override
    public final String getKey() {
        return this.key;
    }
}
