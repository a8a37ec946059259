/*
 * Cache key for rendered label sprites, identifying a bitmap by text, layer and size; equality
 * compares all three, using TextUtils.equals for the text, and the hash XORs the text hash with
 * both integers.
 */
package label;

import android.text.TextUtils;

public final class LabelKey {
    public String text;
    public int layer;
    public int size;

    public LabelKey(String text, int layer, int size) {
        this.text = text;
        this.layer = layer;
        this.size = size;
    }

    @Override
    public final boolean equals(Object object) {
        if (!(object instanceof LabelKey))
            return false;

        LabelKey other = (LabelKey) object;

        if (TextUtils.equals(other.text, this.text) &&
            other.layer == this.layer &&
            other.size == this.size)
            return true;

        return false;
    }

    @Override
    public final int hashCode() {
        return this.text.hashCode() ^ layer ^ size;
    }
}
