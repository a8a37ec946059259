/*
 * Concrete binding for a car move section of an original route. Each rebind copies the
 * OriginalRouteMoveSectionCarUiModel's texts, colors and icon onto an info card layout, and it
 * toggles row visibility by which texts are present and whether the memo editing screen is active.
 * Setting the model sets bit 0x1 and invalidateAll sets 0x2, and every update block masks with
 * 0x3, so either one causes a full update. Nothing is observed, so later changes inside the same
 * model object appear only after setViewModel or invalidateAll.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import transportation.originalroute.ui.OriginalRouteMoveSectionCarUiModel;
import text.search.BindingAdapters;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TransportationCarSectionBinding extends InfoCardBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        // These four views are located by id at indexes 11 to 14 of the fifteen mapped entries;
        // only index 12 is handed to the base class.
        viewIndexMap.put(R.id.transportation_original_route_move_section_car_line_center_guideline, 11);
        viewIndexMap.put(R.id.transportation_original_route_move_section_car_item_line, 12);
        viewIndexMap.put(R.id.transportation_original_route_move_section_car_item_highway_fare_top_barrier, 13);
        viewIndexMap.put(R.id.transportation_original_route_move_section_car_item_taxi_fare_par_person_icon, 14);
    }

    public long dirtyFlags = -1L;
    public final Space spacer;

    public TransportationCarSectionBinding(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, null, viewIndexMap));
    }

    private TransportationCarSectionBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        // The base class receives ten of the mapped views in this order, and its constructor's
        // parameter order decides which field each one fills, so an index and its position here
        // must change together.
        super(component, root
                , (TextView) bindingComponents[2]
                , (TextView) bindingComponents[1]
                , (MaterialButton) bindingComponents[5]
                , (TextView) bindingComponents[6]
                , (View) bindingComponents[12]
                , (TextView) bindingComponents[4]
                , (ConstraintLayout) bindingComponents[7]
                , (TextView) bindingComponents[8]
                , (TextView) bindingComponents[9]
                , (TextView) bindingComponents[3]
        );
        ((ConstraintLayout) bindingComponents[0]).setTag(null);
        // Index 10 is the spacer, which is shown only on the memo editing screen.
        this.spacer = (Space) bindingComponents[10];
        this.spacer.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        this.actionButton.setTag(null);
        this.descriptionText.setTag(null);
        this.statusText.setTag(null);
        this.rootLayout.setTag(null);
        this.fareLabelText.setTag(null);
        this.valueText.setTag(null);
        this.unitText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Full invalidation bit; the initial -1 keeps the binding pending until this runs.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(OriginalRouteMoveSectionCarUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 40 is the variable id that setVariable also accepts.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((OriginalRouteMoveSectionCarUiModel) variable);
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
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        OriginalRouteMoveSectionCarUiModel viewModel = this.mViewModel;
        UiText viewModelHighwayFareText = null;
        boolean viewModelHighwayFareTextIsNull = false;
        boolean isEditMemoScreen = false;
        boolean notEditMemoScreen = false;
        boolean viewModelCarRegulationTypeTextIsNull = false;
        boolean viewModelTaxiFarePerPersonTextIsNull = false;
        UiText viewModelCarRegulationTypeText = null;
        ColorValue.ResourceColor viewModelTimeMinuteColor = null;
        UiText viewModelTaxiFarePerPersonText = null;
        UiText viewModelTaxiFarePerPersonPrice = null;
        DrawableValue viewModelMoveIconDrawable = null;
        int colorStateListValueOfViewModelBorderColorInt = 0;
        ColorValue.ResourceColor viewModelBackgroundColor = null;
        UiText viewModelDepartureAndArrivalText = null;
        ColorValue.ResourceColor viewModelMoveIconColor = null;
        UiText viewModelTypeText = null;
        UiText viewModelTimeMinute = null;

        if ((dirtyFlags & 0x3L) != 0) {
            // Kept local to this block because it is needed only to resolve the stroke color
            // below.
            ColorValue.ResourceColor viewModelBorderColor = null;

            // With a null model every text stays null and isEditMemoScreen stays false, so the
            // action button shows while the fare, regulation and taxi rows are hidden.
            if (viewModel != null) {
                // read viewModel.memoIconColor
                viewModelMoveIconColor = viewModel.memoIconColor;
                // read viewModel.memoTextColor
                viewModelTimeMinuteColor = viewModel.memoTextColor;
                // read viewModel.highwayFareText
                viewModelHighwayFareText = viewModel.highwayFareText;
                // read viewModel.memoBackgroundColor
                viewModelBackgroundColor = viewModel.memoBackgroundColor;
                // read viewModel.timeMinute
                viewModelTimeMinute = viewModel.timeMinute;
                // read viewModel.departureAndArrivalText
                viewModelDepartureAndArrivalText = viewModel.departureAndArrivalText;
                // read viewModel.carRegulationTypeText
                viewModelCarRegulationTypeText = viewModel.carRegulationTypeText;
                // read viewModel.taxiFarePerPersonPrice
                viewModelTaxiFarePerPersonPrice = viewModel.taxiFarePerPersonPrice;
                // read viewModel.taxiFarePerPersonText
                viewModelTaxiFarePerPersonText = viewModel.taxiFarePerPersonText;
                // read viewModel.isEditMemoScreen
                isEditMemoScreen = viewModel.isEditMemoScreen;
                // read viewModel.moveIconDrawable
                viewModelMoveIconDrawable = viewModel.moveIconDrawable;
                // read viewModel.memoOutlineColor
                viewModelBorderColor = viewModel.memoOutlineColor;
                // read viewModel.typeText
                viewModelTypeText = viewModel.typeText;
            }

            // Each of these flags is true when its text is non-null, and each gates the matching
            // row's visibility.
            viewModelHighwayFareTextIsNull = (viewModelHighwayFareText) != (null);
            viewModelCarRegulationTypeTextIsNull = (viewModelCarRegulationTypeText) != (null);
            viewModelTaxiFarePerPersonTextIsNull = (viewModelTaxiFarePerPersonText) != (null);
            // The inverse of isEditMemoScreen, used for the action button and both fare rows.
            notEditMemoScreen = !isEditMemoScreen;

            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelHighwayFareTextIsNull) {
                    dirtyFlags |= 0x8L;
                }
                else {
                    dirtyFlags |= 0x4L;
                }
            }
            if ((dirtyFlags & 0x3L) != 0) {
                if (viewModelTaxiFarePerPersonTextIsNull) {
                    dirtyFlags |= 0x20L;
                }
                else {
                    dirtyFlags |= 0x10L;
                }
            }
            // Without an outline color the int stays 0, so the stroke below is built from color 0,
            // which as ARGB is fully transparent.
            if (viewModelBorderColor != null) {
                // Resolved against the root view's context because the stroke needs a concrete
                // color int rather than a resource reference.
                colorStateListValueOfViewModelBorderColorInt = viewModelBorderColor.resolveColor(getRoot().getContext());
            }
        }

        // the highway fare and the taxi fare rows are shown only outside the memo editing screen
        boolean showHighwayFare = false;
        boolean showTaxiFarePerPerson = false;
        if ((dirtyFlags & 0x3L) != 0) {
            // Example: outside the memo editor, with highway fare text set and no taxi text,
            // showHighwayFare is true and showTaxiFarePerPerson is false, so only the highway row
            // appears. On the memo editor both are false whatever the texts are.
            showHighwayFare = viewModelHighwayFareTextIsNull ? notEditMemoScreen : false;
            showTaxiFarePerPerson = viewModelTaxiFarePerPersonTextIsNull ? notEditMemoScreen : false;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            // The spacer and title text appear only on the memo editing screen, which is the
            // opposite of the action button.
            ViewExtensionsKt.setVisible(this.spacer, isEditMemoScreen);
            ViewExtensionsKt.setVisible(this.titleText, isEditMemoScreen);
            BindingAdapters.setTextValue(this.titleText, viewModelDepartureAndArrivalText);
            BindingAdapters.setTextValue(this.subtitleText, viewModelTimeMinute);
            // The action button takes its background, text color, icon tint and stroke from the
            // model's memo background, memo text, memo icon and memo outline colors.
            UtilsKt.setBackgroundColorFrom(this.actionButton, viewModelBackgroundColor);
            BindingAdapters.setButtonTextColor(this.actionButton, viewModelTimeMinuteColor);
            ViewExtensionsKt.setVisible(this.actionButton, notEditMemoScreen);
            BindingAdapters.setIconTint(this.actionButton, viewModelMoveIconColor);
            this.actionButton.setStrokeColor(ColorStateList.valueOf(colorStateListValueOfViewModelBorderColorInt));
            ViewExtensionsKt.setVisible(this.descriptionText, showHighwayFare);
            BindingAdapters.setTextValue(this.descriptionText, viewModelHighwayFareText);
            // The regulation type row depends only on its text being present, not on the editing
            // screen.
            ViewExtensionsKt.setVisible(this.statusText, viewModelCarRegulationTypeTextIsNull);
            BindingAdapters.setTextValue(this.statusText, viewModelCarRegulationTypeText);
            // rootLayout's visibility follows the taxi fare per person text and the editing
            // screen; the three texts below are set even while it is hidden.
            ViewExtensionsKt.setVisible(this.rootLayout, showTaxiFarePerPerson);
            BindingAdapters.setTextValue(this.fareLabelText, viewModelTaxiFarePerPersonText);
            BindingAdapters.setTextValue(this.valueText, viewModelTaxiFarePerPersonPrice);
            BindingAdapters.setTextValue(this.unitText, viewModelTypeText);
            // moveIconDrawable goes into the first of four drawable slots of unitText, and null is
            // passed for the other three.
            UtilsKt.setDrawablesFrom(this.unitText, viewModelMoveIconDrawable, null, null, null);
        }
    }
}
