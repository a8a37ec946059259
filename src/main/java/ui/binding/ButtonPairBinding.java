/*
 * Binds a DialogUiModel onto a row of two buttons. The first button shows the model's negative
 * text, style and action, the second shows the positive ones, and the enclosing LinearLayout takes
 * the model's background color. setItem stores the model and marks it dirty. The data binding
 * framework later calls executeBindings, which copies and clears dirtyFlags under the instance
 * lock and then pushes text, icons, colors and enabled state onto the views. Clicks come back
 * through two PositionClickListener instances; onPositionClicked maps their positions 1 and 2 to
 * the negative and positive actions of whatever model is current at click time.
 */
package ui.binding;

import android.content.res.ColorStateList;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import clicklisteners.PositionClickListener;
import status.model.DialogUiModel;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;

/**
 * Implementing PositionClickCallback lets one onPositionClicked method serve both buttons, which
 * it tells apart by the position each listener was built with.
 */
public final class ButtonPairBinding extends TwoButtonBinding implements PositionClickListener.PositionClickCallback {

    /**
     * Built with position 1 and set on firstButton, so its clicks reach the negative action;
     * secondClickHandler uses position 2 for the positive action.
     */
    public final PositionClickListener firstClickHandler;
    public final PositionClickListener secondClickHandler;
    public final LinearLayout rootLayout;

    // bit 1: item, bit 2: click listeners not yet bound
    public long dirtyFlags;

    public ButtonPairBinding(DataBindingComponent bindingComponent, View mRoot) {
        // mapBindings collects the 3 mapped views under mRoot into an array: index 0 is the root
        // LinearLayout, and 1 and 2 are the two buttons, as the private constructor unpacks them.
        this(bindingComponent, mRoot, ViewDataBinding.mapBindings(bindingComponent, mRoot, 3, null, null));
    }

    private ButtonPairBinding(DataBindingComponent bindingComponent, View mRoot, Object[] bindings) {
        super(bindingComponent, mRoot, (MaterialButton) bindings[1],
                (MaterialButton) bindings[2]);

        // Starts with every bit set, but invalidateAll at the end of the constructor replaces it
        // with 2, which still matches mask 3 in executeBindings, so the first pass binds both the
        // listeners and the view properties.
        dirtyFlags = -1;
        firstButton.setTag(null);
        secondButton.setTag(null);

        rootLayout = (LinearLayout) bindings[0];
        rootLayout.setTag(null);

        // Storing this binding under R.id.dataBinding on the root lets code that holds only the
        // root view look the binding up again.
        mRoot.setTag(R.id.dataBinding, this);

        secondClickHandler = new PositionClickListener(this, 2);
        firstClickHandler = new PositionClickListener(this, 1);
        // Must run after both handlers exist, because the bind it schedules attaches them when bit
        // 2 is set.
        invalidateAll();
    }

    @Override
    public final void setItem(DialogUiModel newItem) {
        // Only bit 1 is raised, because the listeners are already attached; the next
        // executeBindings rewrites the view properties and skips setOnClickListener.
        this.item = newItem;
        synchronized (this) {
            dirtyFlags |= 1;
        }
        // Notifies under id 45, the same id that setVariable routes to this method.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override
    public final void onPositionClicked(int position) {

        // Position 1 belongs to firstButton and runs the negative action. A null model or a null
        // action makes the click do nothing, which matches executeBindings disabling the button
        // when that action is null.
        if (position == 1) {

            DialogUiModel item =  this.item;
            if (!(item != null)) {
                return;
            }
            Function0<Unit> negativeClickAction = item.negativeClickAction;
            if (!(negativeClickAction != null)) {
                return;
            }
            negativeClickAction.invoke();
        }
        else if(position == 2) {

            DialogUiModel item2 =  this.item;
            if (!(item2 != null)) {
                return;
            }
            Function0<Unit> positiveClickAction = item2.positiveClickAction;
            if (!(positiveClickAction != null)) {
                return;
            }
            positiveClickAction.invoke();
        }
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        boolean itemNegativeStyleEnabled = false;
        UiText itemNegativeStyleTextUiText = null;
        int itemNegativeStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor = 0;
        int itemNegativeStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor = 0;
        Integer itemNegativeStyleIconIdResolvedResourceId = null;
        ColorValue itemNegativeStyleTextColorColorValue = null;
        boolean itemPositiveStyleEnabled = false;
        UiText itemPositiveStyleTextUiText = null;
        int itemPositiveStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor = 0;
        int itemPositiveStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor = 0;
        Integer itemPositiveStyleIconIdResolvedResourceId = null;
        ColorValue itemPositiveStyleTextColorColorValue = null;
        ColorValue itemBackgroundColorValue = null;
        // The flags are copied and cleared in one locked step, so a setItem that arrives while the
        // views are being updated sets its bit afresh and triggers another pass instead of being
        // lost.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // The model is read once into a local, so the whole pass works on one instance even if
        // setItem replaces the field meanwhile.
        DialogUiModel item = this.item;

        // Mask 3 covers both a new model (bit 1) and the initial listener bit (bit 2). With a null
        // model every value keeps its default: both buttons disabled, and no text, icon or color.
        if ((dirtyFlags & 3) != 0) {
            DialogUiModel.ButtonStyle itemNegativeStyle = null;
            DialogUiModel.ButtonStyle itemPositiveStyle = null;
            if (item != null) {
                // Each button is enabled only when its action exists, the same condition
                // onPositionClicked checks before invoking it.
                itemNegativeStyleEnabled = item.negativeClickAction != null;
                itemPositiveStyleTextUiText = item.positiveText;
                itemNegativeStyleTextUiText = item.negativeText;
                itemPositiveStyle = item.positiveStyle;
                itemNegativeStyle = item.negativeStyle;
                itemPositiveStyleEnabled = item.positiveClickAction != null;
                itemBackgroundColorValue = item.backgroundColor;
            }
            ColorValue itemPositiveStyleBorderColorColorValue = null;
            ColorValue itemPositiveStyleBackgroundColorColorValue = null;
            if (itemPositiveStyle != null) {
                itemPositiveStyleIconIdResolvedResourceId = itemPositiveStyle.iconRes;
                itemPositiveStyleBackgroundColorColorValue = itemPositiveStyle.backgroundColor;
                itemPositiveStyleBorderColorColorValue = itemPositiveStyle.outlinedColor;
                itemPositiveStyleTextColorColorValue = itemPositiveStyle.textColor;
            }
            ColorValue itemNegativeStyleBorderColorColorValue = null;
            ColorValue itemNegativeStyleBackgroundColorColorValue = null;
            if (itemNegativeStyle != null) {
                itemNegativeStyleBorderColorColorValue = itemNegativeStyle.outlinedColor;
                itemNegativeStyleTextColorColorValue = itemNegativeStyle.textColor;
                itemNegativeStyleIconIdResolvedResourceId = itemNegativeStyle.iconRes;
                itemNegativeStyleBackgroundColorColorValue = itemNegativeStyle.backgroundColor;
            }

            // Colors are resolved against the root view's context. A missing ColorValue becomes 0,
            // which as an Android color int is fully transparent, so an absent border or
            // background colors nothing.
            itemPositiveStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor = (itemPositiveStyleBackgroundColorColorValue != null) ? itemPositiveStyleBackgroundColorColorValue.resolveColor(getRoot().getContext()) : 0;
            itemPositiveStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor = (itemPositiveStyleBorderColorColorValue != null) ? itemPositiveStyleBorderColorColorValue.resolveColor(getRoot().getContext()) : 0;
            itemNegativeStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor = (itemNegativeStyleBorderColorColorValue != null) ? itemNegativeStyleBorderColorColorValue.resolveColor(getRoot().getContext()) : 0;
            itemNegativeStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor = (itemNegativeStyleBackgroundColorColorValue != null) ? itemNegativeStyleBackgroundColorColorValue.resolveColor(getRoot().getContext()) : 0;
        }

        // Listeners are attached only when bit 2 is set, which happens after invalidateAll; later
        // model changes leave them in place.
        if ((dirtyFlags & 2) != 0) {
            firstButton.setOnClickListener(this.firstClickHandler);
            secondButton.setOnClickListener(this.secondClickHandler);
        }

        if ((dirtyFlags & 3) != 0) {
            firstButton.setEnabled(itemNegativeStyleEnabled);
            // The icon tint reuses the text ColorValue, so each button's icon and label share one
            // color.
            BindingAdapters.setIconTint(firstButton, itemNegativeStyleTextColorColorValue);
            BindingAdapters.setIconRes(firstButton, itemNegativeStyleIconIdResolvedResourceId);
            BindingAdapters.setTextColor(firstButton, itemNegativeStyleTextColorColorValue);
            BindingAdapters.setText(firstButton, itemNegativeStyleTextUiText);
            firstButton.setStrokeColor(ColorStateList.valueOf(itemNegativeStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor));
            secondButton.setEnabled(itemPositiveStyleEnabled);
            BindingAdapters.setIconTint(secondButton, itemPositiveStyleTextColorColorValue);
            BindingAdapters.setIconRes(secondButton, itemPositiveStyleIconIdResolvedResourceId);
            BindingAdapters.setTextColor(secondButton, itemPositiveStyleTextColorColorValue);
            BindingAdapters.setText(secondButton, itemPositiveStyleTextUiText);
            secondButton.setStrokeColor(ColorStateList.valueOf(itemPositiveStyleBorderColorColorValueResolveColorBindingUtilsGetColorThisBorderColorContextColor));
            UtilsKt.setBackgroundColorFrom(rootLayout, itemBackgroundColorValue);
            // Background tint lists are applied only when the build SDK is 21 or higher; below
            // that this step is skipped.
            if (getBuildSdkInt() >= 21) {
                firstButton.setBackgroundTintList(ColorStateList.valueOf(itemNegativeStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor));
                secondButton.setBackgroundTintList(ColorStateList.valueOf(itemPositiveStyleBackgroundColorColorValueResolveColorBindingUtilsGetColorThisBackgroundColorContextColor));
            }
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Any nonzero bit counts as pending, including the listener bit.
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Sets only the listener bit, but because executeBindings tests mask 3 for the view
            // properties, this one bit also forces a full rebind of the current model.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because this binding registers no observable fields, so the framework
        // never has a change to route here.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 45 is accepted, and its value is cast to DialogUiModel, so another type
        // under that id throws ClassCastException. Any other id returns false and changes nothing.
        if (45 == variableId) {
            setItem((DialogUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
