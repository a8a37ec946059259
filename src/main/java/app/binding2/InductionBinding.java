/*
 * Binds a drawer list row to a DrawerMenuItemUiModel. The title shows the model's mileage point
 * text, and the model's showMileagePoint flag shows or hides both text views together. Dirty bit 1
 * marks a new model and bit 2 a full invalidation; either one reruns the single binding branch.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;

import app.di.DrawerMenuItemUiModel;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import androidx.databinding.adapters.TextViewBindingAdapter;

public final class InductionBinding extends InductionBindingBase
{

    public long mDirtyFlags;

    public InductionBinding(DataBindingComponent bindingComponent, View view)
    {
        // There is no id map, so all three views (root, title, message) are found through their
        // layout tags.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 3, null, null));
    }

    private InductionBinding(DataBindingComponent bindingComponent, View view, Object[] bindings)
    {
        super(bindingComponent, view, (TextView)bindings[1], (TextView)bindings[2]);
        mDirtyFlags = -1L;
        ((ConstraintLayout)bindings[0]).setTag(null);
        titleView.setTag(null);
        messageView.setTag(null);
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)
    {
        boolean variableSet = true;
        // Only variable id 40 is accepted, and it is forwarded to setModel.
        if (40 == variableId) {
            setModel((DrawerMenuItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void executeBindings()
    {
        boolean flag;
        long l;
        String s;
        synchronized (this)
        {
            l = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        s = null;
        flag = false;
        DrawerMenuItemUiModel drawermenuitemuimodel = model;
        // Mask 3 covers both bits; with a null model s stays null and flag stays false, so the
        // title text is cleared and both views are passed false.
        if ((l & 3L) != 0L && drawermenuitemuimodel != null)
        {
            s = drawermenuitemuimodel.mileagePoint;
            flag = drawermenuitemuimodel.showMileagePoint;
        }
        if ((l & 3L) != 0L)
        {
            // Example: mileagePoint "1,200" with showMileagePoint true puts that text in the title
            // and shows both views.
            TextViewBindingAdapter.setText(titleView, s);
            ViewExtensionsKt.setVisible(titleView, flag);
            ViewExtensionsKt.setVisible(messageView, flag);
        }
    }

    @Override
    public final boolean hasPendingBindings()
    {
        synchronized (this)
        {
            if (mDirtyFlags != 0L)
            {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setModel(DrawerMenuItemUiModel drawermenuitemuimodel)
    {
        model = drawermenuitemuimodel;
        synchronized (this)
        {
            // Bit 1 on its own still passes the mask-3 check in executeBindings.
            mDirtyFlags = mDirtyFlags | 1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void invalidateAll()
    {
        synchronized (this)
        {
            // Bit 2 forces the binding branch on the first pass after construction and replaces
            // the initial -1.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int i, Object obj, int j)
    {
        // No observable fields are registered, so no field change requests a rebind.
        return false;
    }
}
