/*
 * Maps integer ids to shared textures, each with a reference count, and contains reports whether
 * an id has an entry.
 */
package app.map.sprite;

import android.util.SparseArray;

import render.gl.Texture;

public final class SpriteTable {

    public static final class Entry {
        public Texture texture;
        public int refCount;

        public Entry(Texture texture) {
            this.texture = texture;
        }
    }

    public SparseArray<Entry> entries = new SparseArray<>();

    public boolean contains(int id) {
        return entries.get(id) != null;
    }

}
