/*
 * Carries the icon resource, colors, optional text, size, padding and click callback for an icon
 * button as immutable fields; the six-argument constructor supplies a fixed icon size and
 * delegates to the full one.
 */
package status.model;

import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.UiText;

import kotlin.jvm.internal.Intrinsics;

/**
 * アイコンボタンの表示・動作を担うUiModel
 *
 * @param iconRes                 アイコンのリソースID
 * @param iconColorValue          アイコンの色
 * @param text                    テキスト
 * @param iconBackgroundColorValue アイコン背景の色
 * @param iconSize                アイコンサイズ
 * @param padding                 パディング
 * @param onClick                 クリックイベント
 */
public final class IconButtonUiModel {
    public final int iconRes;
    public final ColorValue iconColorValue;
    public final UiText text;
    public final ColorValue iconBackgroundColorValue;
    /**
     * Plain int with no unit conversion here; the shorter constructor fills in 2.
     */
    public final int iconSize;
    public final DimensionValue padding;
    public final IconButtonClickCallback onClick;

    public interface IconButtonClickCallback {
        void onClick();
    }

    public IconButtonUiModel(
        int iconRes,
        ColorValue iconColorValue,
        UiText text,
        ColorValue iconBackgroundColorValue,
        int iconSize,
        DimensionValue padding,
        IconButtonClickCallback onClick
    ) {
        // Only the two color values are null-checked; text, padding and onClick may be null, and
        // iconRes and iconSize are not range-checked.
        Intrinsics.checkNotNullParameter(iconColorValue, "iconColorValue");
        Intrinsics.checkNotNullParameter(iconBackgroundColorValue, "iconBackgroundColorValue");

        this.iconRes = iconRes;
        this.iconColorValue = iconColorValue;
        this.text = text;
        this.iconBackgroundColorValue = iconBackgroundColorValue;
        this.iconSize = iconSize;
        this.padding = padding;
        this.onClick = onClick;
    }

    public IconButtonUiModel(
        int iconRes,
        ColorValue iconColorValue,
        UiText text,
        ColorValue iconBackgroundColorValue,
        DimensionValue padding,
        IconButtonClickCallback onClick
    ) {
        // Argument order matches the full constructor, except that the size slot between the
        // background color and the padding receives 2.
        this(
            iconRes,
            iconColorValue,
            text,
            iconBackgroundColorValue,
            2,
            padding,
            onClick
        );
    }
}
