/*
 * Represents one editable row in a grouped list: it holds the text flow and limits, gets its UI
 * model from EditListItemModelProvider, and on each bind wires a fresh over-limit flag into an
 * EditorActionHandler, FocusChangeHandler and MaxLengthInputFilter on the row's EditText. The list
 * diff treats rows as the same by model title and as unchanged by the whole model.
 */
package poi.sydatra.edit;

import androidx.databinding.DataBindingUtil;
import android.text.InputFilter;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.viewbinding.ViewBinding;

import app.binding.SearchInputBinding;
import app.common.AppUtils;
import app.text.UiText;
import app.ui.list.ListDividerDecoration;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;

import com.sysazo.local.sysazo.R;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Ref;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Intrinsics;

/**
 * 編集リストアイテム
 */
public final class SydaTraEditListItem extends BindableItem implements ListDividerDecoration.DividerExemptItem {

    public final MutableStateFlow<String> inputText;
    public final int maxLength;
    public final boolean allowSpecialChars;
    public final Function1<Boolean, Unit> onFocusChanged;
    public final Function0<Unit> onMaxLengthExceeded;
    public final Lazy uiModelLazy;

    // 省略された引数に既定値を補うコンストラクタ
    public SydaTraEditListItem(
            UiText title,
            MutableStateFlow inputText,
            int maxLength,
            int inputType,
            boolean allowSpecialChars,
            Function1 onFocusChanged,
            Function0 onMaxLengthExceeded,
            int defaultsMask
    ) {
        // Each set bit replaces an argument with its default: 8 sets inputType to 1, 0x10 sets
        // allowSpecialChars to false, 0x20 sets onFocusChanged to null; a mask of 0x38 applies all
        // three.
        this(title, inputText, maxLength,
                (defaultsMask & 8) != 0 ? 1 : inputType,
                (defaultsMask & 0x10) != 0 ? false : allowSpecialChars,
                (defaultsMask & 0x20) != 0 ? null : onFocusChanged,
                onMaxLengthExceeded);
    }

    public SydaTraEditListItem(
            UiText title,
            MutableStateFlow inputText,
            int maxLength,
            int inputType,
            boolean allowSpecialChars,
            Function1<Boolean, Unit> onFocusChanged,
            Function0<Unit> onMaxLengthExceeded
    ) {
        Intrinsics.checkNotNullParameter(inputText, "inputText");

        this.inputText = inputText;
        this.maxLength = maxLength;
        this.allowSpecialChars = allowSpecialChars;
        this.onFocusChanged = onFocusChanged;
        this.onMaxLengthExceeded = onMaxLengthExceeded;
        // The model is not built here, so an unsupported inputType surfaces on the first
        // getUiModel call, which bind, hasSameContentAs and isSameAs all make.
        this.uiModelLazy = AppUtils.unsynchronizedLazy((Function0) new EditListItemModelProvider(title, this, inputType));
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        if (other instanceof SydaTraEditListItem) {
            // Rows of this type count as unchanged when their models are equal; other item types
            // fall back to object equality.
            return Intrinsics.areEqual(((SydaTraEditListItem) other).getUiModel(), this.getUiModel());
        } else {
            return this.equals(other);
        }
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        // Identity is the title alone, so two rows with the same title are treated as the same row
        // even if their flows differ.
        return other instanceof SydaTraEditListItem ?
                Intrinsics.areEqual(((SydaTraEditListItem) other).getUiModel().title, this.getUiModel().title) : super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ((SearchInputBinding) viewBinding).setViewModel(this.getUiModel());

        // A new flag per bind keeps overflow state from carrying over from an earlier bind of the
        // same view; the three handlers below share this one instance.
        final Ref.BooleanRef overMaxFlag = new Ref.BooleanRef();
        EditText editText = ((SearchInputBinding) viewBinding).editText;
        editText.setOnEditorActionListener(new EditorActionHandler(editText, overMaxFlag, this));
        editText.setOnFocusChangeListener(new FocusChangeHandler(this, overMaxFlag));

        InputFilter[] fa = new InputFilter[] {
                new MaxLengthInputFilter(overMaxFlag, this, this.maxLength)
        };
        // setFilters replaces any filters already on the view with this one-element array.
        editText.setFilters(fa);

        // Applied after the listeners and filter, using the value mapped by
        // EditListItemModelProvider.
        editText.setRawInputType(this.getUiModel().inputType);
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        DataBindingComponent bindingComponent = null;
        // Binds the already inflated row view with no custom binding component; the cast assumes
        // the layout yields a SearchInputBinding.
        return (SearchInputBinding) DataBindingUtil.bind(view, bindingComponent);
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_visit_edit_list_item;
    }

    public final SydaTraEditListItemUiModel getUiModel() {
        return (SydaTraEditListItemUiModel) this.uiModelLazy.getValue();
    }

}
