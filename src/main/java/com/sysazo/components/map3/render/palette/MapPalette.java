package com.sysazo.components.map3.render.palette;

import com.sysazo.components.map3.render.ndk.palette.NTNvPalette;

/**
 * A loaded map palette and the name it was requested under, as the map loaders hand it to their
 * palette listeners.
 */
public class MapPalette {

    public final String name;

    public final NTNvPalette palette;

    public MapPalette(String name, NTNvPalette palette) {
        this.name = name;
        this.palette = palette;
    }
}
