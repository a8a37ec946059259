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
     * isHighway flag, so they always describe the same point.
     */
    public ResourcePair(final GuidePointFromInfo guidePointInfo, final boolean isHighway) {
        final DraveTiaGuidePointIcon.Companion iconCompanion = DraveTiaGuidePointIcon.companion;
        final Integer resId = iconCompanion.fromGuidePoint(guidePointInfo, isHighway).iconRes;

        final DraveTiaGuidePointName.Companion nameCompanion = DraveTiaGuidePointName.companion;
        final UiText item = nameCompanion.fromGuidePoint(guidePointInfo, isHighway).name;
        this.iconRes = resId;
        this.item = item;

    }
}
