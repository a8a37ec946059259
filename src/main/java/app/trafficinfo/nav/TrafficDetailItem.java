/*
 * Maps a status string to one of three label and icon pairs and puts them, with the detail text,
 * into a two-text Groupie row. The three arrays run in parallel, so index kind minus one selects
 * the code, label and icon of the same kind.
 */
package app.trafficinfo.nav;

import androidx.databinding.DataBindingUtil;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import app.databinding2.TwoTextBinding;

import java.util.Objects;


import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

/**
 * A list row showing a road status label with its icon and the detail text. A click calls
 * onItemClick.
 */
public final class TrafficDetailItem extends BindableItem {
    public static final int NONE;
    /** The road regulation kinds 1 to 3: any regulation (also the fallback), road closed, chains. */
    private static final String[] SEGMENT_CODES = {"regulation", "closed", "chain"};
    /**
     * Parallel to SEGMENT_CODES: entry i is the label text for the code at index i.
     */
    private static final int[] LABEL_RES = {R.string.transportation_traffic_information_label_regulation,
            R.string.transportation_traffic_information_label_closed, R.string.transportation_traffic_information_label_chain};
    /**
     * Also parallel to SEGMENT_CODES; adding a kind means extending all three arrays and the
     * candidate list in bind.
     */
    private static final int[] LABEL_ICONS = {R.drawable.ic_traffic_regulation_icon_transparent,
            R.drawable.map_traffic_regulation_road_closed, R.drawable.map_traffic_regulation_chain};
    public final String status;
    public final String detailText;
    public final Function0<Unit> onItemClick;

    static {
        NONE = 0;
    }

    public TrafficDetailItem(String status, String detailText, Function0<Unit> onItemClick) {
        this.status = status;
        this.detailText = detailText;
        this.onItemClick = onItemClick;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        TwoTextBinding twoTextBinding = (TwoTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(twoTextBinding, "binding");
        String status = this.status;
        // Find the kind whose code matches the status; fall back to the first kind.
        int[] c = {1, 2, 3};
        // Zero means no match yet. For example, status "closed" matches candidate 2 and gets the
        // closed label and icon, while null or "snow" matches nothing and ends as 1.
        int kind = 0;
        for (int candidate : c) {
            if (Intrinsics.areEqual(SEGMENT_CODES[candidate - 1], status)) {
                kind = candidate;
                break;
            }
        }
        if (kind == 0) {
            kind = 1;
        }
        TextView textView = twoTextBinding.secondText;
        textView.setText(LABEL_RES[kind - 1]);
        textView.setBackgroundResource(LABEL_ICONS[kind - 1]);
        twoTextBinding.firstText.setText(this.detailText);
        // Rebinding a recycled row replaces the previous listener, so a click always runs the
        // callback of the item bound last.
        twoTextBinding.getRoot().setOnClickListener(v -> this.onItemClick.invoke());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The view must be the root of a data-binding layout; a null result fails fast on the next
        // line.
        TwoTextBinding d = (TwoTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(d, "bind(view)");
        return d;
    }

    @Override
    public final int getLayout() {
        // This layout must produce a TwoTextBinding, since bind casts to it.
        return R.layout.transportation_traffic_information_detail_item;
    }
}
