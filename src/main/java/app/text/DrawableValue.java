/*
 * Describes an image source (a resource id, a resource tinted by a ColorValue, a content Uri, or
 * an in-memory Bitmap) and builds a Drawable from it only when resolveDrawable receives a Context.
 * The Companion factory picks the tinted or the plain resource form depending on whether a tint is
 * given. Every subclass is Parcelable and writes its fields in the order its Creator reads them
 * back; the tinted form nests a ColorValue parcel. The Uri form turns any load failure into null,
 * and the tinted form returns null when the resource lookup or mutate yields nothing.
 */
package app.text;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.appcompat.content.res.AppCompatResources;

import java.io.InputStream;
import java.util.Objects;

import kotlin.Result;

import kotlin.ResultKt;

public abstract class DrawableValue implements Parcelable {
    public static final DrawableValueFactory Companion = new DrawableValueFactory();

    public static final class BitmapDrawableValue extends DrawableValue {
        public static final Parcelable.Creator<BitmapDrawableValue> CREATOR = new BitmapDrawableCreator();
        public final Bitmap bitmap;

        public static final class BitmapDrawableCreator implements Parcelable.Creator<BitmapDrawableValue> {
            @Override
            public final BitmapDrawableValue createFromParcel(Parcel parcel) {
                // Reads the nested Bitmap through its own Parcelable support, using this class's
                // loader to find its Creator.
                return new BitmapDrawableValue((Bitmap) parcel.readParcelable(BitmapDrawableValue.class.getClassLoader()));
            }

            @Override
            public final BitmapDrawableValue[] newArray(int i) {
                return new BitmapDrawableValue[i];
            }
        }

        public BitmapDrawableValue(Bitmap bitmap2) {
            this.bitmap = bitmap2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof BitmapDrawableValue)) {
                return false;
            }
            return Objects.equals(this.bitmap, ((BitmapDrawableValue) obj).bitmap);
        }

        @Override
        public final int hashCode() {
            return this.bitmap.hashCode();
        }

        @Override
        public final Drawable resolveDrawable(Context context) {
            // Passing Resources lets the BitmapDrawable take the display density for its intrinsic
            // size. Every call wraps the same Bitmap, so the drawables it returns share pixels.
            return new BitmapDrawable(context.getResources(), this.bitmap);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Raw(bitmap=");
            builder.append(this.bitmap);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.bitmap, i);
        }
    }

    public static final class DrawableValueFactory {
        public final DrawableValue create(int i, ColorValue colorValue) {
            // A non-null tint selects the tinted form; create(id, null) returns a plain
            // ResourceDrawable(id).
            return colorValue != null ? new TintedResourceDrawable(i, colorValue) : new ResourceDrawable(i);
        }
    }

    public static final class ResourceDrawable extends DrawableValue {
        public static final Parcelable.Creator<ResourceDrawable> CREATOR = new ResourceDrawableCreator();
        public final int resId;

        public static final class ResourceDrawableCreator implements Parcelable.Creator<ResourceDrawable> {
            @Override
            public final ResourceDrawable createFromParcel(Parcel parcel) {
                return new ResourceDrawable(parcel.readInt());
            }

            @Override
            public final ResourceDrawable[] newArray(int i) {
                return new ResourceDrawable[i];
            }
        }

        public ResourceDrawable(int i) {
            this.resId = i;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ResourceDrawable)) {
                return false;
            }
            return this.resId == ((ResourceDrawable) obj).resId;
        }

        @Override
        public final int hashCode() {
            return Integer.hashCode(this.resId);
        }

        @Override
        public final Drawable resolveDrawable(Context context) {
            // AppCompatResources inflates vector drawables on older platform versions and applies
            // the context's theme.
            return AppCompatResources.getDrawable(context, this.resId);
        }

        @Override
        public final String toString() {
            return "Resource(resId=" + this.resId + ")";
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.resId);
        }
    }

    public static final class TintedResourceDrawable extends DrawableValue {
        public static final Parcelable.Creator<TintedResourceDrawable> CREATOR = new TintedResourceDrawableCreator();
        public final int resId;
        /**
         * Resolved each time the drawable is built rather than stored as a color int, so an
         * attribute tint follows the theme of the Context passed in.
         */
        public final ColorValue tintColor;

        public static final class TintedResourceDrawableCreator implements Parcelable.Creator<TintedResourceDrawable> {
            @Override
            public final TintedResourceDrawable createFromParcel(Parcel parcel) {
                // Reads the id and then the nested ColorValue, mirroring the order in
                // writeToParcel.
                return new TintedResourceDrawable(parcel.readInt(), (ColorValue) parcel.readParcelable(TintedResourceDrawable.class.getClassLoader()));
            }

            @Override
            public final TintedResourceDrawable[] newArray(int i) {
                return new TintedResourceDrawable[i];
            }
        }

        public TintedResourceDrawable(int i, ColorValue colorValue) {
            this.resId = i;
            this.tintColor = colorValue;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof TintedResourceDrawable)) {
                return false;
            }
            TintedResourceDrawable tintedResourceDrawable = (TintedResourceDrawable) obj;
            if (this.resId != tintedResourceDrawable.resId) {
                return false;
            }
            return Objects.equals(this.tintColor, tintedResourceDrawable.tintColor);
        }

        @Override
        public final int hashCode() {
            // Combines the hashes as 31 times the id hash plus the tint hash.
            return this.tintColor.hashCode() + (Integer.hashCode(this.resId) * 31);
        }

        @Override
        public final Drawable resolveDrawable(Context context) {
            Drawable drawable = AppCompatResources.getDrawable(context, this.resId);
            if (drawable == null) {
                return null;
            }
            // Mutate so the tint does not affect other users of the same resource
            Drawable mutate = drawable.mutate();
            if (mutate == null) {
                return null;
            }
            // The tint is resolved against the same Context that loaded the drawable.
            mutate.setTint(this.tintColor.resolveColor(context));
            return mutate;
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("ResourceWithTint(resId=");
            builder.append(this.resId);
            builder.append(", tintColor=");
            builder.append(this.tintColor);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeInt(this.resId);
            // Must stay after the id so the Creator reads the fields back in the same order.
            parcel.writeParcelable(this.tintColor, i);
        }
    }

    public static final class UriDrawable extends DrawableValue {
        public static final Parcelable.Creator<UriDrawable> CREATOR = new UriDrawableCreator();
        /**
         * Opened through the ContentResolver, so content, file and android.resource schemes are
         * read the same way.
         */
        public final Uri uri;

        public static final class UriDrawableCreator implements Parcelable.Creator<UriDrawable> {
            @Override
            public final UriDrawable createFromParcel(Parcel parcel) {
                return new UriDrawable((Uri) parcel.readParcelable(UriDrawable.class.getClassLoader()));
            }

            @Override
            public final UriDrawable[] newArray(int i) {
                return new UriDrawable[i];
            }
        }

        public UriDrawable(Uri uri2) {
            this.uri = uri2;
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof UriDrawable)) {
                return false;
            }
            return Objects.equals(this.uri, ((UriDrawable) obj).uri);
        }

        @Override
        public final int hashCode() {
            return this.uri.hashCode();
        }

        @Override
        public final Drawable resolveDrawable(Context context) {
            Object obj = null;
            // Try-with-resources closes the stream even when decoding throws. If openInputStream
            // returns null, obj stays null and the method returns null.
            try (InputStream openInputStream = context.getContentResolver().openInputStream(this.uri)) {
                if (openInputStream != null) {
                    // Decodes the bytes into a Drawable, passing the uri string as the source
                    // name; it can return null when the data is not a decodable image.
                    obj = Drawable.createFromStream(openInputStream, this.uri.toString());
                }
            } catch (Throwable th) {
                // Throwables from opening, decoding or closing, such as FileNotFoundException or
                // SecurityException, are kept as a Result failure marker instead of being thrown.
                obj = ResultKt.createFailure(th);
            }
            // A failed load yields no drawable
            return (Drawable) (obj instanceof Result.Failure ? null : obj);
        }

        @Override
        public final String toString() {
            StringBuilder builder = new StringBuilder("Uri(uri=");
            builder.append(this.uri);
            builder.append(")");
            return builder.toString();
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            parcel.writeParcelable(this.uri, i);
        }
    }

    /**
     * Each call builds a new Drawable from the stored source and may return null.
     */
    public abstract Drawable resolveDrawable(Context context);
}
