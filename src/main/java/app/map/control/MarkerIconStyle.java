/*
 * Immutable settings for a marker icon whose theme colour attribute is chosen lazily. The first
 * read of colorAttr picks colorPrimary when usePrimaryColor is true and colorOnSurface otherwise.
 */
package app.map.control;

import app.common.AppUtils;
import app.text.ColorValue;
import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class MarkerIconStyle {

    public final int x;
    public final int y;

    /**
     * Primaryカラーを使用
     */
    public final boolean usePrimaryColor;

    public final boolean forceHidden;

    public final Function0<Unit> colorProvider;

    public final Lazy<ColorValue.AttributeColor> colorAttr;

    public MarkerIconStyle(int x, int y, boolean usePrimaryColor, boolean forceHidden, Function0<Unit> colorProvider) {
        this.x = x;
        this.y = y;
        this.usePrimaryColor = usePrimaryColor;
        this.forceHidden = forceHidden;
        this.colorProvider = colorProvider;
        // The lazy value is unsynchronized, so its first read should happen on a single thread.
        // The captured constructor argument, not the field, decides the attribute.
        this.colorAttr = AppUtils.unsynchronizedLazy(new Function0<ColorValue.AttributeColor>() {
            @Override
            public ColorValue.AttributeColor invoke() {
                int attr = usePrimaryColor ? com.sysazo.local.sysazo.R.attr.colorPrimary : com.sysazo.local.sysazo.R.attr.colorOnSurface;
                return new ColorValue.AttributeColor(attr);
            }
        });
    }
}
