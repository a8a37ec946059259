/*
 * Holds a width-by-height grid of gradients used for noise evaluation. The seeded constructor
 * fills a list with width*height*2 unit vectors, each the (sin, cos) of the generator's value
 * scaled by 2π. The other constructor stores a ByteBuffer instead. sample dots a grid gradient
 * with an offset vector, and fade is the smoothing curve.
 */
package media.loader;

import com.sysazo.components.map3.render.ndk.NTNvPseudoRandom;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

/**
 * Grid of pseudo-random unit gradient vectors, or a raw byte buffer.
 */
public final class GradientNoise
{
        public final int width;
    public final int height;
    public final Object gradients;

    public GradientNoise(int width, int height, int key)
    {
        this.width = width;
        this.height = height;

        NTNvPseudoRandom random = new NTNvPseudoRandom(key);

        // one random unit vector (sin, cos) per entry

        List<android.util.Pair<Float, Float>> gradients = new ArrayList<android.util.Pair<Float, Float>>();
        final int max = width * height * 2;
        for (int i = 0; i < max; i++) {
            double theta = random.next() * Math.PI * 2;
            float sin = (float) Math.sin(theta);
            float cos = (float) Math.cos(theta);
            gradients.add(new android.util.Pair<Float, Float>(sin, cos));
        }

        this.gradients = (gradients);
    }

    public GradientNoise(final int width, final int height, ByteBuffer byteBuffer) {
        this.width = width;
        this.height = height;
        this.gradients = byteBuffer;
    }


    public final float sample(int x, int y, float x_in, float y_in)
    {
        // Row-major index, wrapped by the list size; e.g. width 4, x 1, y 2 gives 9. Requires
        // gradients to hold the list.
        final int index = y * this.width + x;
        final List<android.util.Pair<Float, Float>> list = (List<android.util.Pair<Float, Float>>) this.gradients;
        android.util.Pair<Float, Float> g = list.get(index % list.size());
        return g.first * x_in + g.second * y_in;
    }

    /**
     * Computes 3t²−2t³, which gives 0 at 0, 0.5 at 0.5 and 1 at 1, with zero slope at both ends.
     */
    public final float fade(float t) {
        return (3 - 2 * t) * (t * t);
    }
}
