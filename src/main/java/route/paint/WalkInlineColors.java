/*
 * Holds the color resources for walking route inlines, ordered from steepest downhill through flat
 * to steepest uphill, together with their count.
 */
package route.paint;

import com.sysazo.local.sysazo.R;

import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;

import java.util.List;

/**
 * 徒歩インラインの色情報.
 */
public final class WalkInlineColors {

    public static final WalkInlineColors INSTANCE = null;

    /**
     * Seven entries with flat at index 3, so there are three levels on each side; the count below
     * follows this list.
     */
    public static final List<Integer> walkInlineColors = CollectionsKt.listOf(new Integer[]{
            R.color.map_route_walk_inline_downhill_3,
            R.color.map_route_walk_inline_downhill_2,
            R.color.map_route_walk_inline_downhill_1,
            R.color.map_route_walk_inline_flat,
            R.color.map_route_walk_inline_uphill_1,
            R.color.map_route_walk_inline_uphill_2,
            R.color.map_route_walk_inline_uphill_3
    });

    /**
     * 徒歩インラインの色の数.
     */
    public static final int walkInlineColorCount = walkInlineColors.size();
}
