/*
 * Loads tile bitmaps off the UI thread. Groups of tiles wait in pending, and each run takes the
 * head group. For every unloaded, visible tile it reads a bitmap, either from the zip archive kept
 * in zipCache for that level or from a file or asset path built from the source's template, then
 * requests a refresh. If the engine loses its source before or during loading, run recycles what
 * it read and calls cancel. cancel recycles the queued groups and quits the worker thread.
 */
package tiles;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.HandlerThread;
import android.text.TextUtils;
import android.util.SparseArray;

import app.repository.action.ZipFileCache;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * async tile loading thread
 *
 */
public final class TileLoader implements Runnable {

    public final TileController engine;
    /**
     * Background thread for processing images loads.
     */
    public final TileWorker worker;
    /**
     * Queued groups of tiles to load.
     */
    public final List<ArrayList<TileController.Tile>> pending = Collections.synchronizedList(new ArrayList<>());
    /**
     * Maps scale levels to zip file objects.
     */
    public ZipFileCache zipCache = new ZipFileCache(0x8);
    /**
     * This is the source used by run; setParameter sets it when it reopens the archives.
     */
    public ImageSource source;

    /**
     * Constructor that binds the loader to its controller.
     */
    public TileLoader(final TileController engine) {
        this.engine = engine;
        this.worker = new TileWorker(TileLoader.class.getName(), 5);
    }

    /**
     * Decodes a bitmap from an input stream, closing the stream afterwards.
     */
    public static Bitmap decodeBitmap(final InputStream stream) throws IOException {
        // Decoding uses RGB_565, at two bytes per pixel, with purgeable memory. The finally closes
        // a non-null stream even when decoding throws.
        try {
            final BitmapFactory.Options options = new BitmapFactory.Options();
            options.inPurgeable = true;
            options.inPreferredConfig = Bitmap.Config.RGB_565;
            return BitmapFactory.decodeStream(stream, null, options);
        } finally {
            if (stream != null) {
                stream.close();
            }
        }
    }

    /**
     * Loads a tile bitmap from assets or from a local path.
     */
    public static Bitmap openBitmap(final Context context, final String path, final boolean isInner) {
        // Every failure ends in null: open errors are wrapped in RuntimeException, and decode
        // errors are caught by the outer handler together with them.
        try {
            InputStream stream;
            if (isInner) {
                try {
                    stream = context.getAssets().open(path);
                } catch (IOException e) {
                    throw new RuntimeException(e);
                }
            } else {
                try {
                    // A null parent makes this the same as new File(path).
                    stream = new FileInputStream(new File((String) null, path));
                } catch (FileNotFoundException e) {
                    throw new RuntimeException(e);
                }
            }
            return decodeBitmap(stream);
        } catch (final Exception e) {
            return null;
        }
    }

    /**
     * Loads a tile bitmap from the opened zip archives or from the configured location.
     */
    public static Bitmap loadTile(final Context context, final ZipFileCache zip, final ImageSource source,
                                  final int tall, final int x, final int y)
    {
        final String root = source.baseUrl;
        final String template = source.tileTemplate;
        // Levels are looked up under their negated value, the key setParameter used when opening
        // archives. The template gets that value for %scale%, y for %row% and x for %col%; run
        // passes the tile's column as x and its row as y.
        final int scale = tall * -1;

        // Resolve the template for the current tile
        final String pattern = template.replaceAll("%scale%", String.valueOf(scale))
                .replaceAll("%row%", String.valueOf(y))
                .replaceAll("%col%", String.valueOf(x));

        Bitmap result = null;

        // When zipCache holds any archive, tiles are read only from archives; a missing archive or
        // entry leaves the result null. Otherwise the tile comes from the joined file or asset
        // path.
        if (((SparseArray) zip.target).size() > 0) {
            try {
                InputStream stream;
                try {
                    final ZipFile entryZip = (ZipFile) ((SparseArray) zip.target).get(scale);
                    if (entryZip != null) {
                        final ZipEntry entry = entryZip.getEntry(pattern);
                        if (entry != null) {
                            stream = entryZip.getInputStream(entry);
                        } else {
                            stream = null;
                        }
                    } else {
                        stream = null;
                    }
                } catch (final IOException e) {
                    stream = null;
                }
                result = decodeBitmap(stream);
            } catch (final Exception e) {
            }
        } else {
            result = openBitmap(context, UrlJoiner.join(root, pattern), source.fromAssets);
        }

        // Fall back to the placeholder image
        if (result == null) {
            // The placeholder is read as a plain file or asset, never from an archive, and is
            // skipped when emptyImagePath is empty.
            final String fallback = source.emptyImagePath;
            if (!TextUtils.isEmpty(fallback)) {
                result = openBitmap(context, UrlJoiner.join(root, fallback), source.fromAssets);
            }
        }
        return result;
    }

    /**
     * Stops the worker thread and recycles queued tile bitmaps.
     */
    public final void cancel() {
        // Groups still queued have their bitmaps recycled before the queue is cleared.
        final int size = pending.size();
        if (size > 0) {
            for (int i = 0; i < size; i++) {
                final ArrayList<TileController.Tile> group = pending.get(i);
                engine.recycleBitmaps(group);
            }
            pending.clear();
        }
        final TileWorker worker = this.worker;
        // thread is set to null before quit, so repeated cancel calls do not quit again.
        final HandlerThread thread = worker.thread;
        if (thread != null) {
            worker.thread = null;
            worker.handler = null;
            thread.quit();
        }
    }

    /**
     * Loads queued tiles on a background thread and triggers redraws.
     */
    @Override
    public final void run() {
        boolean load = false;

        try {
            // Recycle tile bitmaps
            if (engine.hasNoSource()) {
                cancel();
                engine.recycleTiles();
                return;
            }

            // A source is needed to load a tile bitmap
            final ImageSource source = this.source;
            if (source == null) {
                return;
            }

            // Each run handles only the head group of the queue.
            final ArrayList<TileController.Tile> tiles = pending.get(0);
            pending.remove(tiles);
            if (tiles == null) {
                return;
            }

            final ArrayList<Bitmap> loaded = new ArrayList<Bitmap>();
            final int numTiles = tiles.size();
            for (int i = 0; i < numTiles; i++) {
                // The source is checked before and after each tile, so a disposal partway through
                // a group stops further loads.
                if (engine.hasNoSource()) {
                    break;
                }
                final TileController.Tile tile = tiles.get(i);
                // Tiles already loaded or no longer visible are skipped. A tile is marked loaded
                // even when no bitmap could be read, so it is not tried again.
                if (!tile.loaded) {
                    if (engine.isTileVisible(tile)) {
                        final Context context = engine.view.getContext();
                        final Bitmap bitmap = loadTile(context, zipCache, source, tile.sampleLevel, tile.col, tile.row);
                        tile.loaded = true;
                        tile.bitmap = bitmap;

                        if (bitmap != null) {
                            // Only bitmaps that were read are collected, so they can be recycled
                            // if the source disappears.
                            loaded.add(bitmap);
                        }
                    }
                }
                if (engine.hasNoSource()) {
                    break;
                }
            }

            // Skip the GC while the view is moving
            if (engine.isFlingRunning() ||
                    engine.isOverScrollRunning()) {
            } else {
                System.gc();
            }

            // The view could have been disposed during loading
            if (engine.hasNoSource()) {
                // The bitmaps read in this run are recycled before the queue is cancelled and
                // recycleTiles releases the rest.
                for (final Bitmap bitmap : loaded) {
                    bitmap.recycle();
                }
                loaded.clear();
                cancel();
                engine.recycleTiles();
                return;
            }

            // load marks a finished pass; the refresh below is skipped while a fling or overscroll
            // runs.
            load = true;
            loaded.clear();
        } catch (final Exception e) {
            // Any exception cancels the queue and the worker thread, and load stays false, so no
            // refresh follows.
            cancel();
        }

        // Trigger redraw
        if (load &&
                !engine.isFlingRunning() &&
                !engine.isOverScrollRunning()) {
            engine.refresh(true);
        }
    }
}
