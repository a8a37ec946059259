package app.route.contents;

import app.text.UiText;
import guidance3.GuidePointFromInfo;

/**
 * ペア
 *
 * @param iconRes アイコンリソース
 * @param item    テキスト
 */
public final class ResourcePair {
    /**
     * This may be null, so callers must handle a missing icon.
     */
    public final Integer iconRes;
    public final UiText item;

    public ResourcePair(final Integer iconRes, final UiText item) {
        this.iconRes = iconRes;
        this.item = item;
    }

    /**
     * Both the icon and the name are derived from the same guide point and the same
     * fromNextGuidePoint flag, so they always describe the same point.
     */
    public ResourcePair(final GuidePointFromInfo guidePointInfo, final boolean fromNextGuidePoint) {
        final DraveTiaGuidePointIcon.Companion iconCompanion = DraveTiaGuidePointIcon.Companion;
        final Integer resId = iconCompanion.fromInfo(guidePointInfo, fromNextGuidePoint).getIconRes();

        final DraveTiaGuidePointName.Companion nameCompanion = DraveTiaGuidePointName.Companion;
        final UiText item = nameCompanion.fromInfo(guidePointInfo, fromNextGuidePoint).getName();
        this.iconRes = resId;
        this.item = item;

    }
}
