/*
 * Concrete binding that copies the fields of a CarSectionUiModel into texts, an icon and a tinted
 * arrow icon. setDetail sets bit 0x1 of mDirtyFlags and invalidateAll sets 0x2. executeBindings
 * clears both bits under the lock and, if either was set, reads every detail field once and writes
 * all eight views in one block. No LiveData or observable fields are registered, so changes inside
 * an existing detail object reach the views only after setDetail or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.route.contents.CarSectionUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteContentsSectionCarHeaderBindingImpl extends RouteContentsSectionCarHeaderBinding {

    /**
     * Views with ids but no expressions are mapped to indexes 8 and 9 so mapBindings includes
     * them; index 9 is passed to the superclass as the divider.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    public long mDirtyFlags = -1L;

    static {
        sViewsWithIds.put(R.id.departure_time_suffix, 8);
        sViewsWithIds.put(R.id.divider, 9);
    }

    public RouteContentsSectionCarHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root) {
        // Ten indexes: 0 is the root ConstraintLayout, 1 to 7 are the bound views and 8 and 9 come
        // from sViewsWithIds.
        this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private RouteContentsSectionCarHeaderBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        super(_bindingComponent, _root,
                (TextView) bindings[3]
                , (TextView) bindings[5]
                , (View) bindings[9]
                , (ImageView) bindings[2]
                , (ImageView) bindings[1]
                , (TextView) bindings[7]
                , (TextView) bindings[6]
                , (TextView) bindings[4]
                );
        // Clears the tags mapBindings used, so the bound views carry no leftover binding tag.
        this.subtitleView.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.iconView.setTag(null);
        this.arrowIconView.setTag(null);
        this.valueView.setTag(null);
        this.labelView.setTag(null);
        this.hintView.setTag(null);
        // The keyed tag lets DataBindingUtil find this binding from the root view.
        _root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns 0x2, so the first executeBindings writes every view, with default values
                // when detail is null.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setDetail(CarSectionUiModel Detail) {
        this.detail = Detail;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of variable id 45, the id setVariable also routes to setDetail.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (45 == variableId) {
            setDetail((CarSectionUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String pointNameDetail = null;
        int moveTypeTextDetail = 0;
        String distanceTextDetail = null;
        boolean detailDistanceTextValueNotNull = false;
        CarSectionUiModel detail = this.detail;
        UiText departureTimeTextDetail = null;
        ColorValue lineColorDetail = null;
        UiText durationTextDetail = null;
        UiText priorityTextDetail = null;

        // A null detail leaves every value null or 0. The views then get null texts, 0 for the
        // icon resource and false for titleView's visibility.
        if ((dirtyFlags & 0x3L) != 0) {
                if (detail != null) {
                    // read detail.pointName
                    pointNameDetail = detail.pointName;
                    // read detail.moveTypeIcon
                    moveTypeTextDetail = detail.moveTypeIcon;
                    // read detail.distanceText
                    distanceTextDetail = detail.distanceText;
                    // read detail.lineColor
                    lineColorDetail = detail.lineColor;
                    // read detail.durationText
                    durationTextDetail = detail.durationText;
                    // read detail.priorityText
                    priorityTextDetail = detail.priorityText;
                    // read detail.departureTimeText
                    departureTimeTextDetail = detail.departureTimeText;
                }

                // read detail.distanceText != null
                detailDistanceTextValueNotNull = (distanceTextDetail) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // UiText values go through BindingAdapters.setUiText, while plain Strings go through
            // TextViewBindingAdapter.setText.
            BindingAdapters.setUiText(this.subtitleView, departureTimeTextDetail);
            TextViewBindingAdapter.setText(this.titleView, distanceTextDetail);
            ViewExtensionsKt.setVisible(this.titleView, detailDistanceTextValueNotNull);
            // moveTypeIcon is an int passed to setImageResourceIfNotNull; it stays 0 when detail
            // is null.
            AppUtils.setImageResourceIfNotNull(this.iconView, moveTypeTextDetail);
            AppUtils.setImageTint(this.arrowIconView, lineColorDetail);
            TextViewBindingAdapter.setText(this.valueView, pointNameDetail);
            BindingAdapters.setUiText(this.labelView, priorityTextDetail);
            BindingAdapters.setUiText(this.hintView, durationTextDetail);
        }
    }
}
