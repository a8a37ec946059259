/*
 * Handles the house map layer switch being toggled to a new checked state. Pro map members get a
 * coroutine on the settings view model that applies the state. Other members are sent to the
 * introduction web page through WebViewNavigationLambda. In both cases an analytics event for the
 * tap is sent afterwards.
 */
package app.map.ui;

import com.sysazo.local.sysazo.domainmodel.analytics.BrazeEvent;
import com.sysazo.local.sysazo.map.parts.MapNavigationSettingFragment;

import usecase.AnalyticsEventUseCase;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.EmptyCoroutineContext;
import app.result.MembershipPlan;
import kotlin.jvm.internal.Lambda;

import java.util.Objects;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.Unit;

public final class HouseMapLayerToggleLambda extends Lambda implements Function1 {
    public final MembershipPlan memberType;
    public final MapNavigationSettingFragment fragment;


    public HouseMapLayerToggleLambda(final MembershipPlan memberType, final MapNavigationSettingFragment fragment) {
        super(1);
        this.memberType = memberType;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object value) {
        // The value must be a non-null Boolean; null throws NullPointerException when unboxed.
        boolean checked = ((Boolean)value).booleanValue();
        if(this.memberType.isProMap()) {
            final MapNavigationSettingFragment fragment = this.fragment;
            final MapNavigationSettingViewModel viewModel = fragment.getSettingViewModel();
            // The job captures checked, so it applies the state as it was at tap time.
            BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new HouseMapLayerToggle(viewModel, checked).run(continuation));
        } else {
            // Members without the plan are shown the web page introducing the house map instead.
            this.fragment.sendWithOptions(this.fragment, null,
                    WebViewNavigationLambda.instance);
        }

        // This runs after both branches, so every tap is counted whether or not the member may use
        // the layer.
        MapNavigationSettingFragment fragment = this.fragment;
        final MapNavigationSettingViewModel viewModel = fragment.getSettingViewModel();
        BrazeEvent.SimpleEvent event = BrazeEvent.SimpleEvent.BRAZE_CUSTOM_EVENT_TAP_SHOW_HOUSE_MAP_LAYER_SETTING;
        // Throws NullPointerException if the fragment has no settings view model.
        Objects.requireNonNull(viewModel);
        viewModel.analytics.sendBrazeSimpleEvent(event);
        return Unit.INSTANCE;
    }
}
