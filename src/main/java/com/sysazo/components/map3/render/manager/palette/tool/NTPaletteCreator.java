package com.sysazo.components.map3.render.manager.palette.tool;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.cache.ZipUtil;

import com.sysazo.components.map3.render.ndk.palette.INTNvPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvJsonPalette;
import com.sysazo.components.map3.render.ndk.palette.NTNvPalette;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

/**
 * Builds the native palettes of NTPaletteManager from the palette zip of one region. The zip
 * holds the palette data (a ".json" part is a JSON palette, any other non-image part the binary
 * palette), the symbol and mark icon sheets ("symbol*" and "mark*" images) and the fill textures
 * (the other images, keyed by name without extension).
 */
public final class NTPaletteCreator {

    private static final String PALETTE_DIR = "palette";
    private static final String JSON_EXTENSION = ".json";
    private static final String PNG_EXTENSION = ".png";
    private static final String SYMBOL_PREFIX = "symbol";
    private static final String MARK_PREFIX = "mark";

    private NTPaletteCreator() {
    }

    /**
     * Deletes the palette files kept in the app's files directory; palettes now come from the
     * palette loader each time.
     */
    public static void deletePalette(Context context) {
        deleteRecursively(new File(context.getFilesDir(), PALETTE_DIR));
    }

    private static void deleteRecursively(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteRecursively(child);
            }
        }
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * withIconImages loads the symbol and mark sheets into the palette, withFillTextures the fill
     * textures. Returns null when the zip holds no palette or the palette does not load.
     */
    public static INTNvPalette loadFromZipData(float resolutionScale, byte[] zipData, final boolean withIconImages,
                                               final boolean withFillTextures) {
        final byte[][] palette = new byte[1][];
        final boolean[] isJson = new boolean[1];
        final byte[][] symbol = new byte[1][];
        final byte[][] mark = new byte[1][];
        final Map<String, Bitmap> fillMap = new HashMap<>();
        boolean read = ZipUtil.readParts(zipData, new ZipUtil.PartCallback() {
            @Override
            public boolean onPartCompletion(String fileName, byte[] data) {
                String name = new File(fileName).getName();
                if (name.endsWith(JSON_EXTENSION)) {
                    palette[0] = data;
                    isJson[0] = true;
                } else if (!name.endsWith(PNG_EXTENSION)) {
                    if (palette[0] == null) {
                        palette[0] = data;
                    }
                } else if (name.startsWith(SYMBOL_PREFIX)) {
                    if (withIconImages) {
                        symbol[0] = data;
                    }
                } else if (name.startsWith(MARK_PREFIX)) {
                    if (withIconImages) {
                        mark[0] = data;
                    }
                } else if (withFillTextures) {
                    Bitmap bitmap = BitmapFactory.decodeByteArray(data, 0, data.length);
                    if (bitmap != null) {
                        fillMap.put(name.substring(0, name.length() - PNG_EXTENSION.length()), bitmap);
                    }
                }
                return true;
            }
        });
        if (!read || palette[0] == null) {
            return null;
        }
        if (isJson[0]) {
            return NTNvJsonPalette.loadFromJson(resolutionScale, palette[0], symbol[0], mark[0], fillMap);
        }
        return NTNvPalette.loadFromBuffer(resolutionScale, palette[0], symbol[0], mark[0], fillMap);
    }
}
