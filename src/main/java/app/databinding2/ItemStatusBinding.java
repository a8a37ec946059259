/*
 * Binds a TimetableDirectionListSectionHeaderUiModel into a header row, setting the icon drawable,
 * the divider background colour and the title text. setViewModel or invalidateAll marks dirty bits
 * and requests a rebind. executeBindings then takes a snapshot of the bits under the lock, reads
 * linkIcon, linkName and linkColor from the model, and pushes them to the three views. Nothing is
 * observed, so the model's later changes show only after setViewModel is called again or
 * everything is invalidated.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.text.ColorValue;
import app.text.DrawableValue;
import app.timetable.search.TimetableDirectionListSectionHeaderUiModel;
import app.util.UtilsKt;
import app.util3.AppUtils;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Shows a TimetableDirectionListSectionHeaderUiModel as a row with an icon, a title and a coloured divider.
 */
public final class ItemStatusBinding extends TransportDetailItemBinding {

    /**
     * Bit 0x1 means a new view model and 0x2 means full invalidation. The initial -1 is
     * overwritten in the constructor.
     */
    public long pendingFlags = -1;

    public ItemStatusBinding(DataBindingComponent component, View view) {
        this(component, view, mapBindings(component, view));
    }

    private ItemStatusBinding(DataBindingComponent component, View view, Object[] bindings) {
        // Slot 1 is the icon, 3 the divider and 2 the title. These are views that carry binding
        // tags rather than ids.
        super(component, view, (ImageView) bindings[1], (View) bindings[3], (TextView) bindings[2]);
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Clearing the tags the library used to find these views leaves them free for other use.
        icon.setTag(null);
        divider.setTag(null);
        titleText.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Setting 2 here (not ORing) makes a fresh invalidation replace older bits. The 0x3
            // mask in executeBindings still matches it.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return pendingFlags != 0;
        }
    }

    @Override
    public final void setViewModel(TimetableDirectionListSectionHeaderUiModel directionListSectionHeaderUiModel) {
        this.viewModel = directionListSectionHeaderUiModel;
        synchronized (this) {
            // For example, a binding built and then given a model has flags 2 | 1 = 3 until the
            // next executeBindings clears them.
            pendingFlags |= 0x1L;
        }
        // The variable id 40 is the same id setVariable accepts, so listeners of this binding see
        // the model property change.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only id 40 is accepted. Any other id returns false so the caller knows the variable was
        // not set.
        if (40 == variableId) {
            setViewModel((TimetableDirectionListSectionHeaderUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Copying and zeroing under the lock means a change made during the binding pass sets
            // fresh bits and triggers another pass instead of being lost.
            dirtyFlags = pendingFlags;
            pendingFlags = 0;
        }
        TimetableDirectionListSectionHeaderUiModel model = viewModel;
        String str = null;
        ColorValue bgColor = null;
        DrawableValue icon = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // With a null model, all three values stay null and are still passed to the setters
            // below.
            if (model != null) {
                icon = model.linkIcon;
                str = model.linkName;
                bgColor = model.linkColor;
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // this.icon is the ImageView field; the local icon shadows it and holds the
            // DrawableValue.
            AppUtils.setDrawableImage(this.icon, icon);
            UtilsKt.setBackgroundColorFrom(divider, bgColor);
            TextViewBindingAdapter.setText(titleText, str);
        }
    }

    private static Object[] mapBindings(DataBindingComponent component, View view) {
        // No id map is passed: all three views are found through their binding tags alone.
        return ViewDataBinding.mapBindings(component, view, 0x4, null, null);
    }

    @Override
    public final boolean onFieldChange(int id, Object obj, int field) {
        // No observables are registered, so field changes are never reported here.
        return false;
    }
}
