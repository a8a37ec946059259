/*
 * Binds a ListItemUiModel onto a list row made of text views, two icons, a divider and a clickable
 * container. The model's plain fields drive text, colors, margins, padding and click state. Its
 * icon and badge LiveData values are observed separately, so a new drawable in either one redraws
 * only the matching icon. dirtyFlags records which of these inputs changed; executeBindings reads
 * it under the lock, clears it and runs only the sections whose mask overlaps it. Clicks on the
 * container, the icon and the disclosure icon reach onPositionClicked through three
 * PositionClickListener instances and run the model's tertiary, primary and secondary actions.
 */
package ui.binding;

import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import app.util3.AppUtils;
import app.ui.listitem.ListItemUiModel;
import app.text.ColorValue;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

/**
 * Inherits the title, subtitle, time, time end, duration, icon and disclosure icon views and the
 * timetableViewModel field from TimetableItemBindingBase. This class adds the container, the
 * divider and the click handlers.
 */
public final class DetailItemBinding extends TimetableItemBindingBase implements PositionClickListener.PositionClickCallback {

    /**
     * Each handler's position selects an action in onPositionClicked: the container's handler
     * (position 1) runs tertiaryAction, iconView's (position 2) runs primaryAction, and
     * disclosureIconView's (position 3) runs secondaryAction.
     */
    public final PositionClickListener thirdClickHandler;
    public final PositionClickListener secondClickHandler;
    public final PositionClickListener containerClickHandler;
    public final View dividerView;
    public final ConstraintLayout containerLayout;

    // bit 1: disclosure icon LiveData, bit 2: icon LiveData, bit 4: view model, bit 8: click listeners not yet bound
    public long dirtyFlags;

    public DetailItemBinding(DataBindingComponent bindingComponent, View mRoot) {
        // mapBindings gathers 9 views. Index 0 is the container and index 8 is the divider; the
        // others go to the base class in its parameter order.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 9, null, null));
    }

    private DetailItemBinding(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
        super(bindingComponent, mRoot, (TextView) bindings[2],
                (TextView) bindings[5],
                (TextView) bindings[6],
                (TextView) bindings[4],
                (TextView) bindings[3],
                (ImageView) bindings[1],
                (ImageView) bindings[7]);

        // Overwritten with 8 by invalidateAll at the end of the constructor. Bit 8 is part of
        // every section mask, so the first pass binds everything.
        dirtyFlags = -1;
        titleView.setTag(null);
        subtitleView.setTag(null);
        timeView.setTag(null);
        timeEndView.setTag(null);
        durationView.setTag(null);
        iconView.setTag(null);

        containerLayout = (ConstraintLayout) bindings[0];
        containerLayout.setTag(null);

        dividerView = (View) bindings[8];
        dividerView.setTag(null);

        disclosureIconView.setTag(null);

        mRoot.setTag(R.id.dataBinding, this);

        containerClickHandler = new PositionClickListener(this, 1);
        secondClickHandler = new PositionClickListener(this, 2);
        thirdClickHandler = new PositionClickListener(this, 3);
        // Must come after the three handlers are created, since the first bind attaches them to
        // their views.
        invalidateAll();
    }

    @Override
    public final void setTimetableViewModel(ListItemUiModel newItem) {
        // Bit 4 alone reaches all three sections, because masks 13, 12 and 14 each contain it. A
        // new model therefore also moves both LiveData observers onto its own icon and badge.
        this.timetableViewModel = newItem;
        synchronized (this) {
            dirtyFlags |= 4;
        }
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int position) {

        // Position 1 is the container click. A null model or a null tertiaryAction makes it a
        // no-op, matching the clickable flag that executeBindings derives from the same field.
        if(position == 1) {

            ListItemUiModel viewModel =  this.timetableViewModel;
            if (!(viewModel != null)) {
                return;
            }
            ListItemUiModel.TertiaryActionListener tertiaryAction = viewModel.tertiaryAction;
            if (!(tertiaryAction != null)) {
                return;
            }
            tertiaryAction.onAction();
        }
        else if(position == 2) {

            ListItemUiModel viewModel2 =  this.timetableViewModel;
            if (!(viewModel2 != null)) {
                return;
            }
            ListItemUiModel.PrimaryActionListener primaryAction = viewModel2.primaryAction;
            if (!(primaryAction != null)) {
                return;
            }
            primaryAction.onAction();
        }
        else if(position == 3) {

            ListItemUiModel viewModel3 =  this.timetableViewModel;
            if (!(viewModel3 != null)) {
                return;
            }
            ListItemUiModel.SecondaryActionListener secondaryAction = viewModel3.secondaryAction;
            if (!(secondaryAction != null)) {
                return;
            }
            secondaryAction.onAction();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Copying and clearing under the lock means a LiveData change or a setTimetableViewModel
        // call that lands during this pass sets its bit again and schedules another pass.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListItemUiModel timetableViewModel =  this.timetableViewModel;
        UiText timetableViewModelSubtitle = null;
        UiText timetableViewModelTimeEndText = null;
        int timetableViewModelDurationTextColor = 0;
        int timetableViewModelBackgroundColor = 0;
        boolean timetableViewModelDividerVisible = false;
        boolean timetableViewModelDisclosureIconClickable = false;
        DrawableValue timetableViewModelIconDrawable = null;
        boolean timetableViewModelIconClickable = false;
        boolean timetableViewModelDisclosureIconVisible = false;
        boolean timetableViewModelIconVisible = false;
        int timetableViewModelTitleMaxLines = 0;
        UiText timetableViewModelTitle = null;
        DimensionValue.ResourceDimension timetableViewModelTextSize = null;
        DrawableValue timetableViewModelDisclosureIconDrawable = null;
        boolean timetableViewModelTimeEndVisible = false;
        boolean timetableViewModelSubtitleVisible = false;
        int timetableViewModelTimeEndTextColor = 0;
        int timetableViewModelTitleTextColor = 0;
        DimensionValue timetableViewModelPadding = null;
        UiText timetableViewModelTimeText = null;
        boolean timetableViewModelDurationVisible = false;
        UiText timetableViewModelDurationText = null;
        boolean timetableViewModelContainerClickable = false;

        // Mask 15 is every bit, and the nested masks split the work: 13 (bits 1, 4 and 8) for the
        // badge LiveData, 12 (bits 4 and 8) for the plain fields, and 14 (bits 2, 4 and 8) for the
        // icon LiveData. For example, a badge emission sets only bit 1, so dirtyFlags is 1, only
        // mask 13 matches, and only disclosureIconView is redrawn.
        if ((dirtyFlags & 15) != 0) {
            if ((dirtyFlags & 13) != 0) {
                // The disclosure icon is fed by the model's badge LiveData. Registering it under
                // local field 0 ties its change callbacks to onChangeDisclosureIcon; a null model
                // registers null, which drops the earlier observer.
                LiveData<DrawableValue> timetableViewModelDisclosureIconLiveData = timetableViewModel != null ? timetableViewModel.badge : null;
                updateLiveDataRegistration(0, timetableViewModelDisclosureIconLiveData);
                timetableViewModelDisclosureIconDrawable = timetableViewModelDisclosureIconLiveData != null ? timetableViewModelDisclosureIconLiveData.getValue() : null;
                // The disclosure icon is shown only while the LiveData holds a non-null drawable.
                timetableViewModelDisclosureIconVisible = timetableViewModelDisclosureIconDrawable != null;
            }

            if ((dirtyFlags & 12) != 0) {
                ListItemUiModel.TertiaryActionListener timetableViewModelTertiaryAction = null;
                ColorValue timetableViewModelTimeEndColor = null;
                ColorValue timetableViewModelDurationColor = null;
                ColorValue timetableViewModelTitleColor = null;
                ColorValue timetableViewModelBackgroundColorValue = null;
                boolean timetableViewModelDividerHidden = false;
                if (timetableViewModel != null) {
                    timetableViewModelTertiaryAction = timetableViewModel.tertiaryAction;
                    timetableViewModelTitleMaxLines = timetableViewModel.textStyle;
                    timetableViewModelTimeEndColor = timetableViewModel.secondarySubTextColor;
                    timetableViewModelIconClickable = timetableViewModel.hasPrimaryAction;
                    timetableViewModelTimeEndText = timetableViewModel.secondaryText;
                    timetableViewModelDisclosureIconClickable = timetableViewModel.hasSecondaryAction;
                    timetableViewModelDurationText = timetableViewModel.subText;
                    // isSelected hides the divider; the value is inverted below into the visible
                    // flag.
                    timetableViewModelDividerHidden = timetableViewModel.isSelected;
                    timetableViewModelPadding = timetableViewModel.paddingStart;
                    timetableViewModelSubtitle = timetableViewModel.badgeText;
                    timetableViewModelDurationColor = timetableViewModel.subTextColor;
                    timetableViewModelTimeText = timetableViewModel.trailingText;
                    timetableViewModelTitle = timetableViewModel.name;
                    timetableViewModelTextSize = timetableViewModel.margin;
                    timetableViewModelTitleColor = timetableViewModel.nameTextColor;
                    timetableViewModelBackgroundColorValue = timetableViewModel.backgroundColor;
                }
                // The container becomes focusable and clickable only when a tertiary action
                // exists, whereas the two icons use the separate hasPrimaryAction and
                // hasSecondaryAction flags.
                timetableViewModelContainerClickable = timetableViewModelTertiaryAction != null;
                // Each optional text view is visible exactly when its text is non-null; for
                // example, a null secondaryText hides timeEndView.
                timetableViewModelTimeEndVisible = timetableViewModelTimeEndText != null;
                timetableViewModelDurationVisible = timetableViewModelDurationText != null;
                timetableViewModelDividerVisible = !timetableViewModelDividerHidden;
                timetableViewModelSubtitleVisible = timetableViewModelSubtitle != null;
                // A null ColorValue resolves to 0, a fully transparent color int, so text or a
                // background with no color given is drawn transparent.
                timetableViewModelTimeEndTextColor = (timetableViewModelTimeEndColor != null) ? timetableViewModelTimeEndColor.resolveColor(getRoot().getContext()) : 0;
                timetableViewModelDurationTextColor = (timetableViewModelDurationColor != null) ? timetableViewModelDurationColor.resolveColor(getRoot().getContext()) : 0;
                timetableViewModelTitleTextColor = (timetableViewModelTitleColor != null) ? timetableViewModelTitleColor.resolveColor(getRoot().getContext()) : 0;
                timetableViewModelBackgroundColor = (timetableViewModelBackgroundColorValue != null) ? timetableViewModelBackgroundColorValue.resolveColor(getRoot().getContext()) : 0;
            }

            if ((dirtyFlags & 14) != 0) {
                LiveData<DrawableValue> timetableViewModelIconLiveData = timetableViewModel != null ? timetableViewModel.icon : null;
                // Registering under local field 1 ties the icon LiveData to onChangeIcon, which is
                // the routing that onFieldChange relies on.
                updateLiveDataRegistration(1, timetableViewModelIconLiveData);
                timetableViewModelIconDrawable = timetableViewModelIconLiveData != null ? timetableViewModelIconLiveData.getValue() : null;
                timetableViewModelIconVisible = timetableViewModelIconDrawable != null;
            }
        }

        // The view updates follow the same masks as the value sections, so a change that comes
        // only from LiveData skips all text and click setup.
        if ((dirtyFlags & 12) != 0) {
            // The model's margin sets the end margin of the title, time end and duration views
            // alike.
            UtilsKt.setEndMargin(titleView, timetableViewModelTextSize);
            titleView.setMaxLines(timetableViewModelTitleMaxLines);
            titleView.setTextColor(timetableViewModelTitleTextColor);
            BindingAdapters.setText(titleView, timetableViewModelTitle);
            ViewExtensionsKt.setVisible(subtitleView, timetableViewModelSubtitleVisible);
            BindingAdapters.setText(subtitleView, timetableViewModelSubtitle);
            BindingAdapters.setText(timeView, timetableViewModelTimeText);
            UtilsKt.setEndMargin(timeEndView, timetableViewModelTextSize);
            timeEndView.setTextColor(timetableViewModelTimeEndTextColor);
            ViewExtensionsKt.setVisible(timeEndView, timetableViewModelTimeEndVisible);
            BindingAdapters.setText(timeEndView, timetableViewModelTimeEndText);
            UtilsKt.setEndMargin(durationView, timetableViewModelTextSize);
            durationView.setTextColor(timetableViewModelDurationTextColor);
            ViewExtensionsKt.setVisible(durationView, timetableViewModelDurationVisible);
            BindingAdapters.setText(durationView, timetableViewModelDurationText);
            // setOnClick attaches the handler and applies the clickable flag in one call, so the
            // listener stays attached even when the flag is false.
            ViewBindingAdapter.setOnClick(iconView, secondClickHandler,
                    timetableViewModelIconClickable);
            containerLayout.setBackground(new ColorDrawable(timetableViewModelBackgroundColor));
            containerLayout.setFocusable(timetableViewModelContainerClickable);
            UtilsKt.setPaddingStart(containerLayout, timetableViewModelPadding);
            ViewBindingAdapter.setOnClick(containerLayout, containerClickHandler,
                    timetableViewModelContainerClickable);
            ViewExtensionsKt.setVisible(dividerView, timetableViewModelDividerVisible);
            ViewBindingAdapter.setOnClick(disclosureIconView, thirdClickHandler,
                    timetableViewModelDisclosureIconClickable);
        }

        // Icon updates run for bits 2, 4 or 8, never for a badge-only change.
        if ((dirtyFlags & 14) != 0) {
            AppUtils.setDrawableImage(iconView, timetableViewModelIconDrawable);
            ViewExtensionsKt.setVisible(iconView, timetableViewModelIconVisible);
        }

        if ((dirtyFlags & 13) != 0) {
            AppUtils.setDrawableImage(disclosureIconView, timetableViewModelDisclosureIconDrawable);
            ViewExtensionsKt.setVisible(disclosureIconView, timetableViewModelDisclosureIconVisible);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only bit 8, which every section mask includes, so the next pass rebinds
            // everything and re-registers both LiveData observers.
            dirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids match the updateLiveDataRegistration calls in executeBindings: 0 is the
        // badge LiveData and 1 is the icon LiveData. Any other id returns false.
        switch (localFieldId) {
            case 0:
                return onChangeDisclosureIcon((LiveData<DrawableValue>) object, fieldId);
            case 1:
                return onChangeIcon((LiveData<DrawableValue>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeDisclosureIcon(LiveData<DrawableValue> disclosureIcon, int fieldId) {
        // field id 0 stands for a change of the whole observable
        if (fieldId != 0) {
            return false;
        }
        // Raising bit 1 and returning true lets the framework schedule a rebind that runs only the
        // disclosure icon section.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        return true;
    }

    /**
     * Follows the same rule as onChangeDisclosureIcon but raises bit 2, so only the icon section
     * runs again.
     */
    private boolean onChangeIcon(LiveData<DrawableValue> icon, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            dirtyFlags |= 2;
        }
        return true;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Accepts only variable id 45, the id that setTimetableViewModel notifies; any other id
        // returns false.
        if (45 == variableId) {
            setTimetableViewModel((ListItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
