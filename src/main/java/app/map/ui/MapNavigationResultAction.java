/*
 * Turns the captured settings into a ToMapFontSizeSelect navigation carrying the current text size
 * as an index.
 */
package app.map.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class MapNavigationResultAction extends Lambda implements Function1 {
    public final MapSettingUiModel $settings;

    public MapNavigationResultAction(MapSettingUiModel mapSettingUiModel) {
        super(1);
        this.$settings = mapSettingUiModel;
    }

    @Override
    public final Object invoke(Object mapSettingNavigationCompanion) {
        Intrinsics.checkNotNullParameter((MapSettingNavigation.MapSettingNavigationCompanion) mapSettingNavigationCompanion, "$this$navigate");
        // The index is the enum ordinal, so it follows declaration order: the first text-size
        // constant sends 0, and reordering the constants changes what is sent.
        return new MapSettingNavigation.ToMapFontSizeSelect(this.$settings.mapTextSize.ordinal());
    }
}
