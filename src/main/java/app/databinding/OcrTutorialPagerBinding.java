/*
 * Binds an OCR tutorial page layout: a ConstraintLayout root with a text view and an image view,
 * both found by id and handed to the IconTextBinding parent. No variables or observed fields are
 * bound, so the dirty flags only record that a rebind is pending, and executeBindings only clears
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

public final class OcrTutorialPagerBinding extends IconTextBinding  {

    public static final SparseIntArray viewIdMap;
    static {
        viewIdMap = new SparseIntArray();
        // Slot 0 is the root, the text is slot 1 and the image is slot 2, giving the 3 slots
        // passed to mapBindings.
        viewIdMap.put(R.id.ocr_tutorial_pager_text, 1);
        viewIdMap.put(R.id.ocr_tutorial_pager_image, 2);
    }

    public OcrTutorialPagerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, viewIdMap));
    }
    private OcrTutorialPagerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The parent takes the image first and the text second, so the slot order here is 2 then
        // 1.
        super(bindingComponent, root
            , (ImageView) bindings[2]
            , (TextView) bindings[1]
            );
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only bit used; it just marks a pending pass.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Accepts any variable id without storing it, so setting a variable changes no view.
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the bits is the whole pass, so hasPendingBindings is false afterwards.
            mDirtyFlags = 0;
        }
    }

    public long mDirtyFlags = 0xffffffffffffffffL;
}
