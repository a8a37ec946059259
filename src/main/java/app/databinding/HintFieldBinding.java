/*
 * Concrete binding for a hint field row. setUiState stores a HintUiState and marks it dirty, and
 * executeBindings later copies the state's visibility flags, texts, padding, icon and colour onto
 * the views. mDirtyFlags records what changed: bit 1 means the state changed and bit 2 means a
 * full invalidation. The flags are read and cleared under the object lock. Clicks on the action
 * button and on the root layout reach onIndexSelected through two IndexClickListener instances,
 * which read the callbacks from whatever state is current at click time.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import text.search.BindingAdapters;
import app.hint.HintUiState;
import app.text.DimensionValue;
import app.text.DrawableValue;
import app.text.ColorValue;
import app.text.UiText;
import app.util.UtilsKt;
import app.util3.AppUtils;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import ui.listeners.IndexClickListener;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class HintFieldBinding extends PoiInputBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Dirty bits: 1 means uiState changed and 2 means everything must be rebound. The
     * constructor's call to invalidateAll replaces the initial all-ones value with 2.
     */
    public long mDirtyFlags = -1L;
    public final @NonNull ConstraintLayout rootLayout;
    public final @NonNull View view2;
    public final IndexClickListener mCallback2;
    public final IndexClickListener mCallback1;

    public HintFieldBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView) {
        // mapBindings collects nine views into an array, and the private constructor relies on
        // those indexes. No views are looked up by id alone, so the last argument is null.
        this(paramDataBindingComponent, paramView, ViewDataBinding.mapBindings(paramDataBindingComponent, paramView, 9, (ViewDataBinding.IncludedLayouts)null, (SparseIntArray)null));
    }

    private HintFieldBinding(@Nullable DataBindingComponent paramDataBindingComponent, @NonNull View paramView, @NonNull Object[] paramArrayOfObject) {
        super(paramDataBindingComponent, paramView, (View)paramArrayOfObject[4], (MaterialButton)paramArrayOfObject[7], (TextView)paramArrayOfObject[6], (View)paramArrayOfObject[8], (ImageView)paramArrayOfObject[3], (Space)paramArrayOfObject[2], (TextView)paramArrayOfObject[5]);
        // Tags are cleared so the views no longer carry the markers mapBindings matched on.
        this.divider.setTag(null);
        this.actionButton.setTag(null);
        this.titleText.setTag(null);
        this.separator.setTag(null);
        this.iconView.setTag(null);
        this.spaceView.setTag(null);
        this.subtitleText.setTag(null);
        this.rootLayout = (ConstraintLayout)paramArrayOfObject[0];
        this.rootLayout.setTag(null);
        this.view2 = (View)paramArrayOfObject[1];
        this.view2.setTag(null);
        // Storing this binding under R.id.dataBinding lets DataBindingUtil find it again from the
        // root view.
        paramView.setTag(R.id.dataBinding, this);
        // Index 2 is the action-button click and index 1 is the root-layout click. onIndexSelected
        // switches on these numbers.
        this.mCallback2 = new IndexClickListener(this, 2);
        this.mCallback1 = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public final void setUiState(@Nullable HintUiState paramHintUiState) {
        this.mUiState = paramHintUiState;
        synchronized(this) {
            this.mDirtyFlags |= 1L;
        } 
        // Id 40 is the same id that setVariable routes to setUiState, so property observers and
        // variable setting stay in step.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void onIndexSelected(int paramInt) {
        if (paramInt != 1) {
            if (paramInt != 2) {
                return;
            }
            HintUiState hintUiState = this.mUiState;
            if (hintUiState != null) {
                Function0<Unit> onClick = hintUiState.onPrimaryClick;
                if (onClick != null)
                    onClick.invoke(); 
            } 
            return;
        } 
        HintUiState hintUiState = this.mUiState;
        if (hintUiState != null) {
            Function0<Unit> onClick = hintUiState.onSecondaryClick;
            if (onClick != null)
                onClick.invoke(); 
        } 
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns false for any id other than 40, telling the caller the variable does not belong
        // to this layout.
        boolean variableSet = true;
        if (40 == variableId) {
            setUiState((HintUiState) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long l;
        // The flags are snapshotted and reset under the lock. A change made while the views are
        // being updated therefore sets a fresh bit and triggers another pass rather than being
        // lost.
        synchronized(this) {
            l = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        HintUiState hintUiState = this.mUiState;
        // Either bit makes the state apply. After invalidateAll, l is 2 and 2 & 3 = 2; after only
        // setUiState, l is 1 and 1 & 3 = 1.
        long uiStateFlags = l & 3L;
        boolean dividerVisible = false;
        UiText text;
        boolean actionVisible;
        boolean separatorVisible;
        boolean dividerViewVisible;
        UiText hint;
        UiText actionText;
        DimensionValue horizontalPadding;
        DrawableValue icon;
        ColorValue textColor;
        boolean spaceVisible;
        if (uiStateFlags != 0L && hintUiState != null) {
            spaceVisible = hintUiState.spaceVisible;
            text = hintUiState.text;
            actionVisible = hintUiState.actionVisible;
            separatorVisible = hintUiState.separatorVisible;
            dividerViewVisible = hintUiState.dividerViewVisible;
            hint = hintUiState.hint;
            actionText = hintUiState.actionText;
            horizontalPadding = hintUiState.horizontalPadding;
            icon = hintUiState.icon;
            textColor = hintUiState.textColor;
            dividerVisible = hintUiState.dividerVisible;
        } else {
            spaceVisible = false;
            textColor = null;
            actionVisible = false;
            separatorVisible = false;
            dividerViewVisible = false;
            icon = null;
            text = null;
            hint = null;
            actionText = null;
            horizontalPadding = null;
        }
        if (uiStateFlags != 0L) {
            ViewExtensionsKt.setVisible(this.divider, dividerVisible);
            ViewExtensionsKt.setVisible(this.actionButton, actionVisible);
            BindingAdapters.setUiText(this.actionButton, actionText);
            UtilsKt.setHorizontalPadding(this.titleText, horizontalPadding);
            BindingAdapters.setTextColor(this.titleText, textColor);
            ViewExtensionsKt.setVisible(this.separator, separatorVisible);
            AppUtils.setDrawableImage(this.iconView, icon);
            ViewExtensionsKt.setVisible(this.spaceView, spaceVisible);
            TextView view = this.subtitleText;
            String hintString;
            // The hint is resolved against the subtitle view's context. A null hint clears any
            // existing hint.
            if (hint != null) {
                Context context = view.getContext();
                hintString = hint.resolve(context);
            } else {
                hintString = null;
            }
            view.setHint(hintString);
            UtilsKt.setHorizontalPadding(this.subtitleText, horizontalPadding);
            BindingAdapters.setUiText(this.subtitleText, text);
            BindingAdapters.setTextColor(this.subtitleText, textColor);
            ViewExtensionsKt.setVisible(this.view2, dividerViewVisible);
        }

        // Listeners are attached only on a full invalidation. For l = 1, 1 & 2 = 0, so a state
        // change alone never reattaches them.
        if ((l & 2L) != 0L) {
            this.actionButton.setOnClickListener(this.mCallback2);
            this.rootLayout.setOnClickListener(this.mCallback1);
        } 
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            boolean bool;
            if (this.mDirtyFlags != 0L) {
                bool = true;
            } else {
                bool = false;
            } 
            return bool;
        } 
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2L;
        } 
        requestRebind();
    }

    /**
     * No observed fields are handled, so a field change never marks this binding dirty.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
