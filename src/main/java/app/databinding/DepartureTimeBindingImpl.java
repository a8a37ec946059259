/*
 * Binds one transport header. When the data or a full rebind is pending, executeBindings reads ten
 * fields of departureTimeData into locals and writes them to the icon and eight texts.
 * setDepartureTimeData sets bit 0x1 and requests a rebind, while invalidateAll replaces the bits
 * with 0x2. No fields are observed, so a change inside a model that is already set shows only
 * after the model is set again or the binding is invalidated. A null model gives every view its
 * default: icon 0, no tint, null texts and the distance hidden.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.route.contents.DraveTiaTransportItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util3.AppUtils;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

import text.search.BindingAdapters;

/**
 * Binds the transport item model into the header row: the move icon (slot 1) and eight texts
 * (slots 2 to 9), all found by binding tags; the divider is found by id. Bit 0x1 is
 * departureTimeData and bit 0x2 a full rebind.
 */
public final class DepartureTimeBindingImpl extends DepartureTimeBinding {
    /**
     * Only the divider is looked up by id, at slot 10. The other views come from binding tags in
     * slots 0 to 9, eleven slots in all.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(R.id.divider, 10);
    }

    private final ImageView mboundView1;
    private final TextView mboundView2;
    private final TextView mboundView3;
    private final TextView mboundView4;
    private final TextView mboundView5;
    private final TextView mboundView6;
    private final TextView mboundView7;
    private final TextView mboundView8;
    private final TextView mboundView9;
    public long mDirtyFlags = -1L;

    public DepartureTimeBindingImpl(DataBindingComponent bindingComponent, View root) {
        // There are no includes, and the 11 must cover slots 0 to 10.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private DepartureTimeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root and each bound view have their tag cleared once they have been mapped.
        super(bindingComponent, root, (View) bindings[10]);
        ((LinearLayout) bindings[0]).setTag(null);
        this.mboundView1 = (ImageView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (TextView) bindings[9];
        this.mboundView9.setTag(null);
        setRootTag(root);
        // Forces a first bind even if no data is ever set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any other variable id is not stored and returns false.
        if (BR.departureTimeData == variableId) {
            setDepartureTimeData((DraveTiaTransportItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setDepartureTimeData(DraveTiaTransportItemUiModel departureTimeData) {
        this.departureTimeData = departureTimeData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.departureTimeData);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no field change triggers a rebind.
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Bits are taken and cleared under the lock, so a setDepartureTimeData that races with
            // the bind sets 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        DraveTiaTransportItemUiModel data = this.departureTimeData;
        // These locals stay at their defaults when the model is null.
        int moveTypeIcon = 0;
        ColorValue moveIconStandColor = null;
        UiText departureTimeText = null;
        String departurePointName = null;
        String lineName = null;
        UiText lineDestination = null;
        UiText platformAndGetOff = null;
        UiText duration = null;
        UiText nodeStepCount = null;
        String distance = null;
        boolean distanceNotNull = false;
        // 0x3 covers the data bit and the full-rebind bit, so either one reads the model again.
        if ((dirtyFlags & 0x3L) != 0) {
            if (data != null) {
                moveTypeIcon = data.moveTypeIcon;
                moveIconStandColor = data.moveIconStandColor;
                departureTimeText = data.departureTimeText;
                departurePointName = data.departurePointName;
                lineName = data.lineName;
                lineDestination = data.lineDestination;
                platformAndGetOff = data.platformAndGetOff;
                duration = data.duration;
                nodeStepCount = data.nodeStepCount;
                distance = data.distance;
            }
            // Computed outside the null check, so a null model yields false and hides the
            // distance. With a model, any non-null distance shows it.
            distanceNotNull = distance != null;
        }
        // Same mask as above: reading and writing are split into two blocks guarded by the same
        // condition.
        if ((dirtyFlags & 0x3L) != 0) {
            // The icon resource is set first and its tint second, both on the same ImageView.
            AppUtils.setImageResourceIfNotNull(this.mboundView1, moveTypeIcon);
            AppUtils.setImageTint(this.mboundView1, moveIconStandColor);
            // UiText fields go through setUiText, while the plain String fields (point name, line
            // name and distance) go through TextViewBindingAdapter.setText.
            BindingAdapters.setUiText(this.mboundView2, departureTimeText);
            TextViewBindingAdapter.setText(this.mboundView3, departurePointName);
            TextViewBindingAdapter.setText(this.mboundView4, lineName);
            BindingAdapters.setUiText(this.mboundView5, lineDestination);
            BindingAdapters.setUiText(this.mboundView6, platformAndGetOff);
            BindingAdapters.setUiText(this.mboundView7, duration);
            BindingAdapters.setUiText(this.mboundView8, nodeStepCount);
            TextViewBindingAdapter.setText(this.mboundView9, distance);
            // Visibility follows whether the distance is non-null and is set after its text.
            ViewExtensionsKt.setVisible(this.mboundView9, distanceNotNull);
        }
    }
}
