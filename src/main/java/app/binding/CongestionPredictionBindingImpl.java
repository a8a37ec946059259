/*
 * Binds a congestion-prediction card from one CongestionPredictionInfo. Its title goes into the
 * title view, and whether its link is null decides the see-map view's visibility. setInfo sets bit
 * 0x1 and invalidateAll sets bit 0x2. executeBindings snapshots and clears them under the lock and
 * updates both views when either bit is set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import com.github.mikephil.charting.charts.CombinedChart;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.poi.congestion.CongestionPredictionInfo;

public final class CongestionPredictionBindingImpl extends CongestionPredictionBinding  {

    /**
     * Six views without expressions are looked up by id into slots 3 through 8, and the
     * constructor picks them out of the array by these indexes.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        SparseIntArray viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.poi_congestion_title, 3);
        viewsWithIds.put(R.id.poi_congestion_caution_button, 4);
        viewsWithIds.put(R.id.poi_congestion_graph_chart, 5);
        viewsWithIds.put(R.id.poi_congestion_graph_line, 6);
        viewsWithIds.put(R.id.poi_congestion_graph_message, 7);
        viewsWithIds.put(R.id.poi_congestion_graph_see_map, 8);
        VIEW_IDS = viewsWithIds;
    }
    public long dirtyFlags = -1L;

    public CongestionPredictionBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots in all: 0 is the root, 1 and 2 are the two views with expressions, and 3 to 8
        // come from VIEW_IDS.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, VIEW_IDS));
    }

    private CongestionPredictionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 1 and 2 become titleView and seeMapView. These are the only child views whose tags
        // are cleared below.
        super(bindingComponent, root, (ImageView) bindings[4], (TextView) bindings[1], (CombinedChart) bindings[5],
                (View) bindings[6], (TextView) bindings[7], (TextView) bindings[2], (CardView) bindings[8]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.titleView.setTag(null);
        this.seeMapView.setTag(null);

        View view = root;
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void setInfo(@Nullable CongestionPredictionInfo info) {
        this.mInfo = info;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // Property id 35 matches the id that setVariable routes to setInfo.
        notifyPropertyChanged(35);
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (35 == variableId) {
            setInfo((CongestionPredictionInfo) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            // Clearing inside the same lock that read the flags keeps a bit set by a concurrent
            // setInfo for the next pass.
            this.dirtyFlags = 0L;
        }

        String titleViewTitle = null;
        CongestionPredictionInfo info = this.mInfo;
        Object infoLink = null;
        boolean isLinkMissing = false;
        // Both updates depend on the same mask 0x3, so any change to info, or a full invalidation,
        // rewrites the title and the visibility together.
        if ((dirtyFlags & 0x3L) != 0) {
            if (info != null) {
                titleViewTitle = info.title;
                infoLink = info.link;
            }
            // Computed outside the null check. With no info, infoLink stays null, isLinkMissing is
            // true and the title is set to null.
            isLinkMissing = infoLink == null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.titleView, titleViewTitle);
            ViewExtensionsKt.setVisible(this.seeMapView, isLinkMissing);
        }
    }
}
