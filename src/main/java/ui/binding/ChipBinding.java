package ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import app.binding.BaseCardBinding;
import ui.listeners.IndexClickListener;

import com.google.android.material.chip.Chip;
import com.sysazo.local.sysazo.R;

/**
 * Chip whose clicks reach onIndexSelected through an IndexClickListener. Dirty bits: 1 means the
 * observed live data changed, and 4 means a full rebind from invalidateAll().
 */
public final class ChipBinding extends BaseCardBinding implements IndexClickListener.IndexSelectionListener {
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            // No variable is bound (the model was stripped), so the new state goes nowhere.
            ChipBinding.this.chip.isChecked();
        }
    };
    public long dirtyFlags;
    public final Chip chip;
    public final IndexClickListener clickCallback;

    public ChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 1, null, null));
    }

    private ChipBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, 1);
        this.dirtyFlags = -1L;
        Chip chip = (Chip) bindings[0];
        this.chip = chip;
        chip.setTag(null);
        view.setTag(R.id.dataBinding, this);
        // The 1 given here comes back as sourceId in onIndexSelected.
        this.clickCallback = new IndexClickListener(this, 1);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void executeBindings() {
        boolean checked;
        Drawable drawable;
        long dirty;
        synchronized (this) {
            dirty = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // Mask 7 covers bits 1, 2 and 4. Masks 6 and 4 below narrow the work to a full rebind or
        // bit 2.
        long changed = 7 & dirty;
        if (changed != 0) {
            updateLiveDataRegistration(0, null);
            checked = ViewDataBinding.safeUnbox((Boolean) null);
            if ((dirty & 6) != 0) {
                drawable = null;
            } else {
                drawable = null;
            }
        } else {
            checked = false;
            drawable = null;
        }
        if (changed != 0) {
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.chip, checked);
        }
        if ((dirty & 4) != 0) {
            // Click and checked listeners are attached only while bit 4 is set, that is on the
            // pass after invalidateAll(). Later passes keep the same listeners.
            this.chip.setOnClickListener(this.clickCallback);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.chip, null, this.checkedListener);
        }
        if ((dirty & 6) != 0) {
            // Text, icon and tint are rewritten only for bits 2 or 4, never for a live-data change
            // alone.
            BindingAdapters.setUiText(this.chip, null);
            this.chip.setChipIcon(drawable);
            this.chip.setChipIconTint(ColorStateList.valueOf(0));
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 with fieldId 0 sets bit 1. Everything else returns false without
        // touching the flags.
        boolean changed = false;
        if (localFieldId != 0) {
            return false;
        }
        androidx.lifecycle.MutableLiveData liveData = (androidx.lifecycle.MutableLiveData) object;
        if (fieldId == 0) {
            synchronized (this) {
                this.dirtyFlags |= 1;
                changed = true;
            }
        }
        return changed;
    }

    @Override // ui.listeners.IndexClickListener.IndexSelectionListener
    public final void onIndexSelected(int sourceId) {
        // No variable is bound, so a click has no model to reach.
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
