/*
 * Reacts to a show-tutorial event by building the list of spotlight tips to show on the total
 * navigation top screen. Each flag in the event adds one Constraint, in a fixed order: the
 * transfer tab tip, then the car tab tip, then the settings layout tip. The spotlight runnable is
 * registered to run once before the first tip's view is next drawn, and a ResetDialogStatesAction
 * built for the fragment is passed along with the list.
 */
package route.top;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.TotalNaviTopFragment;

import app.shapes.Constraint;
import app.ui.animation.TutorialSpotlightRunnable;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.collections.builders.ListBuilder;
import androidx.core.view.OneShotPreDrawListener;
import kotlin.jvm.internal.Lambda;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class TutorialListHandler extends Lambda implements Function1 {

    public final TotalNaviTopFragment fragment;

    public TutorialListHandler(TotalNaviTopFragment totalNaviTopFragment) {
        super(1);
        this.fragment = totalNaviTopFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        TotalNaviTopViewModel.ShowTutorialEvent showTutorialEvent = (TotalNaviTopViewModel.ShowTutorialEvent) obj;
        Intrinsics.checkNotNullParameter(showTutorialEvent, "it");
        TotalNaviTopFragment totalNaviTopFragment = this.fragment;
        TotalNaviTopFragment.Companion companion = TotalNaviTopFragment.Companion;
        // The three search mode tabs are fetched up front because the second tip's calculator
        // needs all of them.
        ImageView imageView = totalNaviTopFragment.getBinding().totalNaviTopTransferTab;
        Intrinsics.checkNotNullExpressionValue(imageView, "binding.totalNaviTopRouteSearchModeTransfer");
        ImageView imageView2 = this.fragment.getBinding().totalNaviTopBusTab;
        Intrinsics.checkNotNullExpressionValue(imageView2, "binding.totalNaviTopRouteSearchModeBus");
        ImageView imageView3 = this.fragment.getBinding().totalNaviTopCarTab;
        Intrinsics.checkNotNullExpressionValue(imageView3, "binding.totalNaviTopRouteSearchModeCar");
        ListBuilder arrayListBuilder = new ListBuilder();
        if (showTutorialEvent.showFirstTip) {
            // The first tip is placed above the transfer tab, with an offset calculated from that
            // tab and the fragment.
            arrayListBuilder.add(new Constraint(R.drawable.route_tutorial_totalnavi_top1, imageView, new Constraint.Side.Above(null, 1, null), new ArrowOffsetCalculator(imageView, this.fragment), 24));
        }
        ListBuilder arrayListBuilder2 = arrayListBuilder;
        if (showTutorialEvent.showSecondTip) {
            // The second tip is anchored to the car tab but its calculator takes the bus, transfer
            // and car tabs.
            arrayListBuilder2.add(new Constraint(R.drawable.route_tutorial_totalnavi_top2, imageView3, new Constraint.Side.Above(null, 1, null), new ArrowPositionCalculator(imageView2, imageView, imageView3, this.fragment), 24));
        }
        if (showTutorialEvent.showThirdTip) {
            ConstraintLayout constraintLayout = this.fragment.getBinding().totalNaviTopRouteSearchSettingLayout;
            Intrinsics.checkNotNullExpressionValue(constraintLayout, "binding.totalNaviTopRouteComparisonButton");
            // The third tip is placed below the settings layout; its shape is the layout's size,
            // read when the provider is invoked.
            arrayListBuilder2.add(new Constraint(R.drawable.route_tutorial_route_comparison, constraintLayout, new Constraint.Side.Below(null, 1, null), new LayoutSizeProvider(constraintLayout), 16));
        }
        // The order of the list follows the flags: for example, with only the second and third
        // flags set, the car tab tip comes first.
        List buildList = arrayListBuilder2.build();
        FragmentActivity activity = this.fragment.getActivity();
        ResetDialogStatesAction resetDialogStatesAction = new ResetDialogStatesAction(this.fragment);
        // The spotlight starts from the first tip's view; an event with all three flags false
        // leaves the list empty, and first() throws NoSuchElementException.
        View view = ((Constraint) CollectionsKt.first(buildList)).view;
        // A one-shot pre-draw listener runs the spotlight after layout, so the anchored views have
        // their sizes, and then removes itself.
        OneShotPreDrawListener.add(view, new TutorialSpotlightRunnable(view, activity, buildList, resetDialogStatesAction));
        return Unit.INSTANCE;
    }
}
