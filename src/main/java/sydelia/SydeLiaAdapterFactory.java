/*
 * Creates a new GroupieAdapter on each invoke, as one shared zero-argument function that
 * SydeLiaItem hands to its lazy train car adapter holder.
 */
package sydelia;

import com.xwray.groupie.GroupieAdapter;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class SydeLiaAdapterFactory extends Lambda implements Function0 {
    public static final SydeLiaAdapterFactory INSTANCE = new SydeLiaAdapterFactory();

    public SydeLiaAdapterFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new GroupieAdapter();
    }
}
