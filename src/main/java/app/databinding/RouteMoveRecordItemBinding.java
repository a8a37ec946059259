/*
 * Fills a move-record row from a MoveRecordEditTopRecordDetailUiModel. Times, station names,
 * distance, move name and icon go to text and image views, and the model's lineColor colors the
 * line view's background and tints two icons. Nothing is observed, so the views change only when
 * setViewModel sets dirty bit 1 or invalidateAll sets bit 2. Every pass with either bit set
 * rewrites every bound view. UiText and DrawableValue values are applied through the
 * BindingAdapters and AppUtils helpers.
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
import app.moverecord.ui.MoveRecordEditTopRecordDetailUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class RouteMoveRecordItemBinding extends InfoPanelBinding {
    /**
     * Maps views without binding expressions to slots 11 to 15 of the 16-slot bindings array: the
     * two dividers, the two circle icons and the disclosure icon.
     */
    public static final SparseIntArray VIEW_IDS;

    public long mDirtyFlags;

    public final View lineColorView;

    public final ImageView lineColorIcon;

    public final TextView departureTimeText;

    public final TextView arrivalTimeText;

    public final ImageView secondLineColorIcon;

    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.route_move_record_edit_top_record_detail_item_departure_divider, 11);
        VIEW_IDS.put(R.id.route_move_record_edit_top_record_detail_item_arrival_divider, 12);
        VIEW_IDS.put(R.id.route_move_record_edit_top_record_detail_item_departure_circle_icon, 13);
        VIEW_IDS.put(R.id.route_move_record_edit_top_record_detail_item_arrival_circle_icon, 14);
        VIEW_IDS.put(R.id.route_move_record_edit_top_record_detail_item_disclosure_right_icon, 15);
    }

    public RouteMoveRecordItemBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, null, VIEW_IDS));
    }

    private RouteMoveRecordItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 3 to 7 and the dividers at 11 and 12 go to the superclass. It holds the title,
        // subtitle, detail, icon and footer views that are tagged below.
        super(bindingComponent, root, (View) bindings[12], (TextView) bindings[7], (View) bindings[11], (TextView) bindings[3], (TextView) bindings[6], (ImageView) bindings[4], (TextView) bindings[5]);
        ImageView arrivalCircleIcon = (ImageView) bindings[14];
        ImageView departureCircleIcon = (ImageView) bindings[13];
        ImageView disclosureRightIcon = (ImageView) bindings[15];
        // -1 is replaced by 2 when invalidateAll runs at the end of the constructor.
        this.mDirtyFlags = -1;
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.lineColorView = (View) bindings[1];
        this.lineColorView.setTag(null);
        this.lineColorIcon = (ImageView) bindings[10];
        this.lineColorIcon.setTag(null);
        this.departureTimeText = (TextView) bindings[2];
        this.departureTimeText.setTag(null);
        this.arrivalTimeText = (TextView) bindings[8];
        this.arrivalTimeText.setTag(null);
        this.secondLineColorIcon = (ImageView) bindings[9];
        this.secondLineColorIcon.setTag(null);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.detailView.setTag(null);
        this.iconView.setTag(null);
        this.footerView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void setViewModel(MoveRecordEditTopRecordDetailUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }

        // 40 is the variable id that setVariable accepts for this model.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((MoveRecordEditTopRecordDetailUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        final MoveRecordEditTopRecordDetailUiModel viewModel = this.viewModel;
        // These defaults apply when the model is null: color 0, null texts and icon, and a hidden
        // icon.
        int resolvedLineColor = 0;
        DrawableValue moveIcon = null;
        ColorValue lineColor = null;
        UiText departureTime = null;
        UiText departureName = null;
        UiText arrivalTime = null;
        UiText arrivalName = null;
        UiText moveName = null;
        UiText distance = null;
        boolean moveIconVisible = false;
        // 3 is bit 1 (new model) or bit 2 (full rebind); either one re-reads every field of the
        // model.
        if ((dirtyFlags & 3) != 0) {
            if (viewModel != null) {
                departureTime = viewModel.departureTime;
                arrivalName = viewModel.arrivalName;
                moveIcon = viewModel.moveIcon;
                moveName = viewModel.moveName;
                distance = viewModel.distance;
                departureName = viewModel.departureName;
                lineColor = viewModel.lineColor;
                arrivalTime = viewModel.arrivalTime;
            }

            // Example: a model with no moveIcon gives moveIconVisible = false, so iconView is set
            // not visible below.
            moveIconVisible = moveIcon != null;
            // resolveColor needs a Context, taken from the root view. Without a lineColor the
            // color stays 0, which as an ARGB int is fully transparent.
            if (lineColor != null)
                resolvedLineColor = lineColor.resolveColor(getRoot().getContext());
        }

        if ((dirtyFlags & 3) != 0) {
            // A new ColorDrawable is created on every pass. With resolvedLineColor 0, the line
            // view's background is transparent.
            lineColorView.setBackground(new ColorDrawable(resolvedLineColor));
            AppUtils.setImageTint(lineColorIcon, lineColor);
            BindingAdapters.setUiText(departureTimeText, departureTime);
            BindingAdapters.setUiText(arrivalTimeText, arrivalTime);
            AppUtils.setImageTint(secondLineColorIcon, lineColor);
            // arrivalName fills titleView and departureName fills subtitleView, while
            // departureTime and arrivalTime have their own text views.
            BindingAdapters.setUiText(titleView, arrivalName);
            BindingAdapters.setUiText(subtitleView, departureName);
            BindingAdapters.setUiText(detailView, distance);
            // The icon drawable is set first, then the view's visibility follows whether moveIcon
            // was present.
            AppUtils.setDrawableImage(iconView, moveIcon);
            ViewExtensionsKt.setVisible(iconView, moveIconVisible);
            BindingAdapters.setUiText(footerView, moveName);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0)
                return true;
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 alone is caught by the mask-3 check in executeBindings, so a full rebind
            // rewrites every view.
            mDirtyFlags = 2;
        }

        requestRebind();
    }

    @Override
    public boolean onFieldChange(int index, Object viewModel, int fieldId) {
        return false;
    }
}
