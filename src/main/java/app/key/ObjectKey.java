/*
 * Glide cache key wrapping any non-null object: equality and hash code delegate to that object,
 * and the disk cache key is the bytes of its toString in Key.CHARSET.
 */
package app.key;


import java.security.MessageDigest;
import java.util.Objects;

import com.bumptech.glide.load.Key;

public final class ObjectKey implements Key {
    public final Object object;

    public ObjectKey(Object obj) {
        Objects.requireNonNull(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        StringBuilder builder = new StringBuilder().append("ObjectKey{object=");
        builder.append(this.object);
        builder.append('}');
        return builder.toString();
    }

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Two objects with equal toString output share a disk cache key even if equals says they
        // differ.
        messageDigest.update(this.object.toString().getBytes(Key.CHARSET));
    }
}
