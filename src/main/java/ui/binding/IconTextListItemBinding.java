/*
 * Binds a list row's icon, two text views, an included button header and the row's click handling
 * to an IconTextSubtextButtonUiModel. setModel stores the model and sets a dirty bit.
 * executeBindings then takes and clears the dirty bits under the lock, reads the model's text,
 * icon and subtext LiveData (registering each one for observation) and its button model, and
 * pushes only the values whose bits are set. Later LiveData updates come back through
 * onFieldChange, which sets the matching bit so the next pass refreshes just that view. The
 * included header shares this binding's lifecycle owner and invalidation, and its own bindings run
 * at the end of each pass.
 */
package ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.text.DrawableValue;
import app.text.UiText;
import app.ui.listitem.IconTextSubtextButtonUiModel;
import app.util3.AppUtils;
import clicklisteners.PositionClickListener;
import clicklisteners.PositionLongClickListener;
import com.sysazo.local.sysazo.R;
import status.model.ButtonStateViewModel;
import text.search.BindingAdapters;

public final class IconTextListItemBinding extends ImageTextBinding implements PositionClickListener.PositionClickCallback, PositionLongClickListener.LongClickTarget {
    /**
     * Layout index 0 includes one layout, whose binding lands in slot 4 of the six-slot array.
     * viewsWithIds puts the divider, which is found only by its id, in slot 5.
     */
    public static final ViewDataBinding.IncludedLayouts includes;
    public static final SparseIntArray viewsWithIds;
    public final PositionClickListener mCallback41;
    public final PositionLongClickListener mCallback42;
    /**
     * Pending-change bits, read and cleared by executeBindings. Bits 1, 4 and 8 come from local
     * fields 0, 2 and 3, bit 2 from local field 1, bit 16 from setModel and bit 32 from
     * invalidateAll.
     */
    public long mDirtyFlags;
    public final ConstraintLayout root;

    static {
        ViewDataBinding.IncludedLayouts includedLayouts = new ViewDataBinding.IncludedLayouts(6);
        includes = includedLayouts;
        includedLayouts.setIncludes(0, new String[]{"vertical_icon_text_button"}, new int[]{4}, new int[]{R.layout.vertical_icon_text_button});
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.icon_text_subtext_button_divider, 5);
    }

    public IconTextListItemBinding(DataBindingComponent dataBindingComponent, View view) {
        // mapBindings walks the inflated view tree and fills a six-element array with the root,
        // the tagged views, the included binding and the divider, which the private constructor
        // then unpacks by index.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 6, includes, viewsWithIds));
    }

    private IconTextListItemBinding(DataBindingComponent dataBindingComponent, View view, Object[] bindings) {
        super(dataBindingComponent, view, (ViewStateBindingBase) bindings[4], (View) bindings[5], (ImageView) bindings[1], (TextView) bindings[3], (TextView) bindings[2]);
        // Starts with all bits set, but invalidateAll at the end of the constructor replaces them
        // with 32.
        this.mDirtyFlags = -1;
        ViewDataBinding viewDataBinding = this.header;
        // Registers the included header as a child of this binding so that it is rebound together
        // with this row.
        if (viewDataBinding != null) {
            setContainedBinding(viewDataBinding);
        }
        // Clears the tags the layout used to mark bound views, now that mapBindings has resolved
        // them.
        this.icon.setTag(null);
        this.titleText.setTag(null);
        this.subtitleText.setTag(null);
        ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        this.root = constraintLayout;
        constraintLayout.setTag(null);
        // Stores this binding on the root view so it can be found again from the view.
        view.setTag(R.id.dataBinding, this);
        // The click listener is built with this binding and id 1 and calls back into
        // onPositionClicked, and the long-click listener is built with this binding as its target.
        this.mCallback41 = new PositionClickListener(this, 1);
        this.mCallback42 = new PositionLongClickListener(this);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        long j;
        ButtonStateViewModel buttonStateViewModel;
        UiText subtext;
        UiText text;
        DrawableValue icon;
        // Takes and clears the bits as one step under the lock, so a change made during this pass
        // sets new bits and asks for another pass instead of being lost.
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        IconTextSubtextButtonUiModel iconTextSubtextButtonUiModel = this.model;
        // 61 is 1|4|8|16|32, so the model is read only when a LiveData field, the model or
        // everything changed. Bit 2 on its own skips all view updates here.
        if ((61 & j) != 0) {
            // 49 is 1|16|32, so the text is read again after its LiveData fires, after a new
            // model, or after full invalidation. With a null model the LiveData and the text are
            // both null.
            if ((j & 49) != 0) {
                LiveData<UiText> textData = iconTextSubtextButtonUiModel != null ? iconTextSubtextButtonUiModel.text : null;
                // Observes this LiveData as local field 0, so a later update arrives in
                // onFieldChange with i == 0 and sets bit 1.
                updateLiveDataRegistration(0, textData);
                text = textData != null ? textData.getValue() : null;
            } else {
                text = null;
            }
            if ((j & 52) != 0) {
                LiveData<DrawableValue> iconData = iconTextSubtextButtonUiModel != null ? iconTextSubtextButtonUiModel.icon : null;
                updateLiveDataRegistration(2, iconData);
                icon = iconData != null ? iconData.getValue() : null;
            } else {
                icon = null;
            }
            if ((j & 56) != 0) {
                LiveData<UiText> subtextData = iconTextSubtextButtonUiModel != null ? iconTextSubtextButtonUiModel.subtext : null;
                updateLiveDataRegistration(3, subtextData);
                subtext = subtextData != null ? subtextData.getValue() : null;
            } else {
                subtext = null;
            }
            // The button model is a plain field and is not observed. It is picked up only on a new
            // model or full invalidation (48 = 16|32), and is null otherwise.
            if ((j & 48) == 0 || iconTextSubtextButtonUiModel == null) {
                buttonStateViewModel = null;
            } else {
                buttonStateViewModel = iconTextSubtextButtonUiModel.button;
            }
        } else {
            buttonStateViewModel = null;
            subtext = null;
            icon = null;
            text = null;
        }
        if ((j & 48) != 0) {
            this.header.setViewModel(buttonStateViewModel);
        }
        if ((j & 52) != 0) {
            AppUtils.setDrawableImage(this.icon, icon);
        }
        if ((j & 56) != 0) {
            BindingAdapters.setText(this.titleText, subtext);
        }
        if ((j & 49) != 0) {
            BindingAdapters.setText(this.subtitleText, text);
        }
        // The listeners do not depend on the model, so they are attached only on full invalidation
        // (bit 32). The model is read when the click happens instead.
        if ((j & 32) != 0) {
            this.root.setOnClickListener(this.mCallback41);
            this.root.setOnLongClickListener(this.mCallback42);
        }
        // Runs after header.setViewModel above, so the header applies the new button model in this
        // same pass.
        executeBindingsOn(this.header);
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            // Pending work exists if this binding or the included header still has changes to
            // apply.
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        return this.header.hasPendingBindings();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            // Replaces the bits rather than adding to them. Every mask in executeBindings includes
            // 32, so each view is refreshed.
            this.mDirtyFlags = 32L;
        }
        // The header's views are not covered by this binding's bits, so the header is invalidated
        // as well.
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int i, Object obj, int fieldId) {
        // i is the local field id (0 text, 2 icon, 3 subtext). Only fieldId == 0, the whole-object
        // change, marks anything dirty. Returning true asks for a rebind.
        if (i == 0) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (i == 1) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (i == 2) {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (i != 3) {
            return false;
        } else {
            if (fieldId != 0) {
                return false;
            }
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Gives the header the same owner, so its observation follows the same lifecycle as this
        // row.
        this.header.setLifecycleOwner(lifecycleOwner);
    }

    @Override // ui.binding.ImageTextBinding
    public final void setModel(IconTextSubtextButtonUiModel iconTextSubtextButtonUiModel) {
        this.model = iconTextSubtextButtonUiModel;
        synchronized (this) {
            // Bit 16 makes the next pass read every value from the model again and register the
            // LiveData fields again.
            this.mDirtyFlags |= 16;
        }
        // 45 is the same variable id that setVariable sends here.
        notifyPropertyChanged(45);
        requestRebind();
    }

    @Override // clicklisteners.PositionClickListener.PositionClickCallback
    public final void onPositionClicked(int i) {
        IconTextSubtextButtonUiModel iconTextSubtextButtonUiModel = this.model;
        // The listener is read when the click happens, so a click with no model or no listener
        // does nothing.
        if (iconTextSubtextButtonUiModel != null) {
            IconTextSubtextButtonUiModel.IconTextSubtextButtonListener iconTextSubtextButtonListener = iconTextSubtextButtonUiModel.listener;
            if (iconTextSubtextButtonListener != null) {
                iconTextSubtextButtonListener.onPrimaryClick();
            }
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Returns false for any other id, so the caller learns that this layout has no such
        // variable.
        if (45 == variableId) {
            setModel((IconTextSubtextButtonUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
