/*
 * Binds a category suggestion row, putting the icon and name of a SuggestCategoryItemUiModel into
 * an image and a label. setItem and setVariable store the model and set bit 0x1, invalidateAll
 * sets bit 0x2, and each schedules a rebind. executeBindings takes and clears the flags under the
 * lock and, if either bit was set, applies both values. The model's fields are read only while
 * binding and are not observed, so a later change inside the same model shows only after another
 * setItem or invalidateAll.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.sysazo.local.sysazo.R;
import app.util3.AppUtils;
import app.text.UiText;
import poi.search.top.SuggestCategoryItemUiModel;
import text.search.BindingAdapters;

public final class CategorySuggestBinding extends ImageLabelBinding {

    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags = -1L;

    public CategorySuggestBinding(DataBindingComponent bindingComponent, View view) {
        // mapBindings fills four slots: 0 the root, 1 the image, 2 the label, and 3 the view with
        // id category_suggest_sub_text, which is looked up but not kept.
        this(bindingComponent, view, mapBindings(bindingComponent, view, 4, null, viewsWithIds));
    }

    private CategorySuggestBinding(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        super(bindingComponent, view, (ImageView) bindings[1], (TextView) bindings[2]);

        this.imageView.setTag(null);

        this.labelText.setTag(null);


        ((ConstraintLayout) bindings[0]).setTag(null);
        // Storing this binding on the root under R.id.dataBinding lets it be fetched from the view
        // later. invalidateAll then forces the first full bind.
        view.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 0x2L;
        }

        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0L) {
                return true;
            }
            return false;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {

        return false;
    }

    @Override
    public void setItem(SuggestCategoryItemUiModel Item) {
        this.viewModel = Item;

        synchronized (this) {
            dirtyFlags |= 0x1L;
        }

        notifyPropertyChanged(40);
        requestRebind();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setItem((SuggestCategoryItemUiModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Reading and clearing under the same lock keeps any bit that setItem sets during this
            // bind for the next pass, so it is not lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        // viewModel
        final SuggestCategoryItemUiModel Item = this.viewModel;
        // viewModel.name
        final UiText ItemName = (Item) != null ? Item.name : null;
        // viewModel.icon
        final int ItemIcon = (Item) != null ? Item.icon : 0;

        if ((dirtyFlags & 0x3L) != 0) {
            AppUtils.setImageResourceIfNotNull(this.imageView, ItemIcon);
            BindingAdapters.bindUiText(this.labelText, ItemName);
        }
    }

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.category_suggest_sub_text, 3);
    }

}
