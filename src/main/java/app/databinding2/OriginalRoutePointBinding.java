/*
 * Concrete binding for one point row of a route: it maps 13 view slots from the inflated layout,
 * holds an OriginalRoutePointSectionItemUiModel, and copies its times, colors, tints, visibility
 * flags and name into the views. setViewModel sets bit 1 and invalidateAll sets bit 2 in
 * mDirtyFlags under the object lock, and both ask for a rebind. executeBindings later takes and
 * clears those bits under the same lock, and writes to the views when either bit is set.
 * Properties inside the model are not observed, so a change to them needs another setViewModel
 * call.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.util.UtilsKt;
import app.util3.AppUtils;
import text.search.BindingAdapters;
import transportation.originalroute.ui.OriginalRoutePointSectionItemUiModel;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OriginalRoutePointBinding extends TransportationRouteItemBinding {

    /**
     * Maps the layout ids of the barrier and guideline, which have no binding expression, to slots
     * 11 and 12 of the array that mapBindings fills.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        // sparse IDレイアウト(ビューに割り振られた一意な数字)を登録 (R.id.* の参照)
        sparseIntArray.put(R.id.transportation_original_route_point_departure_arrival_barrier, 11);
        sparseIntArray.put(R.id.transportation_original_route_point_departure_arrival_icon_center_guideline, 12);
    }


    // データバインディング対象のフィールドの分だけ変数が存在する
    public long mDirtyFlags = -1L;


    /**
     * mapBindings walks the inflated tree once and returns a 13-slot array: views found by their
     * binding tag, plus the two id-mapped views at 11 and 12.
     */
    public OriginalRoutePointBinding(DataBindingComponent bindingComponent, View root) {
        // データバインディング対象となるオブジェクト郡
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
    }

    /**
     * Slots 0 to 10 go to the superclass; the barrier and guideline are only cast here.
     */
    private OriginalRoutePointBinding(DataBindingComponent bindingComponent, View root, Object[] objects) {
        super(
                bindingComponent,
                root,
                (TextView) objects[2],
                (TextView) objects[1],
                (TextView) objects[6],
                (View) objects[7],
                (TextView) objects[4],
                (MaterialButton) objects[10],
                (ImageView) objects[5],
                (ImageView) objects[3],
                (ConstraintLayout) objects[0],
                (TextView) objects[9],
                (TextView) objects[8]);

        Barrier barrier = (Barrier) objects[11];
        Guideline guideline = (Guideline) objects[12];

        // XMLのバインディング対象設定に対応したViewとデータバインディングを紐づける
        titleText.setTag(null);
        subtitleText.setTag(null);
        durationText.setTag(null);
        dividerView.setTag(null);
        distanceText.setTag(null);
        actionButton.setTag(null);
        startIcon.setTag(null);
        endIcon.setTag(null);
        containerLayout.setTag(null);
        labelText.setTag(null);
        noteText.setTag(null);
        // Tagging the root with this binding lets DataBindingUtil return this instance for the
        // view instead of building another one.
        root.setTag(R.id.dataBinding, this);

        // Viewのデータバインディングを有効化
        invalidateAll();
    }

    /**
     * Bit 1 marks a new model. It is ORed in so that a pending bit 2 survives. The field is
     * assigned outside the lock, so executeBindings reads whichever model was set last.
     */
    @Override
    public final void setViewModel(OriginalRoutePointSectionItemUiModel newViewModel) {
        this.viewModel = newViewModel;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        // Property callbacks learn that variable id 40 changed. requestRebind then schedules
        // executeBindings rather than running it now.
        notifyPropertyChanged(40);
        requestRebind();
    }


    /**
     * Only variable id 40 is accepted, with an unchecked cast to the model type. Any other id
     * returns false, telling the caller the variable was not set.
     */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((OriginalRoutePointSectionItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Copying the flags and zeroing them inside one lock means a setter that runs during this pass
     * sets fresh bits and schedules another pass, rather than being lost.
     */
    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        OriginalRoutePointSectionItemUiModel viewModel = this.viewModel;

        // Example: after setViewModel the flags are 1, after invalidateAll they are 2, and with
        // both before one pass they are 3. Any nonzero j rebinds every view.
        long j = dirtyFlags & 3L;

        // データバインディング対象となる変数
        ColorValue.ResourceColor outlineColor = null;
        ColorValue.ResourceColor textColor;
        ColorValue.ResourceColor backgroundColor;
        ColorValue departureIconTint;
        ColorValue.AttributeColor timeColor;
        String arrivalTime;
        DrawableValue departureIconBackground;
        String departureTime;
        boolean showErrorTime;
        int strokeColor;
        boolean showDepartureTime;
        boolean canSearchFromHere;
        boolean showActionButtonNegate;
        boolean showArrivalTime;
        String name;
        ColorValue.ResourceColor iconColor;

        if (j != 0L) {
            boolean showActionButton;
            // A null model turns every value into null or false, so texts are cleared and most
            // views hide. The action button still shows, because its visibility is the negation of
            // isEditMemoScreen.
            if (viewModel != null) {
                iconColor = viewModel.iconColor;
                showErrorTime = viewModel.showErrorTime;
                textColor = viewModel.textColor;
                backgroundColor = viewModel.backgroundColor;
                departureIconTint = viewModel.departureIconTint;
                timeColor = viewModel.timeColor;
                arrivalTime = viewModel.arrivalTime;
                departureIconBackground = viewModel.departureIconBackground;
                showArrivalTime = viewModel.showArrivalTime;
                departureTime = viewModel.departureTime;
                name = viewModel.name;
                showDepartureTime = viewModel.showDepartureTime;
                showActionButton = viewModel.isEditMemoScreen;
                canSearchFromHere = viewModel.canSearchFromHere;
                outlineColor = viewModel.outlineColor;
            } else {
                iconColor = null;
                textColor = null;
                backgroundColor = null;
                departureIconTint = null;
                timeColor = null;
                arrivalTime = null;
                departureIconBackground = null;
                departureTime = null;
                name = null;
                canSearchFromHere = false;
                showActionButton = false;
                showErrorTime = false;
                showArrivalTime = false;
                showDepartureTime = false;
            }
            // The button shows outside the edit memo screen: isEditMemoScreen true gives false
            // here.
            showActionButtonNegate = !showActionButton;
            // outlineColor starts as null and is only filled from a non-null model. A missing
            // model or color therefore gives stroke 0, which ColorStateList.valueOf makes a fully
            // transparent stroke.
            if (outlineColor != null) {
                strokeColor = outlineColor.resolveColor(getRoot().getContext());
            } else {
                strokeColor = 0;
            }
        } else {
            iconColor = null;
            textColor = null;
            backgroundColor = null;
            departureIconTint = null;
            timeColor = null;
            arrivalTime = null;
            departureIconBackground = null;
            departureTime = null;
            name = null;
            showDepartureTime = false;
            showArrivalTime = false;
            canSearchFromHere = false;
            showActionButtonNegate = false;
            showErrorTime = false;
            strokeColor = 0;
        }
        // Every view write sits under the same j test, so a pass with neither bit 1 nor bit 2 set
        // leaves the views untouched.
        if (j != 0L) {
            // titleText and subtitleText both follow showArrivalTime, and durationText and
            // distanceText follow showDepartureTime. dividerView and both icons share
            // canSearchFromHere, and both icons take departureIconTint.
            UtilsKt.setVisibleOrInvisible(this.titleText, showArrivalTime);
            TextViewBindingAdapter.setText(this.subtitleText, arrivalTime);
            BindingAdapters.setTextColorFrom(this.subtitleText, timeColor);
            ViewExtensionsKt.setVisible(this.subtitleText, showArrivalTime);
            UtilsKt.applyBackgroundDrawable(this.durationText, departureIconBackground);
            UtilsKt.setVisibleOrInvisible(this.durationText, showDepartureTime);
            ViewExtensionsKt.setVisible(this.dividerView, canSearchFromHere);
            TextViewBindingAdapter.setText(this.distanceText, departureTime);
            BindingAdapters.setTextColorFrom(this.distanceText, departureIconTint);
            ViewExtensionsKt.setVisible(this.distanceText, showDepartureTime);
            UtilsKt.setBackgroundColorFrom(this.actionButton, backgroundColor);
            BindingAdapters.setTextColorFrom(this.actionButton, textColor);
            ViewExtensionsKt.setVisible(this.actionButton, showActionButtonNegate);
            BindingAdapters.setIconTint(this.actionButton, iconColor);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(strokeColor));
            ViewExtensionsKt.setVisible(this.startIcon, canSearchFromHere);
            AppUtils.setImageTint(this.startIcon, departureIconTint);
            ViewExtensionsKt.setVisible(this.endIcon, canSearchFromHere);
            AppUtils.setImageTint(this.endIcon, departureIconTint);
            ViewExtensionsKt.setVisible(this.labelText, showErrorTime);
            TextViewBindingAdapter.setText(this.noteText, name);
        }
    }


    /**
     * True from a setter or invalidateAll until the next executeBindings clears the bits.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }


    /**
     * Overwrites the flags with bit 2 instead of ORing it in. executeBindings treats bits 1 and 2
     * alike, so a pending bit 1 needs no keeping.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2L;
        }
        requestRebind();
    }


    /**
     * No observable fields are registered, so this returns false. Only setViewModel or
     * invalidateAll trigger a rebind.
     */
    @Override
    public final boolean onFieldChange(int fieldId, Object obj, int b) {
        return false;
    }
}
