/*
 * Binds one timetable operation row from a TimetableDetailOperationItemUiModel. setViewModel sets
 * bit 1 and invalidateAll sets bit 2, and either one makes executeBindings copy the model's fields
 * into locals. From those locals it derives visibility flags and resolves colour values into ints.
 * It then pushes texts, icons, colours and visibility to thirteen views in one pass. A null model
 * writes nulls, zeros and false, which clears the row and hides its optional parts.
 */
package app.databinding2;

import android.content.res.ColorStateList;
import app.util3.AppUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.timetable.detail.TimetableDetailOperationItemUiModel;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import app.util.UtilsKt;
import app.util.ViewBindingAdapters;
import text.search.BindingAdapters;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TimetableOperationItemBinding extends ResultDetailBinding {
    public static final SparseIntArray sViewIds = new SparseIntArray();
    public long dirtyFlags;
    /**
     * The root ConstraintLayout from slot 0 is kept here because it receives the row's background
     * colour.
     */
    public final ConstraintLayout mboundView01;

    static {
        // The barrier has no binding tag, so it is mapped to slot 13. It is cast in the
        // constructor but not stored.
        sViewIds.put(R.id.timetable_departure_arrival_operation_item_right_contents_barrier, 13);
    }

    public TimetableOperationItemBinding(DataBindingComponent bindingComponent, View view) {
        // Fourteen slots are mapped: the root at 0, the bound views at 1 to 12 and the barrier at
        // 13.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 14, null, sViewIds));
    }

    private TimetableOperationItemBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (TextView) bindings[2], (ImageView) bindings[9], (TextView) bindings[1], (TextView) bindings[7], (TextView) bindings[4], (TextView) bindings[5], (ImageView) bindings[12], (TextView) bindings[3], (TextView) bindings[8], (TextView) bindings[10], (MaterialButton) bindings[11], (ConstraintLayout) bindings[6]);
        Barrier barrier = (Barrier) bindings[13];
        // Marks everything dirty for the moment; invalidateAll below replaces this with bit 2.
        this.dirtyFlags = -1L;
        this.mboundView01 = (ConstraintLayout) bindings[0];
        this.mboundView01.setTag(null);
        this.arrivalTimeText.setTag(null);
        this.congestionLevelIcon.setTag(null);
        this.departureTimeText.setTag(null);
        this.destinationText.setTag(null);
        this.reserveButtonText.setTag(null);
        this.longNameText.setTag(null);
        this.delayIcon.setTag(null);
        this.nameText.setTag(null);
        this.platformNumberText.setTag(null);
        this.delayMinuteText.setTag(null);
        this.reserveButton.setTag(null);
        this.rootLayout.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 is accepted; any other id returns false.
        if (40 == variableId) {
            setViewModel((TimetableDetailOperationItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            // The flags are copied and cleared under the lock, so a model set during the bind
            // keeps its own bit.
            this.dirtyFlags = 0L;
        }
        TimetableDetailOperationItemUiModel timetableDetailOperationItemUiModel = this.mViewModel;
        // 3 covers bit 1 (model set) and bit 2 (full invalidate). Every write below depends on
        // this value.
        long changedFlags = flags & 3;
        // These two start as null outside the branch, so a null model leaves them null. The
        // destination text is then hidden and the background is given null.
        UiText destination = null;
        ColorValue backgroundColor = null;
        UiText arrivalTime;
        String platformNumber;
        String departureTime;
        String trainTypeName;
        String longName;
        DrawableValue congestionLevelIcon;
        int reserveButtonTextRes;
        boolean isExtraInfoVisible;
        UiText delayMinute;
        boolean isCongestionIconVisible;
        boolean isReserveButtonVisible;
        boolean congestionLevelIconVisible;
        boolean destinationVisible;
        boolean delayMinuteVisible;
        boolean platformNumberVisible;
        int trainTypeBackgroundColorInt;
        int trainTypeTextColorInt;
        boolean isLongNameVisible;
        boolean isFirstDepartureVisible;
        if (changedFlags != 0L) {
            ColorValue trainTypeTextColor;
            ColorValue trainTypeBackgroundColor;
            if (timetableDetailOperationItemUiModel != null) {
                isCongestionIconVisible = timetableDetailOperationItemUiModel.hasCongestionIcon;
                destination = timetableDetailOperationItemUiModel.destination;
                isExtraInfoVisible = timetableDetailOperationItemUiModel.hasExtraInfo;
                delayMinute = timetableDetailOperationItemUiModel.delayMinute;
                isLongNameVisible = timetableDetailOperationItemUiModel.showLongName;
                arrivalTime = timetableDetailOperationItemUiModel.arrivalTime;
                platformNumber = timetableDetailOperationItemUiModel.platformNumber;
                backgroundColor = timetableDetailOperationItemUiModel.backgroundColor;
                departureTime = timetableDetailOperationItemUiModel.departureTime;
                trainTypeName = timetableDetailOperationItemUiModel.name;
                trainTypeTextColor = timetableDetailOperationItemUiModel.trainTypeTextColor;
                longName = timetableDetailOperationItemUiModel.longName;
                congestionLevelIcon = timetableDetailOperationItemUiModel.congestionLevelIcon;
                isFirstDepartureVisible = timetableDetailOperationItemUiModel.isFirstDeparture;
                isReserveButtonVisible = timetableDetailOperationItemUiModel.showReserveButton;
                reserveButtonTextRes = timetableDetailOperationItemUiModel.reserveButtonTextRes;
                trainTypeBackgroundColor = timetableDetailOperationItemUiModel.color;
            } else {
                trainTypeBackgroundColor = null;
                congestionLevelIcon = null;
                delayMinute = null;
                arrivalTime = null;
                platformNumber = null;
                departureTime = null;
                trainTypeName = null;
                trainTypeTextColor = null;
                longName = null;
                reserveButtonTextRes = 0;
                isExtraInfoVisible = false;
                isLongNameVisible = false;
                isCongestionIconVisible = false;
                isFirstDepartureVisible = false;
                isReserveButtonVisible = false;
            }
            // Four visibilities follow nullness alone. For example, a platformNumber of "3" shows
            // the platform text, while null hides it. A null model hides all four views.
            congestionLevelIconVisible = congestionLevelIcon != null;
            destinationVisible = destination != null;
            delayMinuteVisible = delayMinute != null;
            platformNumberVisible = platformNumber != null;
            // Colour values are resolved against the root view's context. A missing colour becomes
            // 0, an ARGB int with every channel zero, which is fully transparent.
            if (trainTypeTextColor != null) {
                trainTypeTextColorInt = trainTypeTextColor.resolveColor(getRoot().getContext());
            } else {
                trainTypeTextColorInt = 0;
            }
            if (trainTypeBackgroundColor != null) {
                trainTypeBackgroundColorInt = trainTypeBackgroundColor.resolveColor(getRoot().getContext());
            } else {
                trainTypeBackgroundColorInt = 0;
            }
        } else {
            // These defaults only satisfy definite assignment. Every write below is gated by the
            // same mask, so they are never applied.
            congestionLevelIcon = null;
            arrivalTime = null;
            platformNumber = null;
            departureTime = null;
            trainTypeName = null;
            longName = null;
            delayMinute = null;
            congestionLevelIconVisible = false;
            destinationVisible = false;
            trainTypeTextColorInt = 0;
            isFirstDepartureVisible = false;
            isLongNameVisible = false;
            isCongestionIconVisible = false;
            trainTypeBackgroundColorInt = 0;
            platformNumberVisible = false;
            delayMinuteVisible = false;
            reserveButtonTextRes = 0;
            isReserveButtonVisible = false;
            isExtraInfoVisible = false;
        }
        if (changedFlags != 0L) {
            // The root background is set from the model's backgroundColor, which may be null as
            // noted above.
            ViewBindingAdapters.setBackgroundColorFrom(this.mboundView01, backgroundColor);
            BindingAdapters.setUiText(this.arrivalTimeText, arrivalTime);
            AppUtils.setDrawableImage(this.congestionLevelIcon, congestionLevelIcon);
            ViewExtensionsKt.setVisible(this.congestionLevelIcon, congestionLevelIconVisible);
            TextViewBindingAdapter.setText(this.departureTimeText, departureTime);
            ViewExtensionsKt.setVisible(this.destinationText, destinationVisible);
            BindingAdapters.setUiText(this.destinationText, destination);
            // The reserve-button text view's visibility follows isFirstDeparture rather than
            // showReserveButton.
            ViewExtensionsKt.setVisible(this.reserveButtonText, isFirstDepartureVisible);
            TextViewBindingAdapter.setText(this.longNameText, longName);
            ViewExtensionsKt.setVisible(this.longNameText, isLongNameVisible);
            // The delay icon's visibility follows hasCongestionIcon.
            ViewExtensionsKt.setVisible(this.delayIcon, isCongestionIconVisible);
            TextViewBindingAdapter.setText(this.nameText, trainTypeName);
            // When no text colour is given, this applies 0, the transparent colour.
            this.nameText.setTextColor(trainTypeTextColorInt);
            TextViewBindingAdapter.setText(this.platformNumberText, platformNumber);
            ViewExtensionsKt.setVisible(this.platformNumberText, platformNumberVisible);
            ViewExtensionsKt.setVisible(this.delayMinuteText, delayMinuteVisible);
            BindingAdapters.setUiText(this.delayMinuteText, delayMinute);
            // The int overload of setText reads reserveButtonTextRes as a string resource id.
            this.reserveButton.setText(reserveButtonTextRes);
            ViewExtensionsKt.setVisible(this.reserveButton, isReserveButtonVisible);
            ViewExtensionsKt.setVisible(this.rootLayout, isExtraInfoVisible);
            // setBackgroundTintList needs API 21, so on older builds the train-type background
            // colour is not applied.
            if (ViewDataBinding.getBuildSdkInt() >= 21) {
                this.nameText.setBackgroundTintList(ColorStateList.valueOf(trainTypeBackgroundColorInt));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Bit 2 lies inside the 3 mask, so a full invalidate rewrites every view.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(TimetableDetailOperationItemUiModel timetableDetailOperationItemUiModel) {
        // The model is stored before bit 1 is set, so the rebind reads it.
        this.mViewModel = timetableDetailOperationItemUiModel;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }
}
