/*
 * Binds a LinearLayout of three included button layouts to a view model's shortcutItems LiveData,
 * which holds an EnumMap from LanraZoType to ButtonStateViewModel. A new view model, a LiveData
 * change or invalidateAll each set a dirty bit and request a rebind. executeBindings then reads
 * the current map, hands one ButtonStateViewModel to each include and runs the pending bindings of
 * all three includes. Invalidation, pending checks and the lifecycle owner are all passed down to
 * the three includes.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import com.sysazo.local.sysazo.BR;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.top.ValdeVanAndHistoryWithShortcutViewModel;

import java.util.EnumMap;

import route.top.LanraZoType;

import status.model.ButtonStateViewModel;

import ui.binding.ViewStateBindingBase;

/**
 * Binding of route_fragment_bookmark_and_history_with_shortcut. The three shortcut buttons are
 * included vertical_icon_text_button layouts (slots 1 to 3), each bound to the view model's
 * button for one LanraZoType, in declaration order. Local fields 0 to 2 are the includes and 3
 * the shortcutItems LiveData. Bits: 0x1 to 0x4 the includes, 0x8 shortcutItems, 0x20 viewModel,
 * 0x40 a full rebind.
 */
public final class ValdeVanHistoryShortcutBinding extends ValdeVanHistoryBaseBinding {
    public static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(4);

    static {
        // For root slot 0, declares three includes of the same layout at array slots 1 to 3, which
        // mapBindings uses to create their child bindings.
        sIncludes.setIncludes(0,
                new String[]{"vertical_icon_text_button", "vertical_icon_text_button", "vertical_icon_text_button"},
                new int[]{1, 2, 3},
                new int[]{R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button, R.layout.vertical_icon_text_button});
    }

    /**
     * Starts at -1, so every bit is set until the constructor's invalidateAll assigns 0x40.
     */
    public long mDirtyFlags = -1L;

    public ValdeVanHistoryShortcutBinding(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root at 0 and the three includes at 1 to 3; no views are mapped by
        // id.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, null));
    }

    private ValdeVanHistoryShortcutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root,
                (LinearLayout) bindings[0],
                (ViewStateBindingBase) bindings[1],
                (ViewStateBindingBase) bindings[2],
                (ViewStateBindingBase) bindings[3]);
        this.rootView.setTag(null);
        // Sets this binding as the parent of each include, so a rebind that an include requests is
        // run from here.
        setContainedBinding(this.bookmarkTab);
        setContainedBinding(this.historyTab);
        setContainedBinding(this.shortcutTab);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs. Earlier bits are replaced by 0x40, which lies inside the
            // 0x68 mask and so forces the buttons to be reassigned.
            mDirtyFlags = 0x40L;
        }
        // The includes are invalidated too, so each one rebinds its own views on the next pass.
        this.bookmarkTab.invalidateAll();
        this.historyTab.invalidateAll();
        this.shortcutTab.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The includes are checked only after this binding's own flags are zero, and any include
        // with pending work makes the whole binding pending.
        if (this.bookmarkTab.hasPendingBindings()) {
            return true;
        }
        if (this.historyTab.hasPendingBindings()) {
            return true;
        }
        if (this.shortcutTab.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((ValdeVanAndHistoryWithShortcutViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setViewModel(ValdeVanAndHistoryWithShortcutViewModel viewModel) {
        this.viewModel = viewModel;
        synchronized (this) {
            // 0x20 lies inside the 0x68 mask, so the next pass reads shortcutItems again from the
            // new model.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Forwarding the owner lets the includes observe their own LiveData with the same
        // lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        this.bookmarkTab.setLifecycleOwner(lifecycleOwner);
        this.historyTab.setLifecycleOwner(lifecycleOwner);
        this.shortcutTab.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeInclude(0x1L, fieldId);
            case 1:
                return onChangeInclude(0x2L, fieldId);
            case 2:
                return onChangeInclude(0x4L, fieldId);
            case 3:
                return onChangeInclude(0x8L, fieldId);
        }
        return false;
    }

    private boolean onChangeInclude(long bit, int fieldId) {
        // Only a change reported for all properties (BR._all) sets the bit and returns true. For
        // example, the LiveData in slot 3 reporting BR._all sets 0x8. Any other fieldId leaves the
        // flags unchanged.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= bit;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and zeroed under the lock, so changes that arrive during this
            // pass set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ValdeVanAndHistoryWithShortcutViewModel viewModel = this.viewModel;
        LiveData shortcutItems = null;
        EnumMap shortcutItemsValue = null;
        ButtonStateViewModel firstButton = null;
        ButtonStateViewModel secondButton = null;
        ButtonStateViewModel thirdButton = null;
        // 0x68 covers 0x40, 0x20 and 0x8: a full rebind, a new viewModel or a new shortcutItems
        // value. Include bits alone skip this block; for example, flags 0x2 give 0x2 & 0x68 = 0.
        if ((dirtyFlags & 0x68L) != 0) {
            if (viewModel != null) {
                shortcutItems = viewModel.shortcutItems;
            }
            // Called even when shortcutItems is null, which drops any earlier LiveData from slot 3
            // when the model is cleared.
            updateLiveDataRegistration(3, shortcutItems);
            if (shortcutItems != null) {
                shortcutItemsValue = (EnumMap) shortcutItems.getValue();
            }
            // If the model, the LiveData or its value is null, all three buttons stay null and are
            // passed to the includes as null. A key missing from the map gives null for that
            // button only.
            if (shortcutItemsValue != null) {
                firstButton = (ButtonStateViewModel) shortcutItemsValue.get(LanraZoType.MY_HOME);
                secondButton = (ButtonStateViewModel) shortcutItemsValue.get(LanraZoType.MY_OFFICE);
                thirdButton = (ButtonStateViewModel) shortcutItemsValue.get(LanraZoType.MY_SPOT);
            }
        }
        // Uses the same mask as above, so the includes receive buttons exactly when the values
        // were read.
        if ((dirtyFlags & 0x68L) != 0) {
            this.bookmarkTab.setViewModel(firstButton);
            this.historyTab.setViewModel(secondButton);
            this.shortcutTab.setViewModel(thirdButton);
        }
        // Runs on every pass whatever the flags, so an include whose own bindings are pending is
        // updated even when only its bit was set.
        executeBindingsOn(this.bookmarkTab);
        executeBindingsOn(this.historyTab);
        executeBindingsOn(this.shortcutTab);
    }
}
