/*
 * Suspend function that turns a member's plan and a can-use flag into the arrival-node filter list
 * item. invoke copies the two values into a new instance and runs its invokeSuspend at once. That
 * method builds the item from a formatted title, an icon chosen by the flag, and a click listener
 * bound to the plan and the sheet view model.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TransportLinkType;

import app.ui.listitem.ListItemUiModel;
import kotlin.jvm.functions.Function3;
import app.result.MembershipPlan;
import app.route.detail.RouteDetailActionClickListener;
import app.timetable.switchmap.TransportLinkTypeLabel;
import app.text.DrawableValue;
import app.text.DrawableValueResources;
import app.text.UiText;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableFilterMethodSheetViewModel$torveRaViewModel$1", f = "TimetableFilterMethodSheetViewModel.kt", l = {}, m = "invokeSuspend")
public final class TorveRaContent extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Arguments of one call, set by invoke on the fresh instance before invokeSuspend reads them.
    public boolean p$1;
    public MembershipPlan p$2;
    public final TransportLinkType $linkType;
    public final TimetableFilterMethodSheetViewModel this$0;

    public TorveRaContent(TransportLinkType transportLinkType, TimetableFilterMethodSheetViewModel timetableFilterMethodSheetViewModel, Continuation continuation) {
        super(3, continuation);
        this.$linkType = transportLinkType;
        this.this$0 = timetableFilterMethodSheetViewModel;
    }

    @Override
    public final Object invoke(Object plan, Object premium, Object completion) {
        MembershipPlan membershipPlan = (MembershipPlan) plan;
        boolean booleanValue = ((Boolean) premium).booleanValue();
        Continuation continuation = (Continuation) completion;
        // A new instance per call keeps each combination's arguments apart, so overlapping
        // emissions never share these fields.
        TorveRaContent torveRaContent = new TorveRaContent(this.$linkType, this.this$0, continuation);
        torveRaContent.p$2 = membershipPlan;
        torveRaContent.p$1 = booleanValue;
        return torveRaContent.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        DrawableValue icon;
        MembershipPlan membershipPlan = this.p$2;
        boolean z = this.p$1;
        UiText.Companion uiTextFactory = UiText.Companion;
        // The title inserts the link type's label into the arrival-node string, so a different
        // link type yields different text from the same resource.
        UiText format = uiTextFactory.format(com.sysazo.local.sysazo.R.string.transportation_timetable_filter_method_arrival_node, new UiText.Resource(TransportLinkTypeLabel.getLabelResId(this.$linkType)));
        // When the flag is true the item shows the untinted premium ribbon. When it is false it
        // shows the get-off icon tinted with the secondary icon color.
        if (z) {
            icon = DrawableValue.Companion.create(com.sysazo.local.sysazo.R.drawable.ic_premium_ribbon, null);
        } else {
            icon = DrawableValueResources.fromTintedResource(DrawableValue.Companion, com.sysazo.local.sysazo.R.attr.colorIconSecondary, com.sysazo.local.sysazo.R.drawable.ic_get_off);
        }
        // The listener gets the plan and the view model with the code 5, so its response can
        // depend on the member's plan.
        return new ListItemUiModel(format, null, icon, null, null, new RouteDetailActionClickListener(membershipPlan, this.this$0, 5), 65406);
    }
}
