/*
 * Binds a row of three MaterialButtons so that taps call a listener's before, change and after
 * callbacks. Each button gets an IndexClickListener that carries its own index, and all three
 * report back to onIndexSelected. That method forwards the tap to whatever listener is in mItem at
 * the moment of the click. Setting a new listener only flags a rebind; the click handlers
 * themselves are attached once, on a full rebind.
 */
package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.button.MaterialButton;
import com.sysazo.local.sysazo.R;

import route.top.RouteSummaryBeforeAfterDelegate;
import ui.listeners.IndexClickListener;

public final class ButtonRowBinding extends PoiBinding implements IndexClickListener.IndexSelectionListener {

    /**
     * Bit 0x1 marks a new listener and 0x2 marks a full rebind. Starting at -1 sets every bit, so
     * nothing counts as bound before the first pass.
     */
    public long dirtyFlags = -1L;

    public final MaterialButton leftButton;
    public final MaterialButton centerButton;
    public final MaterialButton rightButton;

    public final IndexClickListener rightClickListener;
    public final IndexClickListener leftClickListener;
    public final IndexClickListener centerClickListener;

    public ButtonRowBinding(DataBindingComponent bindingComponent, View root) {
        // mapBindings fills a four-slot array from the layout's tagged views: index 0 is the
        // LinearLayout and 1 to 3 are the left, center and right buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }

    // Receives the views mapped from the layout root.
    private ButtonRowBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root);

        ((LinearLayout) bindings[0]).setTag(null);
        this.leftButton = (MaterialButton) bindings[1];
        this.leftButton.setTag(null);
        this.centerButton = (MaterialButton) bindings[2];
        this.centerButton.setTag(null);
        this.rightButton = (MaterialButton) bindings[3];
        this.rightButton.setTag(null);

        // Storing the binding on the root lets DataBindingUtil find it again from the view alone.
        root.setTag(R.id.dataBinding, this);
        // The index given to each listener is the case that onIndexSelected switches on: 1 is
        // left, 2 is center and 3 is right.
        rightClickListener = new IndexClickListener(this, 3);
        leftClickListener = new IndexClickListener(this, 1);
        centerClickListener = new IndexClickListener(this, 2);

        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


    @Override
    public final void setItem(@Nullable RouteSummaryBeforeAfterDelegate.Listener Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false, telling the caller this
        // layout has no such variable.
        if (1 == variableId) {
            setItem((RouteSummaryBeforeAfterDelegate.Listener) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        // Copies and clears the flags in one locked step. A change made while binding therefore
        // sets fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        if ((dirtyFlags & 0x2L) != 0) {
            this.leftButton.setOnClickListener(this.leftClickListener);
            this.centerButton.setOnClickListener(this.centerClickListener);
            this.rightButton.setOnClickListener(this.rightClickListener);
        }
    }

    @Override
    public final void onIndexSelected(int position) {
        // Each case reads mItem at click time and does nothing when no listener is set. For
        // example, a tap on the right button (index 3) with a listener set calls onAfterClick.
        switch (position) {
            case 3: {
                RouteSummaryBeforeAfterDelegate.Listener item = mItem;
                boolean exist = (item != null) ? true : false;
                if (!exist) {
                    return;
                }
                item.onAfterClick();
                return;
            }
            case 1: {
                RouteSummaryBeforeAfterDelegate.Listener item = mItem;
                boolean exist = (item != null) ? true : false;
                if (!exist) {
                    return;
                }
                item.onBeforeClick();
                return;
            }
            case 2: {
                RouteSummaryBeforeAfterDelegate.Listener item = mItem;
                boolean exist = (item != null) ? true : false;
                if (!exist) {
                    return;
                }
                item.onChangeClick();
                return;
            }
        }
    }

}
