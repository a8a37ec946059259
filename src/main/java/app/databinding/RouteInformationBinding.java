/*
 * Fills one row of a route listing from a SydeLiaItemUiModel: arrival and departure times, the
 * node name, congestion and door-side information, and line segments colored by the model. Data
 * flows one way. setViewModel marks the binding dirty, and executeBindings copies the model's
 * fields into locals. It then derives visibility flags and resolves colors against the root view's
 * context, and writes every view in one block. Nothing is observed and there are no included
 * layouts, so only setViewModel or invalidateAll makes the row change.
 */
package app.databinding;

import android.content.res.ColorStateList;
import android.os.Build;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.constraintlayout.helper.widget.Flow;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import text.search.BindingAdapters;
import app.route.contents.SydeLiaItemUiModel;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Binds one SydeLiaItemUiModel onto the row views. Dirty bit 0x1 marks a new view model and
 * 0x2 a full rebind, and every view update is gated on either bit (mask 0x3).
 */
public final class RouteInformationBinding extends RouteDetailBaseBinding {

    /**
     * These views carry ids but no binding expressions. Slot 18 goes to the superclass, and slot
     * 19 is read only into a local.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.base_information_area, 18);
        viewIdToIndex.put(R.id.door_and_congestion_container, 19);
    }

    public final View footerDivider;
    /**
     * Kept on this class because they receive bindings: footerDivider gets its visibility and
     * rootLayout its clickability.
     */
    public final ConstraintLayout rootLayout;

    public long dirtyFlags = -1L;

    public RouteInformationBinding(DataBindingComponent rootDataBindingComponent, View root) {
        // Twenty slots, and null because this layout has no included layouts.
        this(rootDataBindingComponent, root, ViewDataBinding.mapBindings(rootDataBindingComponent, root, 20, null, viewIdToIndex));
    }

    private RouteInformationBinding(
            DataBindingComponent rootDataBindingComponent, View root, Object[] viewIds) {
        super(
                rootDataBindingComponent,
                root,
                (View) viewIds[6],
                (TextView) viewIds[1],
                (TextView) viewIds[2],
                (View) viewIds[18],
                (ImageView) viewIds[14],
                (TextView) viewIds[15],
                (View) viewIds[7],
                (TextView) viewIds[3],
                (TextView) viewIds[4],
                (ImageView) viewIds[16],
                (ImageView) viewIds[12],
                (TextView) viewIds[13],
                (View) viewIds[5],
                (View) viewIds[8],
                (Space) viewIds[11],
                (TextView) viewIds[10],
                (View) viewIds[9]
        );
        final Flow flow2 = ((Flow) viewIds[19]);
        firstView.setTag(null);
        firstText.setTag(null);
        secondText.setTag(null);
        firstIcon.setTag(null);
        thirdText.setTag(null);
        thirdView.setTag(null);
        fourthText.setTag(null);
        fifthText.setTag(null);
        secondIcon.setTag(null);
        thirdIcon.setTag(null);
        sixthText.setTag(null);
        fourthView.setTag(null);
        fifthView.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) viewIds[0];
        this.rootLayout.setTag(null);
        this.footerDivider = (View) viewIds[17];
        this.footerDivider.setTag(null);
        contentSpace.setTag(null);
        seventhText.setTag(null);
        sixthView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 40 is the same id that setViewModel reports through notifyPropertyChanged.
        if (40 == variableId) {
            setViewModel((SydeLiaItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        ColorValue firstViewColor = null;
        ColorValue thirdViewColor = null;
        UiText thirdTextValue = null;
        UiText sixthTextValue = null;
        String firstTextValue = null;
        String fourthTextValue = null;
        String seventhTextValue = null;
        Integer firstIconResId = null;
        boolean firstTextVisible = false;
        boolean firstIconVisible = false;
        boolean fourthTextVisible = false;
        boolean secondIconVisible = false;
        boolean thirdIconVisible = false;
        boolean fourthViewVisible = false;
        boolean fifthViewVisible = false;
        boolean footerDividerVisible = false;
        boolean contentSpaceVisible = false;
        boolean sixthViewVisible = false;
        int firstViewColorValue = 0;
        int thirdViewColorValue = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        final SydeLiaItemUiModel uiModel = this.viewModel;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model every local keeps its default: all visibility flags are false and
            // all texts and colors are null. The pass then hides the row's toggled views and
            // clears their texts.
            if (uiModel != null) {
                sixthTextValue = uiModel.doorSideText;
                thirdViewColor = uiModel.departureLineColor;
                footerDividerVisible = uiModel.isTimeVisible;
                thirdTextValue = uiModel.congestionText;
                firstTextValue = uiModel.arrivalTimeText;
                seventhTextValue = uiModel.nodeName;
                sixthViewVisible = uiModel.isOutsideSection;
                // These two flags are inverted. fourthView is hidden on the first item and
                // fifthView on the last, so a single-item list hides both.
                fifthViewVisible = !uiModel.isLastItem;
                secondIconVisible = uiModel.clickable;
                fourthTextVisible = uiModel.isDepartureTimeVisible;
                contentSpaceVisible = uiModel.isInfoVisible;
                fourthViewVisible = !uiModel.isFirstItem;
                fourthTextValue = uiModel.departureTimeText;
                firstIconResId = uiModel.congestionIconRes;
                firstIconVisible = uiModel.isCongestionVisible;
                thirdIconVisible = uiModel.isDoorSideVisible;
                firstViewColor = uiModel.arrivalLineColor;
            }
            if (thirdViewColor != null) {
                // resolveColor needs a Context, which is taken from the root view. A null color
                // becomes 0.
                thirdViewColorValue = thirdViewColor.resolveColor(getRoot().getContext());
            } else {
                thirdViewColorValue = 0;
            }
            // Visibility of the arrival time comes from the text being non-null, not from a model
            // flag. The same value also controls secondText.
            firstTextVisible = firstTextValue != null;
            if (firstViewColor != null) {
                firstViewColorValue = firstViewColor.resolveColor(getRoot().getContext());
            } else {
                firstViewColorValue = 0;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The arrival color paints firstView's background and, further down, tints fourthView.
            // The departure color does the same for thirdView and fifthView.
            UtilsKt.setBackgroundColorFrom(firstView, firstViewColor);
            TextViewBindingAdapter.setText(firstText, firstTextValue);
            ViewExtensionsKt.setVisible(firstText, firstTextVisible);
            ViewExtensionsKt.setVisible(secondText, firstTextVisible);
            AppUtils.setImageResourceIfNotNull(firstIcon, firstIconResId);
            // The congestion icon and thirdText share one flag, so they show and hide together.
            ViewExtensionsKt.setVisible(firstIcon, firstIconVisible);
            ViewExtensionsKt.setVisible(thirdText, firstIconVisible);
            BindingAdapters.setUiText(thirdText, thirdTextValue);
            UtilsKt.setBackgroundColorFrom(thirdView, thirdViewColor);
            TextViewBindingAdapter.setText(fourthText, fourthTextValue);
            // fourthText and fifthText share isDepartureTimeVisible, and thirdIcon and sixthText
            // share isDoorSideVisible.
            ViewExtensionsKt.setVisible(fourthText, fourthTextVisible);
            ViewExtensionsKt.setVisible(fifthText, fourthTextVisible);
            ViewExtensionsKt.setVisible(secondIcon, secondIconVisible);
            ViewExtensionsKt.setVisible(thirdIcon, thirdIconVisible);
            ViewExtensionsKt.setVisible(sixthText, thirdIconVisible);
            BindingAdapters.setUiText(sixthText, sixthTextValue);
            ViewExtensionsKt.setVisible(fourthView, fourthViewVisible);
            ViewExtensionsKt.setVisible(fifthView, fifthViewVisible);
            // The model's clickable flag drives both secondIcon's visibility and whether the root
            // layout takes clicks.
            rootLayout.setClickable(secondIconVisible);
            ViewExtensionsKt.setVisible(footerDivider, footerDividerVisible);
            ViewExtensionsKt.setVisible(contentSpace, contentSpaceVisible);
            TextViewBindingAdapter.setText(seventhText, seventhTextValue);
            ViewExtensionsKt.setVisible(sixthView, sixthViewVisible);
            // setBackgroundTintList exists only from API 21. Below that, the two views keep their
            // untinted background. A color of 0 gives a fully transparent tint.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                fourthView.setBackgroundTintList(ColorStateList.valueOf(firstViewColorValue));
                fifthView.setBackgroundTintList(ColorStateList.valueOf(thirdViewColorValue));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // No included bindings exist, so only this binding's own flags count.
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 2 is the 0x2 full-invalidation bit. Assigning it drops a pending 0x1
            // harmlessly, because all the work is gated by 0x3.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed. A model field changed after binding shows only after setViewModel
        // is called again, even with the same instance, because that call sets 0x1.
        return false;
    }

    @Override
    public final void setViewModel(SydeLiaItemUiModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }
}
