/*
 * One list item class that renders either a taxi call footer or a my-station induction item,
 * chosen by the $r8$classId value passed to the constructor. getLayout, initializeViewBinding and
 * bind each switch on that value, so the layout, the binding class and the click wiring always
 * come from the same branch. The item is exempt from list divider decoration.
 */
package app.route.summary2;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import app.text.ColorValue;
import androidx.databinding.ViewDataBinding;

import com.xwray.groupie.viewbinding.BindableItem;
import app.databinding.FrameContainerBinding;
import app.databinding2.ActionButtonOnlyBinding;
import app.text.DrawableValue;
import app.poi.result.ClickHandler;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import app.ui.listitem.ListItemUiModel;
import androidx.viewbinding.ViewBinding;

import kotlin.jvm.functions.Function0;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;

public final class RouteSummaryFooterListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {
    public static final int defaultViewType = 0;
    // 0: taxi call item, any other value: my-station induction item
    public final int $r8$classId;
    public final Function0 onClick;

    /**
     * Both branches store onClick the same way; the second argument only selects the variant.
     */
    public RouteSummaryFooterListItem(Function0 onClick, int i) {
        this.$r8$classId = i;
        if (i != 1) {
            this.onClick = onClick;
            return;
        }
        this.onClick = onClick;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        switch (this.$r8$classId) {
            case 0: {
                FrameContainerBinding frameContainerBinding = (FrameContainerBinding) viewBinding;
                Intrinsics.checkNotNullParameter(frameContainerBinding, "viewBinding");
                // Builds the row from a call-taxi label, a tinted taxi icon and a link icon; the
                // remaining arguments are passed as null or a fixed value.
                frameContainerBinding.setViewData(new ListItemUiModel(new UiText.Resource(R.string.route_contents_call_taxi), null,
                        DrawableValue.Companion.create(R.drawable.ic_taxi, new ColorValue.ResourceColor(R.color.route_summary_footer_taxi_call_icon)),
                        new DrawableValue.ResourceDrawable(R.drawable.ic_link), null, null, 128894));
                // Only the detail layout reacts to taps, not the whole row.
                frameContainerBinding.detailLayout.setOnClickListener(new ClickHandler(this, 29));
                return;
            }
            default: {
                ActionButtonOnlyBinding actionButtonOnlyBinding = (ActionButtonOnlyBinding) viewBinding;
                Intrinsics.checkNotNullParameter(actionButtonOnlyBinding, "binding");
                // In the induction variant the tap target is the action button alone.
                actionButtonOnlyBinding.actionButton.setOnClickListener(new ClickDispatcher(this, 11));
                return;
            }
        }
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        // Each branch binds the view to the binding class that bind later casts to for the same
        // variant.
        switch (this.$r8$classId) {
            case 0: {
                Intrinsics.checkNotNullParameter(view, "view");
                FrameContainerBinding frameContainerBinding = (FrameContainerBinding) DataBindingUtil.bind(view);
                Intrinsics.checkNotNullExpressionValue(frameContainerBinding, "bind(view)");
                return frameContainerBinding;
            }
            default: {
                Intrinsics.checkNotNullParameter(view, "view");
                return (ActionButtonOnlyBinding) DataBindingUtil.bind(view);
            }
        }
    }

    @Override
    public final int getLayout() {
        // Case 0 and default must stay in step with the same branches in bind and
        // initializeViewBinding, or the binding cast would fail at run time.
        switch (this.$r8$classId) {
            case 0:
                return R.layout.route_summary_taxi_call_list_item;
            default:
                return R.layout.transportation_train_service_info_setting_my_station_induction_item;
        }
    }
}
