package app.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import commuter.pass.GaldeBexSectionsCheckableItemUiModel;

/**
 * Checkable commuter pass row. The item adds its section rows to root itself; the binding only
 * applies the section data.
 */
public abstract class GaldeBexSectionItemBinding extends ViewDataBinding {
    public final LinearLayout root;
    public GaldeBexSectionsCheckableItemUiModel mSectionData;

    public GaldeBexSectionItemBinding(Object bindingComponent, View _root, LinearLayout root) {
        super(bindingComponent, _root, 0);
        this.root = root;
    }

    public abstract void setSectionData(GaldeBexSectionsCheckableItemUiModel sectionData);
}
