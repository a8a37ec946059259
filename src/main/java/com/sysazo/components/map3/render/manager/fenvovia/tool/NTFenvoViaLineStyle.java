/*
 * Bundles an Android Context with an inner and an outer stroke style for drawing FenvoVia lines,
 * and rejects null for any of the three at construction. The companion builds default solid styles
 * whose widths scale with the screen density. The second constructor takes a bit mask that swaps
 * either given style for its default. NTFenvoViaPainterHolder later turns each style into a
 * painter through createPainter.
 */
package com.sysazo.components.map3.render.manager.fenvovia.tool;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;

import kotlin.jvm.internal.Intrinsics;

import map.stroke.SolidStrokeStyle;
import map.stroke.StrokeStyle;

import kotlin.jvm.internal.DefaultConstructorMarker;


public final class NTFenvoViaLineStyle {

    /**
     * Shared stateless companion, built through its marker constructor with a null marker.
     */
    public static final Companion Companion = new Companion(
            null);
    private final Context context;
    private final StrokeStyle inStyle;
    private final StrokeStyle outStyle;

    public NTFenvoViaLineStyle(Context context, StrokeStyle inStyle, StrokeStyle outStyle) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(inStyle, "inStyle");
        Intrinsics.checkNotNullParameter(outStyle, "outStyle");
        this.context = context;
        this.inStyle = inStyle;
        this.outStyle = outStyle;
    }

    // Bit 2 selects the default in-style, bit 4 the default out-style.
    public NTFenvoViaLineStyle(Context context, StrokeStyle strokeStyle, StrokeStyle strokeStyle2, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // For example, i = 6 replaces both passed styles with defaults, and i = 2 keeps
        // strokeStyle2 as the out-style. No bit is tested for context, so it is always used as
        // given, and the defaults are built from it.
        this(context, (i & 2) != 0 ? Companion.createDefaultInStyle(context) : strokeStyle, (i & 4) != 0 ? Companion.createDefaultOutStyle(context) : strokeStyle2);
    }

    public final Context getContext() {
        return this.context;
    }

    public final StrokeStyle getInStyle() {
        return this.inStyle;
    }

    public final StrokeStyle getOutStyle() {
        return this.outStyle;
    }


    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        public final SolidStrokeStyle createDefaultInStyle(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // Width is 4 times the display density, so a density of 2.0 gives an 8 px stroke.
            float f = 4.0f * resources.getDisplayMetrics().density;
            int color = Color.rgb(40, 40, 40);
            return new SolidStrokeStyle(f, color, true);
        }

        public final SolidStrokeStyle createDefaultOutStyle(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            Resources resources = context.getResources();
            Intrinsics.checkNotNullExpressionValue(resources, "context.resources");
            // The out-style is twice as wide as the in-style at 8 times the density, for example
            // 24 px at density 3.0.
            float f = 8.0f * resources.getDisplayMetrics().density;
            int color = Color.rgb(255, 255, 255);
            return new SolidStrokeStyle(f, color, true);
        }
    }
}
