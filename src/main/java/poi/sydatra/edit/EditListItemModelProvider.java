/*
 * Builds the list row's UI model on demand: invoke pairs the stored title with the item's shared
 * inputText flow and converts the item-level input type into the value later passed to
 * setRawInputType. As a no-argument function object it can be handed to the item's lazy holder, so
 * this work runs only when the model is first requested.
 */
package poi.sydatra.edit;

import app.text.UiText;

import kotlin.NoWhenBranchMatchedException;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.flow.MutableStateFlow;

import java.util.Objects;
import kotlin.jvm.internal.Intrinsics;

/**
 * 編集リスト項目のUIモデルを生成する
 */
public final class EditListItemModelProvider extends Lambda implements Function0 {

    public final UiText title;
    public final SydaTraEditListItem item;
    public final int inputType;

    public EditListItemModelProvider(UiText title, SydaTraEditListItem item, int inputType) {
        super(0);
        this.title = title;
        this.item = item;
        this.inputType = inputType;
    }

    @Override
    public final Object invoke() {
        SydaTraEditListItemUiModel.UiModelFactory companion = SydaTraEditListItemUiModel.Companion;
        UiText title = this.title;
        MutableStateFlow<String> inputText = item.inputText;
        int inputType = this.inputType;

        Objects.requireNonNull(companion);
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(inputText, "text");
        // Input types are 1-based; subtracting 1 picks the case, so 1 maps to 1, 2 to 131073 and 3
        // to 131075.
        inputType = inputType - 1;
        // 入力種別をEditTextの入力タイプに変換する
        int androidInputType;
        switch (inputType) {
            case 0:
                androidInputType = 1;
                break;
            case 1:
                androidInputType = 131073;
                break;
            case 2:
                androidInputType = 131075;
                break;
            // Any other input type, such as 0 or 4, throws when the model is first built, not when
            // the item is constructed.
            default:
                throw new NoWhenBranchMatchedException();
        }
        return new SydaTraEditListItemUiModel(title, inputText, androidInputType);
    }
}
