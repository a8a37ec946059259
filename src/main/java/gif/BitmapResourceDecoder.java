/*
 * Accepts every source and treats it as an AnimatedImageDecoder. Each decode takes that decoder's
 * next frame and wraps it in a pooled bitmap resource tied to the shared pool. The requested
 * width, height and options are ignored, and a source of any other type fails at the cast.
 */
package gif;

import decoder.AnimatedImageDecoder;

import engine.DecodedResource;

import load.DataDecoder;
import load.DecodeOptions;

import pool.BitmapCache;

import resource.PooledBitmapResource;

public final class BitmapResourceDecoder implements DataDecoder {
    public final BitmapCache pool;

    public BitmapResourceDecoder(BitmapCache pool) {
        super();
        this.pool = pool;
    }

    @Override
    public final DecodedResource decode(Object source, int wi, int hi, DecodeOptions options) {
        return PooledBitmapResource.obtain(((AnimatedImageDecoder) source).getNextFrame(), this.pool);
    }

    @Override
    public final boolean handles(Object source, DecodeOptions options) {
        return true;
    }
}
