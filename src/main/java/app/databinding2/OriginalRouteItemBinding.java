/*
 * Concrete binding for a direction list row: it maps a ConstraintLayout, a title TextView and an
 * image view, and on each rebind copies the DirectionItemUiModel's background color, direction
 * text and right icon onto them. Setting the model (bit 0x1) and invalidating (bit 0x2) lead to
 * the same full update, since every block masks with 0x3.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.util3.AppUtils;
import text.search.BindingAdapters;
import app.timetable.search.DirectionItemUiModel;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;

public final class OriginalRouteItemBinding extends ImagePreviewBinding {

    public long dirtyFlags = -1;
    public final ConstraintLayout layout;
    public final TextView titleView;

    public OriginalRouteItemBinding(DataBindingComponent component, View root) {
        // Three views are mapped: index 0 is the layout, 1 the title, and 2 the image passed to
        // the base class.
        this(component, root, ViewDataBinding.mapBindings(component, root, 3, null, null));
    }

    private OriginalRouteItemBinding(DataBindingComponent component, View root, Object[] bindingComponents) {
        super(component, root
                , (ImageView) bindingComponents[2]
        );
        this.imageView.setTag(null);
        this.layout = (ConstraintLayout) bindingComponents[0];
        this.layout.setTag(null);
        this.titleView = (TextView) bindingComponents[1];
        this.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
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
    public final void invalidateAll() {
        synchronized (this) {
            // Gives the first rebind the full invalidation bit; the starting value -1 keeps
            // hasPendingBindings true until then.
            dirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void setViewModel(DirectionItemUiModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        // 40 is the variable id that setVariable also matches.
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (40 == variableId) {
            setViewModel((DirectionItemUiModel) variable);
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
        DirectionItemUiModel viewModel = this.mViewModel;
        UiText viewModelDirectionText = null;
        boolean viewModelRightIconIsNull = false;
        DrawableValue viewModelRightIcon = null;
        ColorValue viewModelBackgroundColor = null;

        // All reads happen under the 0x3 mask, so a rebind with no dirty bits leaves the views
        // untouched.
        if ((dirtyFlags & 0x3L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundColor
                    viewModelBackgroundColor = viewModel.backgroundColor;
                    // read viewModel.directionText
                    viewModelDirectionText = viewModel.directionText;
                    // read viewModel.rightIcon
                    viewModelRightIcon = viewModel.rightIcon;
                }

                // True when a right icon exists, and it drives the image's visibility. With a null
                // model every value stays null, so the icon is hidden and the title and background
                // adapters receive null.
                viewModelRightIconIsNull = (viewModelRightIcon) != (null);
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // The drawable is applied even when null; the visibility call alone decides whether
            // the image shows.
            AppUtils.setDrawableImage(this.imageView, viewModelRightIcon);
            ViewExtensionsKt.setVisible(this.imageView, viewModelRightIconIsNull);
            UtilsKt.setBackgroundColorFrom(this.layout, viewModelBackgroundColor);
            BindingAdapters.setTextValue(this.titleView, viewModelDirectionText);
        }
    }
}
