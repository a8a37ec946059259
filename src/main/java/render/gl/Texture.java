/*
 * Declares a 2D texture with its size, pixel format, GL name, native handle, disposal and bitmap
 * upload. It also defines TextureOptions, the value type holding the wrap modes and filters. The
 * three-argument options constructor fills defaults from a bit mask. equals and hashCode compare
 * all four fields, so options with the same settings are interchangeable.
 */
package render.gl;

import android.graphics.Bitmap;

import com.sysazo.components.map3.render.ndk.mapengine.NativeITexture2D;
import kotlin.jvm.internal.Intrinsics;

public interface Texture {
    int getPixelFormat();

    TextureOptions getOptions();

    NativeITexture2D getNative();

    int getTextureName();

    int getTexHeight();

    int getTexWidth();

    void dispose();

    boolean uploadBitmap(GraphicContext graphicContext, Bitmap bitmap);

    final class TextureOptions {
        public final TextureWrap wrapS;
        public final TextureWrap wrapT;
        public final TextureFilter minFilter;
        public final TextureFilter magFilter;

        /**
         * Rejects any null argument through Kotlin's parameter checks, so a constructed options
         * object has all four fields set.
         */
        public TextureOptions(TextureWrap wrapS, TextureWrap wrapT, TextureFilter minFilter, TextureFilter magFilter) {
            Intrinsics.checkNotNullParameter(wrapS, "wrapS");
            Intrinsics.checkNotNullParameter(wrapT, "wrapT");
            Intrinsics.checkNotNullParameter(minFilter, "minFilter");
            Intrinsics.checkNotNullParameter(magFilter, "magFilter");
            this.wrapS = wrapS;
            this.wrapT = wrapT;
            this.minFilter = minFilter;
            this.magFilter = magFilter;
        }

        // Set bits pick the defaults; the filters are only given through bits 4 and 8.
        public TextureOptions(TextureWrap textureWrap, TextureWrap textureWrap2, int i) {
            // Bit 1 replaces wrapS with CLAMP_TO_EDGE and bit 2 does the same for wrapT; with a
            // bit clear, the passed wrap is used. Bits 4 and 8 must be set, because a clear one
            // gives a null filter that the delegated checks reject. For example, 13 clamps wrapS
            // but keeps the given wrapT.
            this((i & 1) != 0 ? TextureWrap.CLAMP_TO_EDGE : textureWrap, (i & 2) != 0 ? TextureWrap.CLAMP_TO_EDGE : textureWrap2,
                    (i & 4) != 0 ? TextureFilter.LINEAR : null, (i & 8) != 0 ? TextureFilter.LINEAR : null);
        }

        public TextureOptions() {
            // Mask 15 overrides both null wraps, giving clamp-to-edge wraps and linear filters.
            this(null, null, 15);
        }

        @Override
        public String toString() {
            StringBuilder sb;
            sb = new StringBuilder("TextureOptions(wrapS=");
            sb.append(this.wrapS).append(", ");
            sb.append("wrapT=").append(this.wrapT).append(", ");
            sb.append("minFilter=").append(this.minFilter).append(", ");
            sb.append("magFilter=").append(this.magFilter).append(")");
            return sb.toString();
        }

        @Override
        public boolean equals(Object that) {
            if (this == that) {
                return true;
            }
            if (!(that instanceof TextureOptions)) {
                return false;
            }
            TextureOptions textureOptions = (TextureOptions)that;
            if (Intrinsics.areEqual(this.wrapS, textureOptions.wrapS) && Intrinsics.areEqual(this.wrapT, textureOptions.wrapT) && Intrinsics.areEqual(this.minFilter, textureOptions.minFilter) && Intrinsics.areEqual(this.magFilter, textureOptions.magFilter)) {
                return true;
            }
            return false;
        }

        @Override
        public int hashCode() {
            TextureWrap textureWarp1 = this.wrapS;
            // Combines the field hashes with multiplier 31, in the same order of fields that
            // equals compares.
            int result = ((textureWarp1 != null ? textureWarp1.hashCode() : 0) * 31);
            TextureWrap textureWarp2 = this.wrapT;
            int result2 = (result + (textureWarp2 != null ? textureWarp2.hashCode() : 0)) * 31;
            TextureFilter minFilter = this.minFilter;
            int result3 = (result2 + (minFilter != null ? minFilter.hashCode() : 0)) * 31;
            TextureFilter magFilter = this.magFilter;
            return result3 + (magFilter != null ? magFilter.hashCode() : 0);
        }
    }
}
