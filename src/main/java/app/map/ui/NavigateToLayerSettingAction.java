/*
 * When invoked, has the captured fragment send a MapNavigationResultAction built from the captured
 * settings, which navigates to the font-size picker with the current text size.
 */
package app.map.ui;

import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import app.fragment.result.FragmentValueSender;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class NavigateToLayerSettingAction extends Lambda implements Function0 {
    public final MapNavigationSettingFragment $fragment;
    public final MapSettingUiModel $viewModel;

    public NavigateToLayerSettingAction(MapNavigationSettingFragment mapNavigationSettingFragment, MapSettingUiModel mapSettingUiModel) {
        super(0);
        this.$fragment = mapNavigationSettingFragment;
        this.$viewModel = mapSettingUiModel;
    }

    @Override
    public final Object invoke() {
        MapNavigationSettingFragment mapNavigationSettingFragment = this.$fragment;
        // The fragment is both the sender and the target argument; the text size is read only when
        // the navigation lambda runs, not when this action is created.
        FragmentValueSender.FragmentValueSendHelper.sendWithOptions$default(mapNavigationSettingFragment, mapNavigationSettingFragment, null, new MapNavigationResultAction(this.$viewModel), 1, null);
        return Unit.INSTANCE;
    }
}
