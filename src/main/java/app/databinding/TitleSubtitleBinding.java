/*
 * Binds a RoutePointUiModel to a row showing the point name, an optional time together with a
 * companion view, and a view whose height comes from the model. setItem sets bit 0x1 and
 * invalidateAll sets 0x2. executeBindings applies every value when either bit is set. There are no
 * click handlers.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.solmeza.RoutePointUiModel;
import app.text.DimensionValue;
import app.util.UtilsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class TitleSubtitleBinding extends ActionBarBinding {

    public long dirtyFlags = -1L;

    public TitleSubtitleBinding(DataBindingComponent bindingComponent, View root) {
        // The array has five slots: 0 is the root ConstraintLayout, and 1 to 4 are the views
        // handed to the base class in the order 2, 3, 1, 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    // Receives the views mapped from the layout root.
    private TitleSubtitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (TextView) bindings[2], (TextView) bindings[3], (TextView) bindings[1], (View) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mTitle.setTag(null);
        this.mSubtitle.setTag(null);
        this.mValue.setTag(null);
        this.right.setTag(null);

        root.setTag(R.id.dataBinding, this);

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
    public final void setItem(@Nullable RoutePointUiModel Item) {
        this.mItem = Item;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 40 reaches setItem; any other id is refused.
        if (40 == variableId) {
            setItem((RoutePointUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        String value = null;
        boolean titleVisible = false;
        DimensionValue layoutHeight = null;
        RoutePointUiModel mItem = this.mItem;
        String title = null;

        if ((dirtyFlags & 0x3L) != 0) {
            if (mItem != null) {
                value = mItem.pointName;
                // The model's background field supplies a DimensionValue that becomes the height
                // of the right view.
                layoutHeight = mItem.background;
                title = mItem.time;
            }
            // This is computed outside the null check, so a null item gives a null time and hides
            // both mTitle and mSubtitle.
            titleVisible = title != null;
        }

        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.mTitle, title);
            ViewExtensionsKt.setVisible(this.mTitle, titleVisible);
            // mSubtitle gets no text here and only follows the time's visibility. For example, a
            // point with a time of "10:05" shows both views, while one without a time hides both.
            ViewExtensionsKt.setVisible(this.mSubtitle, titleVisible);
            TextViewBindingAdapter.setText(this.mValue, value);
            UtilsKt.setLayoutHeight(this.right, layoutHeight);
        }
    }

}
