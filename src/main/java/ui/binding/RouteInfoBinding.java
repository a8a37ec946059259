/*
 * Binds a ListIconTextCheckItemUiModel and a separate Boolean checked state to a row with an icon,
 * a checkbox, a title and message text, a pin image and a container background. Bit 0x1 marks a
 * new view model, 0x2 a new checked value and 0x4 a full refresh. executeBindings updates the
 * model-driven views under mask 0x5 and the checkbox under 0x6, so a checked change alone leaves
 * the text and icons untouched. Nothing is observed, so onFieldChange returns false.
 */
package ui.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import app.text.ColorValue;
import app.text.DrawableValue;
import app.text.UiText;
import app.util.UtilsKt;
import com.sysazo.local.sysazo.uicommon.extension.ViewExtensionsKt;
import app.util3.AppUtils;
import com.sysazo.local.sysazo.R;
import text.search.BindingAdapters;
import ui.list.ListIconTextCheckItemUiModel;

public final class RouteInfoBinding extends CheckableBaseBinding {

    public long dirtyFlags = -1L;

    public final ConstraintLayout container;
    public final ImageView iconView5;

    public RouteInfoBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, null));
    }

    private RouteInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots: 0 container, 1 checkbox, 2 icon, 3 pin image, 4 message, 5 title. The base class
        // takes 2, 1, 5 and 4.
        super(bindingComponent, root,
            (ImageView) bindings[2],
            (CheckBox) bindings[1],
            (TextView) bindings[5],
            (TextView) bindings[4]
        );
        this.iconView.setTag(null);
        this.checkBox.setTag(null);
        this.titleView.setTag(null);
        this.messageView.setTag(null);
        this.container = (ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.iconView5 = (ImageView) bindings[3];
        this.iconView5.setTag(null);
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
                // 0x4 falls in both masks, 0x5 and 0x6, so the first pass applies the view model
                // and the checkbox.
                dirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        return false;
    }


    @Override
    public final void setChecked(Boolean checked) {
        // Bit 0x2 reaches only the checkbox block; 21 is the id setVariable routes here.
        this.checked = checked;
        synchronized(this) {
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(21);
        requestRebind();
    }

    @Override
    public final void setViewModel(ListIconTextCheckItemUiModel viewModel) {
        // Bit 0x1 reaches only the 0x5 block; 40 is the id setVariable routes here.
        this.viewModel = viewModel;
        synchronized(this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(40);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        ListIconTextCheckItemUiModel viewModel = this.viewModel;
        Boolean checked = this.checked;

        int viewModelTitleMaxLines = 0;
        UiText viewModelSubtextUiText = null;
        boolean javaLangObjectNull = false;
        UiText viewModelTitleUiText = null;
        boolean viewModelShowPin = false;
        DrawableValue viewModelIconDrawableValue = null;
        ColorValue viewModelBackgroundColorColorValue = null;
        boolean viewModelIconJavaLangObjectNull = false;
        boolean checkTypeJavaLangBoolean = false;

        // Mask 0x5 covers a new view model or full refresh. With a null view model, every value
        // keeps its default: null, false or 0.
        if ((dirtyFlags & 0x5L) != 0) {



                if (viewModel != null) {
                    viewModelBackgroundColorColorValue = viewModel.backgroundColor;
                    viewModelTitleMaxLines = viewModel.titleMaxLines;
                    viewModelTitleUiText = viewModel.title;
                    viewModelShowPin = viewModel.showPin;
                    viewModelIconDrawableValue = viewModel.icon;
                    viewModelSubtextUiText = viewModel.subtext;
                }
                // The icon is shown only with a non-null icon, and the title view only with a
                // non-null subtext.
                viewModelIconJavaLangObjectNull = (viewModelIconDrawableValue) != (null);
                javaLangObjectNull = (viewModelSubtextUiText) != (null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
                // safeUnbox turns a null checked value into false, so the checkbox is cleared
                // rather than failing.
                checkTypeJavaLangBoolean = ViewDataBinding.safeUnbox(checked);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            AppUtils.setDrawableImage(this.iconView, viewModelIconDrawableValue);
            ViewExtensionsKt.setVisible(this.iconView, viewModelIconJavaLangObjectNull);
            ViewExtensionsKt.setVisible(this.titleView, javaLangObjectNull);
            // The title view shows subtext, while the message view shows title and takes its line
            // limit from titleMaxLines.
            BindingAdapters.setUiText(this.titleView, viewModelSubtextUiText);
            this.messageView.setMaxLines(viewModelTitleMaxLines);
            BindingAdapters.setUiText(this.messageView, viewModelTitleUiText);
            UtilsKt.setBackgroundColorFrom(this.container, viewModelBackgroundColorColorValue);
            // The pin image follows showPin, and the container background comes from
            // backgroundColor.
            ViewExtensionsKt.setVisible(this.iconView5, viewModelShowPin);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.checkBox, checkTypeJavaLangBoolean);
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 21 and 40 are accepted; any other id returns false.
        if (21 == variableId) {
            setChecked((Boolean) variable);
        }
        else if (40 == variableId) {
            setViewModel((ListIconTextCheckItemUiModel) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }
}
