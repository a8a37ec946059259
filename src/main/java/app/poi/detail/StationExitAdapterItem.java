/*
 * Binds one station exit to a row with two labels and forwards clicks to a parent callback.
 * Groupie calls getLayout to inflate the row, initializeViewBinding to build a TwoLabelBinding
 * from the inflated view, and bind to fill the labels and set the click listener each time the row
 * is shown.
 */
package app.poi.detail;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.detail.Gateway;

import app.binding.TwoLabelBinding;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.xwray.groupie.viewbinding.BindableItem;
import androidx.viewbinding.ViewBinding;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBindings;

/**
 * One row of the station exit list, showing the exit name and nearby spot names. A click goes to a
 * listener that hands this item's gateway to the parent.
 */
public final class StationExitAdapterItem extends BindableItem {
    public static final int stable = 0;
    public final Gateway gateway;
    public final StationExitItemParent itemParent;

    /**
     * Implemented by the owner of the list to receive the gateway of the tapped row.
     */
    public interface StationExitItemParent {
        void onGatewayClick(Gateway gateway);
    }

    public StationExitAdapterItem(Gateway gateway, StationExitItemParent stationExitItemParent) {
        // gateway must be non-null; the parent is not checked, so a null parent fails only when a
        // row is clicked.
        Intrinsics.checkNotNullParameter(gateway, "gateway");
        this.gateway = gateway;
        this.itemParent = stationExitItemParent;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TwoLabelBinding binding = (TwoLabelBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        binding.firstLabel.setText(this.gateway.getName());
        binding.secondLabel.setText(this.gateway.getAroundSpotNames());
        TextView subText = binding.secondLabel;
        Intrinsics.checkNotNullExpressionValue(subText, "binding.subText");
        String aroundSpotNames = this.gateway.getAroundSpotNames();
        boolean isVisibility = true;
        // The second label is hidden when the around-spot names are null or empty, so an exit with
        // no nearby spots shows only its name.
        if (aroundSpotNames == null || aroundSpotNames.length() == 0) {
            isVisibility = false;
        }
        ViewExtensionsKt.setVisible(subText, isVisibility);
        // Set on every bind, replacing any listener left from a previous item bound to the same
        // recycled view.
        binding.getRoot().setOnClickListener(v -> this.itemParent.onGatewayClick(this.gateway));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // missingId tracks the id currently being looked up, so the exception names the first required
        // view that is missing.
        int missingId = R.id.name;
        TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.name);
        if (textView != null) {
            missingId = R.id.right_icon;
            // The right icon must be present, but it is not kept in the binding.
            if (((ImageView) ViewBindings.findChildViewById(view, R.id.right_icon)) != null) {
                missingId = R.id.sub_text;
                TextView subText = (TextView) ViewBindings.findChildViewById(view, R.id.sub_text);
                if (subText != null) {
                    return new TwoLabelBinding((ConstraintLayout) view, textView, subText);
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    @Override
    public final int getLayout() {
        // The layout must contain views with ids name, right_icon and sub_text, or
        // initializeViewBinding throws.
        return R.layout.poi_detail_station_exit_item;
    }
}
