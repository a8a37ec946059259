/*
 * Binds SysazoCommonDialogViewModel.state to a dialog with a title, a message, a top image and
 * three pairs of buttons, and reports button clicks back as SysazoCommonDialogResult values.
 * setViewModel() stores the model and flags 0x1. executeBindings() copies the state fields into
 * locals, then applies text, colors, tints and visibility in one block, and attaches the six click
 * listeners only on a full rebind. onItemSelected() maps each listener's source id to a result and
 * passes it to onResult().
 */
package app.binding2;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.commondialog.SysazoCommonDialogUiModel;
import app.commondialog.SysazoCommonDialogViewModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.uicommon.parameter.view.SysazoCommonDialogResult;
import ui.list2.IndexClickListener;
import text.search.BindingAdapters;

/**
 * Dirty bits: 0x1 is viewModel and 0x2 is the full rebind set by invalidateAll(). Clicks come back as source
 * ids 1-6 through onItemSelected.
 */
public final class SysazoCommonDialogBindingImpl extends SysazoCommonDialogBinding implements IndexClickListener.ItemSelectListener {

    /**
     * Starts with every bit set; the constructor's invalidateAll() replaces it with 0x2.
     */
    public long dirtyFlags = -1;
    /**
     * Six listeners, each fixed to one source id in the constructor and attached to one button on
     * a full rebind: v to buttonOne, w to buttonTwo, x to buttonThree, y to buttonFour, z to
     * buttonFive and a to buttonSix.
     */
    public final IndexClickListener wButtonClickListener;
    public final IndexClickListener zButtonClickListener;
    public final IndexClickListener xButtonClickListener;
    public final IndexClickListener yButtonClickListener;
    public final IndexClickListener aButtonClickListener;
    public final IndexClickListener vButtonClickListener;

    public SysazoCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindings, View root) {
        // 10 slots: the root ConstraintLayout at 0, the image at 1, the message at 2, the title at
        // 3, then the buttons at 4 to 9 in the order the constructor reads them.
        this(bindings, root, ViewDataBinding.mapBindings(bindings, root, 10, null, null));
    }

    private SysazoCommonDialogBindingImpl(androidx.databinding.DataBindingComponent bindings, View root, Object[] views) {
        super(bindings,
                root,
                ((TextView) views[3]),
        ((MaterialButton) views[5]),
        ((MaterialButton) views[8]),
        ((MaterialButton) views[4]),
        ((MaterialButton) views[9]),
        ((MaterialButton) views[6]),
        ((MaterialButton) views[7]),
                ((TextView) views[2]),
                ((ImageView) views[1]));
        ((ConstraintLayout) views[0])
                .setTag(null);
        // Clears the tags that mapBindings() used to find these views.
        this.titleText.setTag(null);
        this.buttonOne.setTag(null);
        this.buttonTwo.setTag(null);
        this.buttonThree.setTag(null);
        this.buttonFour.setTag(null);
        this.buttonFive.setTag(null);
        this.buttonSix.setTag(null);
        this.messageText.setTag(null);
        this.iconView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Ids pair with buttons in executeBindings(): 2 and 5 for the negative pair, 1 and 6 for neutral, 3 and
        // 4 for positive. Both ids of a pair report the same result.
        this.wButtonClickListener = new IndexClickListener(this, 5);
        this.zButtonClickListener = new IndexClickListener(this, 3);
        this.xButtonClickListener = new IndexClickListener(this, 1);
        this.yButtonClickListener = new IndexClickListener(this, 6);
        this.aButtonClickListener = new IndexClickListener(this, 4);
        this.vButtonClickListener = new IndexClickListener(this, 2);
        // invalidateAll() comes after the listener fields are set, because the pass it flags
        // attaches them.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 sets the model; other ids return false.
        if (45 == variableId) {
            setViewModel((SysazoCommonDialogViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Bits are copied and cleared under the lock, so a setViewModel() call during the pass
        // flags another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        SysazoCommonDialogViewModel viewModel = this.viewModel;

        ColorValue textOnBaseColor = null;
        String message = null;
        String neutralButtonText = null;
        String title = null;
        String negativeButtonText = null;
        String positiveButtonText = null;
        boolean messageNotNull = false;
        ColorValue baseColor = null;
        DrawableValue messageDrawable = null;
        boolean titleNotNull = false;
        DrawableValue stateImage = null;
        boolean imageNotNull = false;
        int colorForegroundInt = 0;
        boolean showPositiveButton = false;
        boolean showNegativeButton = false;
        boolean showNeutralButton = false;
        boolean showSecondPositiveButton = false;
        boolean showSecondNegativeButton = false;
        boolean showSecondNeutralButton = false;
        SysazoCommonDialogUiModel state_ = null;

        // Mask 3 covers a new model and a full rebind. With no model or no state, every text is
        // null, every button and the title, message and image are hidden, and colorForegroundInt
        // stays 0.
        if ((dirtyFlags & 3L) != 0) {
            if (viewModel != null) {
                state_ = viewModel.state;
            }else {
                state_ = null;
            }
            if (state_ != null) {
                showNeutralButton = state_.showHorizontalNeutralButton;
                textOnBaseColor = state_.textOnBaseColor;
                showNegativeButton = state_.showHorizontalNegativeButton;
                showSecondPositiveButton = state_.showVerticalPositiveButton;
                showSecondNeutralButton = state_.showVerticalNeutralButton;
                positiveButtonText = state_.positiveButtonText;
                showSecondNegativeButton = state_.showVerticalNegativeButton;
                message = state_.message;
                title = state_.title;
                messageDrawable = state_.titleIcon;
                negativeButtonText = state_.negativeButtonText;
                neutralButtonText = state_.neutralButtonText;
                showPositiveButton = state_.showHorizontalPositiveButton;
                baseColor = state_.baseColor;
                stateImage = state_.topImage;
            }
            messageNotNull = message != null;
            titleNotNull = title != null;
            imageNotNull = stateImage != null;
            // resolveColor() needs a Context, so the base color is turned into an int here for the
            // negative buttons' strokes. With no base color the int stays 0, which is fully
            // transparent.
            if (baseColor != null) {
                colorForegroundInt = baseColor.resolveColor(getRoot().getContext());
            }
        }
        if ((dirtyFlags & 3L) != 0) {
            ViewExtensionsKt.setVisible(this.titleText, titleNotNull);
            BindingAdapters.bindText(this.titleText, title);
            // buttonOne and buttonTwo both get the negative text, base-colored text and a stroke;
            // showHorizontalNegativeButton shows the first and showVerticalNegativeButton the
            // second.
            TextViewBindingAdapter.setText(this.buttonOne, negativeButtonText);

            BindingAdapters.bindTextColor(this.buttonOne, baseColor);
            ViewExtensionsKt.setVisible(this.buttonOne, showNegativeButton);
            this.buttonOne.setStrokeColor(ColorStateList.valueOf(colorForegroundInt));
            TextViewBindingAdapter.setText(this.buttonTwo, negativeButtonText);

            BindingAdapters.bindTextColor(this.buttonTwo, baseColor);
            ViewExtensionsKt.setVisible(this.buttonTwo, showSecondNegativeButton);
            this.buttonTwo.setStrokeColor(ColorStateList.valueOf(colorForegroundInt));
            // The neutral pair gets only text and visibility, with no color changes.
            TextViewBindingAdapter.setText(this.buttonThree, neutralButtonText);
            ViewExtensionsKt.setVisible(this.buttonThree, showNeutralButton);

            TextViewBindingAdapter.setText(this.buttonFour, neutralButtonText);
            ViewExtensionsKt.setVisible(this.buttonFour, showSecondNeutralButton);
            // The positive pair is filled: textOnBaseColor colors the text and baseColor is the
            // background tint.
            TextViewBindingAdapter.setText(this.buttonFive, positiveButtonText);
            BindingAdapters.bindTextColor(this.buttonFive, textOnBaseColor);
            BindingAdapters.setBackgroundTint(this.buttonFive, baseColor);
            ViewExtensionsKt.setVisible(this.buttonFive, showPositiveButton);

            TextViewBindingAdapter.setText(this.buttonSix, positiveButtonText);
            BindingAdapters.bindTextColor(this.buttonSix, textOnBaseColor);
            BindingAdapters.setBackgroundTint(this.buttonSix, baseColor);
            ViewExtensionsKt.setVisible(this.buttonSix, showSecondPositiveButton);
            // The message is hidden when it is null rather than shown empty.
            TextViewBindingAdapter.setText(this.messageText, message);
            ViewExtensionsKt.setVisible(this.messageText, messageNotNull);

            // The title icon goes in as the first of the four drawable arguments; the other three
            // are null.
            UtilsKt.setDrawablesFrom(this.titleText, messageDrawable, null, null, null);
            // The top image is set, then shown only when it is non-null.
            AppUtils.setDrawableImage(this.iconView, stateImage);
            ViewExtensionsKt.setVisible(this.iconView, imageNotNull);
        }
        // Listeners are attached only on the full-rebind bit. Each one reads viewModel when
        // clicked, so a later setViewModel() does not need them reattached.
        if ((dirtyFlags & 2L) != 0) {
            this.buttonOne.setOnClickListener(this.vButtonClickListener);
            this.buttonTwo.setOnClickListener(this.wButtonClickListener);
            this.buttonThree.setOnClickListener(this.xButtonClickListener);
            this.buttonFour.setOnClickListener(this.yButtonClickListener);
            this.buttonFive.setOnClickListener(this.zButtonClickListener);
            this.buttonSix.setOnClickListener(this.aButtonClickListener);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // There are no child bindings, so pending means only a non-zero mask.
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
                // Replaces any earlier bits. 0x2 falls in mask 3, so the next pass reapplies all
                // state and reattaches the listeners.
                dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(
            int localFieldId, Object object, int fieldId) {
        // Nothing is registered for observation here, so there is no field change to handle.
        return false;
    }
    @Override
    public final void setViewModel(SysazoCommonDialogViewModel ViewModel) {
        this.viewModel = ViewModel;
        synchronized (this) {
                this.dirtyFlags |= 0x1L;
        }
        // Id 45 is the one setVariable() dispatches on; requestRebind() then schedules the pass
        // that applies the new state.
        notifyPropertyChanged(45);
        super.requestRebind();
    }

    @Override
    public final void onItemSelected(int sourceId) {
        // A null viewModel makes every click a no-op, and ids outside 1 to 6 fall to default and
        // are ignored. For example, buttonSix carries id 4, so its click sends
        // ON_POSITIVE_BUTTON_CLICK, the same result as buttonFive's id 3.
        switch(sourceId) {
            case 1: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_NEUTRAL_BUTTON_CLICK);
                }
                break;
            }
            case 2: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_NEGATIVE_BUTTON_CLICK);
                }
                break;
            }
            case 3: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_POSITIVE_BUTTON_CLICK);
                }
                break;
            }
            case 4: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_POSITIVE_BUTTON_CLICK);
                }
                break;
            }
            case 5: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_NEGATIVE_BUTTON_CLICK);
                }
                break;
            }
            case 6: {
                SysazoCommonDialogViewModel viewModel = this.viewModel;
                if (viewModel != null) {
                    viewModel.onResult(SysazoCommonDialogResult.ON_NEUTRAL_BUTTON_CLICK);
                }
                break;
            }
            default:
                break;
        }
    }
}
