/*
 * Describes a rectangular tappable row with a title, text color, leading and trailing icons,
 * background, text appearance and spacing. ExternalLinkMapper, exposed as the static Companion,
 * turns a RouteSectionExternalLink into one by switching on the link level's ordinal, and each
 * branch goes through the mask constructor so the null spacing arguments get resource defaults.
 * The constructor applies defaults for set mask bits and only then checks the non-null fields.
 * equals and hashCode cover the same nine fields.
 */
package status.model;

import kotlin.jvm.internal.Intrinsics;


import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionExternalLink;


import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;

import kotlin.NoWhenBranchMatchedException;

import kotlin.Triple;

/**
 * 詳細情報の画面表示に必要なuiデータ。
 *
 * @param text 表示文字列
 * @property textColor 表示文字の色
 * @property mainIcon 表示左端にあるアイコン
 * @property background 背景
 * @property subIcon 表示右端にあるアイコン
 * @property textAppearanceAttr 文字列の装飾
 * @property paddingVertical 上下のパディング
 * @property marginVertical 上下のマージン
 * @property marginHorizontal 左右のマージン
 */
public final class CenterIconTextRectangleButtonUiModel {
    /**
     * Single shared mapper instance; the mapper has no fields, so it holds no state between calls.
     */
    public static final ExternalLinkMapper Companion = new ExternalLinkMapper();

    /**
     * Named text in the constructor and in toString, but stored as title.
     */
    public final UiText title;
    public final ColorValue textColor;
    public final DrawableValue mainIcon;
    public final DrawableValue background;
    public final DrawableValue subIcon;
    public final int textAppearanceAttr;
    public final DimensionValue paddingVertical;
    public final DimensionValue marginVertical;
    public final DimensionValue marginHorizontal;

    public static final class ExternalLinkMapper {
        /**
         * 外部リンクデータからUi表示データに変換する。
         *
         * @param link 外部リンクデータ
         * @return 表示データ
         */
        public final CenterIconTextRectangleButtonUiModel toUiModel(RouteSectionExternalLink link) {
            Intrinsics.checkNotNullParameter(link, "link");
            UiText title = UiText.Companion.raw(link.getTitle());

            // Ordinal 0 builds the red warning style, 1 the yellow one and 2 a neutral or link
            // style; any other ordinal throws NoWhenBranchMatchedException.
            switch (link.getLevel().ordinal()) {
                case 1:
                    // Mask 448 is 64 + 128 + 256, so the three null spacing arguments become
                    // margin_small padding, margin_micro vertical margin and a zero horizontal
                    // margin, while the explicit Body1 appearance, colors and icons are kept.
                    return new CenterIconTextRectangleButtonUiModel(
                        title,
                        new ColorValue.ResourceColor(R.color.yellow),
                        DrawableValue.Companion.create(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.yellow)),
                        new DrawableValue.ResourceDrawable(R.drawable.background_ripple_rectangle_pale_yellow_stroke_1dp_yellow_radius_4dp),
                        createSubIcon(link),
                        R.attr.textAppearanceBody1,
                        null,
                        null,
                        null,
                        448
                    );
                // Same layout as the yellow case, with red text and icon tint and a surface
                // background with a red stroke.
                case 0:
                    return new CenterIconTextRectangleButtonUiModel(
                        title,
                        new ColorValue.ResourceColor(R.color.red),
                        DrawableValue.Companion.create(R.drawable.ic_exclamation_mark_triangle, new ColorValue.ResourceColor(R.color.red)),
                        new DrawableValue.ResourceDrawable(R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_red_radius_4dp),
                        createSubIcon(link),
                        R.attr.textAppearanceBody1,
                        (DimensionValue) null,
                        (DimensionValue) null,
                        (DimensionValue) null,
                        448
                    );
                case 2:
                    ColorValue textColor;
                    DrawableValue background;
                    Triple<Integer, Integer, DrawableValue> triple;
                    // Level 2 never shows a leading icon; the trailing icon and colors depend only
                    // on whether the link is a Url.
                    DrawableValue mainIcon = null;
                    int textAppearanceAttr = R.attr.textAppearanceBody1;
                    if (link instanceof RouteSectionExternalLink.Url) {
                        // The Triple carries the text color attribute, the background drawable
                        // resource and the trailing icon, which for a Url is the link icon tinted
                        // with colorPrimary rather than the colorIconSecondary tint that
                        // createSubIcon uses.
                        triple =
                            new Triple<>(
                                R.attr.colorPrimary,
                                R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_primary_radius_4dp,
                                DrawableValue.Companion.create(R.drawable.ic_link, new ColorValue.AttributeColor(R.attr.colorPrimary))
                            );
                    } else {
                        triple =
                            new Triple<>(
                                R.attr.colorOnSurface,
                                R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp,
                                null
                            );
                    }
                    // The Integer members are unboxed through Number before being wrapped as an
                    // attribute color and an untinted drawable.
                    int textColorAttr = ((Number) triple.getFirst()).intValue();
                    int backgroundRes = ((Number) triple.getSecond()).intValue();
                    DrawableValue subIcon = triple.getThird();
                    textColor = new ColorValue.AttributeColor(textColorAttr);
                    background = DrawableValue.Companion.create(backgroundRes, null);
                    // Mask 452 is 4 + 64 + 128 + 256: bit 4 forces mainIcon to null, matching the
                    // local value, and the other bits fill the three spacing defaults as in the
                    // other cases.
                    return new CenterIconTextRectangleButtonUiModel(
                        title,
                        textColor,
                        mainIcon,
                        background,
                        subIcon,
                        textAppearanceAttr,
                        (DimensionValue) null,
                        (DimensionValue) null,
                        (DimensionValue) null,
                        452
                    );
                default:
                    throw new NoWhenBranchMatchedException();
            }
        }

        /**
         * Used by levels 0 and 1 only: a Url link gets a trailing link icon tinted
         * colorIconSecondary, and every other link gets none.
         */
        private final DrawableValue createSubIcon(RouteSectionExternalLink item) {
            if (item instanceof RouteSectionExternalLink.Url) {
                return DrawableValue.Companion.create(R.drawable.ic_link, new ColorValue.AttributeColor(R.attr.colorIconSecondary));
            }
            return null;
        }
    }

    // Each set bit in mask replaces the matching argument with its default.
    public CenterIconTextRectangleButtonUiModel(
        UiText text,
        ColorValue textColor,
        DrawableValue mainIcon,
        DrawableValue background,
        DrawableValue subIcon,
        int textAppearanceAttr,
        DimensionValue paddingVertical,
        DimensionValue marginVertical,
        DimensionValue marginHorizontal,
        int mask
    ) {
        // Bit 1 is never checked, so the title is always taken as passed; textColor, mainIcon and
        // subIcon default to null.
        if ((mask & 2) != 0) {
            textColor = null;
        }
        if ((mask & 4) != 0) {
            mainIcon = null;
        }
        // The default background is the surface ripple with an outline stroke, created without a
        // tint.
        if ((mask & 8) != 0) {
            background = DrawableValue.Companion.create(R.drawable.background_ripple_rectangle_color_surface_stroke_1dp_color_outline_radius_4dp, null);
        }
        if ((mask & 16) != 0) {
            subIcon = null;
        }
        if ((mask & 32) != 0) {
            // The default appearance is Caption2, so a caller wanting Body1, as the mapper does,
            // leaves bit 32 clear and passes it explicitly.
            textAppearanceAttr = R.attr.textAppearanceCaption2;
        }
        if ((mask & 64) != 0) {
            paddingVertical = new DimensionValue.ResourceDimension(R.dimen.margin_small);
        }
        if ((mask & 128) != 0) {
            marginVertical = new DimensionValue.ResourceDimension(R.dimen.margin_micro);
        }
        if ((mask & 256) != 0) {
            marginHorizontal = new DimensionValue.RawDimension(0);
        }

        // These checks run after the defaults, so a null background or spacing argument passes
        // when its bit is set and fails otherwise; title, textColor, mainIcon and subIcon are not
        // checked and may be null.
        Intrinsics.checkNotNullParameter(background, "background");
        Intrinsics.checkNotNullParameter(paddingVertical, "paddingVertical");
        Intrinsics.checkNotNullParameter(marginVertical, "marginVertical");
        Intrinsics.checkNotNullParameter(marginHorizontal, "marginHorizontal");

        this.title = text;
        this.textColor = textColor;
        this.mainIcon = mainIcon;
        this.background = background;
        this.subIcon = subIcon;
        this.textAppearanceAttr = textAppearanceAttr;
        this.paddingVertical = paddingVertical;
        this.marginVertical = marginVertical;
        this.marginHorizontal = marginHorizontal;
    }

    @Override
    public int hashCode() {
        int result = this.title.hashCode();
        // Nullable fields contribute 0 when null; the rest are hashed directly, in the same order
        // and over the same fields that equals compares.
        result = 31 * result + (this.textColor == null ? 0 : this.textColor.hashCode());
        result = 31 * result + (this.mainIcon == null ? 0 : this.mainIcon.hashCode());
        result = 31 * result + this.background.hashCode();
        result = 31 * result + (this.subIcon == null ? 0 : this.subIcon.hashCode());
        result = 31 * result + this.textAppearanceAttr;
        result = 31 * result + this.paddingVertical.hashCode();
        result = 31 * result + this.marginVertical.hashCode();
        result = 31 * result + this.marginHorizontal.hashCode();
        return result;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }

        if (!(other instanceof CenterIconTextRectangleButtonUiModel)) {
            return false;
        }

        CenterIconTextRectangleButtonUiModel that = (CenterIconTextRectangleButtonUiModel) other;

        // Fields are compared in declaration order with the null-aware Intrinsics.areEqual, and
        // the primitive appearance attribute with !=.
        if (!Intrinsics.areEqual(this.title, that.title)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.textColor, that.textColor)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.mainIcon, that.mainIcon)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.background, that.background)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.subIcon, that.subIcon)) {
            return false;
        }
        if (this.textAppearanceAttr != that.textAppearanceAttr) {
            return false;
        }
        if (!Intrinsics.areEqual(this.paddingVertical, that.paddingVertical)) {
            return false;
        }
        // The last two checks are folded: once marginVertical matches, the result is the
        // marginHorizontal comparison.
        if (Intrinsics.areEqual(this.marginVertical, that.marginVertical)) {
            return Intrinsics.areEqual(this.marginHorizontal, that.marginHorizontal);
        }

        return false;
    }

    @Override
    public String toString() {
        // The title is printed under the label text, matching the constructor parameter name.
        return "CenterIconTextRectangleButtonUiModel(text=" + this.title + ", textColor=" + this.textColor + ", mainIcon=" + this.mainIcon + ", background=" + this.background + ", subIcon=" + this.subIcon + ", textAppearanceAttr=" + this.textAppearanceAttr + ", paddingVertical=" + this.paddingVertical + ", marginVertical=" + this.marginVertical + ", marginHorizontal=" + this.marginHorizontal + ")";
    }
}
