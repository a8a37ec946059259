/*
 * A callback taking a UiText that rebuilds a Groupie Section from it. Each call replaces the
 * section's contents with exactly one item, made by the fragment's createGaldeBexItem from the
 * text and the captured UI model.
 */
package app.route.condition;

import com.sysazo.local.sysazo.route.ui.condition.RouteSearchConditionSettingsFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import app.text.UiText;
import kotlin.collections.CollectionsKt;
import com.xwray.groupie.Section;

public final class SaveRouteSearchConditionAction extends Lambda implements Function1 {
    /**
     * Holds the Groupie Section whose items each call replaces.
     */
    public final /* synthetic */ Section $viewModel;
    public final /* synthetic */ RouteSearchConditionSettingsFragment $this_register;
    public final /* synthetic */ RouteSearchConditionUiModel $uiModel;

    public SaveRouteSearchConditionAction(Section viewModel, RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment, RouteSearchConditionUiModel routeSearchConditionUiModel) {
        super(1);
        this.$viewModel = viewModel;
        this.$this_register = routeSearchConditionSettingsFragment;
        this.$uiModel = routeSearchConditionUiModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object o) {
        UiText uiText = (UiText) o;
        Intrinsics.checkNotNullParameter(uiText, "it");
        Section viewModel = this.$viewModel;
        RouteSearchConditionSettingsFragment routeSearchConditionSettingsFragment = this.$this_register;
        RouteSearchConditionUiModel uiModel = this.$uiModel;
        RouteSearchConditionSettingsFragment.Companion companion = RouteSearchConditionSettingsFragment.Companion;
        // Section.update swaps the current items for the given list, so after any call the section
        // holds just this one item.
        viewModel.update(CollectionsKt.listOf(routeSearchConditionSettingsFragment.createGaldeBexItem(uiText, uiModel)));
        return Unit.INSTANCE;
    }
}
