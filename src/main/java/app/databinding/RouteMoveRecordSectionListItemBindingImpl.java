/*
 * Binds one section row of a move-record list from a plain UI model: circle background and icon,
 * card background, label, title, icon and subtitle. No observables are registered, so the views
 * change only when setViewData sets bit 0x1 or invalidateAll sets 0x2. Both bits fall in mask 3,
 * which rebinds every view at once. The circle shows either a colored background or a tinted icon,
 * chosen by whether the previous line color is present.
 */
package app.databinding;

import android.graphics.drawable.ColorDrawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.moverecord.ui.MoveRecordSectionListUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteMoveRecordSectionListItemBindingImpl extends ConstraintCardBinding {

    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags = -1L;
    /**
     * A colored background that shows only when the model has a previous line color.
     */
    public final View mCircleBackground;
    /**
     * Tinted with the section's line color. It shows only when there is no previous line color.
     */
    public final ImageView mCircleIcon;
    /**
     * Filled with the section's line color.
     */
    public final View mCardBackground;
    public final TextView mLabel;

    static {
        sViewsWithIds = new SparseIntArray();
        // Both views are id-mapped to slots 8 and 9. Slot 9 goes to the parent as a container, and
        // nothing binds to slot 8.
        sViewsWithIds.put(R.id.route_move_record_section_list_item_circle_icon, 8);
        sViewsWithIds.put(R.id.route_move_record_section_list_item_move_card, 9);
    }

    public RouteMoveRecordSectionListItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 10 slots and there are no included layouts.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }

    private RouteMoveRecordSectionListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings
    ) {
        // Slot 7 is the title, 9 the card container, 5 the icon and 6 the subtitle.
        super(bindingComponent, root, (TextView) bindings[7], (ConstraintLayout) bindings[9],
                (ImageView) bindings[5],
                (TextView) bindings[6]
        );
        final ImageView circleIconView = (ImageView) bindings[8];
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mCircleBackground = (View) bindings[1];
        this.mCircleBackground.setTag(null);
        this.mCircleIcon = (ImageView) bindings[2];
        this.mCircleIcon.setTag(null);
        this.mCardBackground = (View) bindings[3];
        this.mCardBackground.setTag(null);
        this.mLabel = (TextView) bindings[4];
        this.mLabel.setTag(null);
        this.titleText.setTag(null);
        this.iconView.setTag(null);
        this.subtitleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void setViewData(MoveRecordSectionListUiModel viewData) {
        this.viewData = viewData;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewData((MoveRecordSectionListUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        MoveRecordSectionListUiModel viewData = this.viewData;
        // 3 is 0x1 | 0x2: a new model or a full invalidation.
        long itemDirtyFlags = dirtyFlags & 3L;
        UiText viewDataTitle = null;
        ColorValue viewDataSectionColor = null;
        UiText viewDataLabel;
        DrawableValue viewDataIcon;
        UiText viewDataSubtitle;
        boolean circleIconVisible;
        boolean titleVisible;
        boolean circleBackgroundVisible;
        int sectionColor;
        int circleColor;

        if (itemDirtyFlags != 0L) {
            ColorValue viewDataCircleColor;
            if (viewData != null) {
                // read viewData.moveIcon
                viewDataIcon = viewData.moveIcon;
                // read viewData.distance
                viewDataSubtitle = viewData.distance;
                // read viewData.pointName
                viewDataTitle = viewData.pointName;
                // read viewData.moveName
                viewDataLabel = viewData.moveName;
                // read viewData.lineColor
                viewDataSectionColor = viewData.lineColor;
                // read viewData.prevLineColor
                viewDataCircleColor = viewData.prevLineColor;
            } else {
                viewDataIcon = null;
                viewDataCircleColor = null;
                viewDataSubtitle = null;
                viewDataLabel = null;
                viewDataSectionColor = null;
            }
            // the circle icon shows only when there is no circle color
            circleIconVisible = true;
            titleVisible = viewDataTitle != null;
            circleBackgroundVisible = viewDataCircleColor != null;
            // A present previous line color shows the background and hides the icon. A null one
            // hides the background and shows the icon.
            if (viewDataCircleColor != null) {
                circleIconVisible = false;
            }
            // Colors are resolved against the root view's context. A null color becomes 0, which
            // gives a transparent ColorDrawable.
            sectionColor = viewDataSectionColor != null ? viewDataSectionColor.resolveColor(getRoot().getContext()) : 0;
            circleColor = viewDataCircleColor != null ? viewDataCircleColor.resolveColor(getRoot().getContext()) : 0;
        } else {
            viewDataIcon = null;
            viewDataSubtitle = null;
            viewDataLabel = null;
            circleColor = 0;
            circleIconVisible = false;
            titleVisible = false;
            circleBackgroundVisible = false;
            sectionColor = 0;
            viewDataTitle = null;
        }
        if (itemDirtyFlags != 0L) {
            // A new ColorDrawable is built on every pass, even while the circle background is
            // hidden.
            this.mCircleBackground.setBackground(new ColorDrawable(circleColor));
            ViewExtensionsKt.setVisible(this.mCircleBackground, circleBackgroundVisible);
            ViewExtensionsKt.setVisible(this.mCircleIcon, circleIconVisible);
            // The icon is tinted with the section color rather than the circle color.
            AppUtils.setImageTint(this.mCircleIcon, viewDataSectionColor);
            this.mCardBackground.setBackground(new ColorDrawable(sectionColor));
            BindingAdapters.setUiText(this.mLabel, viewDataLabel);
            BindingAdapters.setUiText(this.titleText, viewDataTitle);
            ViewExtensionsKt.setVisible(this.titleText, titleVisible);
            // The icon is set from moveIcon, and the subtitle below it takes the distance text.
            AppUtils.setDrawableImage(this.iconView, viewDataIcon);
            BindingAdapters.setUiText(this.subtitleText, viewDataSubtitle);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object observable, int fieldId) {
        // Nothing is observed, so no field change ever needs a rebind.
        return false;
    }

}
