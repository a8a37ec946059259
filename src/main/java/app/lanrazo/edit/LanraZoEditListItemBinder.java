/*
 * A Groupie list row that shows one editable text field bound to a LanraZoEditListItemUiModel. The
 * model is built lazily from the constructor's title, LiveData value and length limit. bind sets
 * the model on the data-binding layout, then wires the focus and touch listeners on the input
 * field.
 */
package app.lanrazo.edit;

import android.view.View;
import android.widget.EditText;

import app.binding.PoiMySpotEditListItemBinding;
import app.common.AppUtils;
import app.text.UiText;

import com.sysazo.local.sysazo.R;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class LanraZoEditListItemBinder extends BindableItem {

    /**
     * Built on the first getValue and reused by every later bind, so a recycled view bound to this
     * item gets the same model instance.
     */
    public final Lazy itemModel;

    public LanraZoEditListItemBinder(UiText title, MutableLiveData<String> value, int maxTextLength) {
        Intrinsics.checkNotNullParameter(value, "value");
        // Only value is checked here; a null title is caught later, when the model is built on
        // first bind.
        itemModel = AppUtils.unsynchronizedLazy(() -> new LanraZoEditListItemUiModel(title, value, maxTextLength));
    }

    @Override
    public final int getLayout() {
        return R.layout.poi_my_spot_edit_list_item;
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        PoiMySpotEditListItemBinding bind = PoiMySpotEditListItemBinding.bind(view);
        Intrinsics.checkNotNullExpressionValue(bind, "bind(view)");
        return bind;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        PoiMySpotEditListItemBinding textInputBinding2 = (PoiMySpotEditListItemBinding) viewBinding;
        Intrinsics.checkNotNullParameter(textInputBinding2, "binding");
        // The layout reads the title, text and limit from this model, and the LiveData value gives
        // two-way updates as far as the layout binds it.
        textInputBinding2.setViewModel((LanraZoEditListItemUiModel) itemModel.getValue());
        final EditText inputText = textInputBinding2.inputText;
        // A new listener replaces the previous one on each bind, always tied to the field of the
        // current binding.
        inputText.setOnFocusChangeListener(new EditTextFocusListener(inputText));
        // While a finger is down on the field, the list does not take the gesture, so the field
        // can scroll its own text. The touch is not consumed.
        inputText.setOnTouchListener((v, event) -> {
            // ACTION_UP passes false and every other action passes true, so the parent may
            // intercept again once the finger lifts.
            v.getParent().requestDisallowInterceptTouchEvent(event.getActionMasked() != android.view.MotionEvent.ACTION_UP);
            return false;
        });
        inputText.setRawInputType(1);
    }
}
