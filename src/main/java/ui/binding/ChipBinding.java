package ui.binding;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import text.search.BindingAdapters;
import app.binding.BaseCardBinding;
import callback.ClickCallback;

import com.google.android.material.chip.Chip;
import com.sysazo.local.sysazo.R;

/**
 * Chip whose clicks reach onCallbackClick through a ClickCallback. Dirty bits: 1 means the
 * observed live data changed, and 4 means a full rebind from invalidateAll().
 */
public final class ChipBinding extends BaseCardBinding implements ClickCallback.Listener {
    public androidx.databinding.InverseBindingListener checkedListener = new androidx.databinding.InverseBindingListener() {
        @Override
        public final void onChange() {
            ChipBinding.this.chip.isChecked();
            android.support.v4.media.a_2.n(ChipBinding.this.viewModel);
        }
    };
    public long dirtyFlags;
    public final Chip chip;
    public final ClickCallback clickCallback;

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
        // The 1 given here comes back as sourceId in onCallbackClick.
        this.clickCallback = new ClickCallback(this, 1);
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
        android.support.v4.media.a_2.n(this.viewModel);
        // Mask 7 covers bits 1, 2 and 4. Masks 6 and 4 below narrow the work to a full rebind or
        // bit 2.
        long changed = 7 & dirty;
        if (changed != 0) {
            updateLiveDataRegistration(0, null);
            checked = ViewDataBinding.safeUnbox(null);
            if ((dirty & 6) != 0) {
                drawable = getRoot().getContext().getDrawable(0);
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

    @Override // callback.ClickCallback.Listener
    public final void onCallbackClick(int sourceId) {
        android.support.v4.media.a_2.n(this.viewModel);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }
}
