/*
 * Groupie list item that shows one typhoon detail row, a title resource and a text value, using
 * the map_typhoon_detail_item layout. The UI model is built on the first bind by the lazy
 * UiModelFactory and reused for later binds. A null value is shown as the
 * map_typhoon_detail_no_data string instead.
 */
package app.map.layer4;

import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.sysazo.local.sysazo.R;

import app.text.UiText;
import app.ui.binding2.TitleInfoBinding;

import java.util.Objects;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Lazy;

public final class TyphoonDetailItemAdapter extends BindableItem {

    public final int titleRes;

    public final String value;

    /**
     * Built once on first access and cached, so rebinding the same item reuses one model.
     */
    public final Lazy uiModel = LazyKt.lazy(new UiModelFactory());

    /** Builds the item's UI model lazily, falling back to a "no data" text when there is no value. */
    public final class UiModelFactory extends Lambda implements Function0 {
        public UiModelFactory() {
            super(0);
        }

        @Override
        public final Object invoke() {
            TyphoonDetailItemUiModel.Companion companion = TyphoonDetailItemUiModel.Companion;
            int titleRes = TyphoonDetailItemAdapter.this.titleRes;
            String value = TyphoonDetailItemAdapter.this.value;
            Objects.requireNonNull(companion);
            // An empty string is not null, so it shows as empty raw text rather than the no-data
            // text.
            return new TyphoonDetailItemUiModel(titleRes, value != null ? UiText.Companion.raw(value) : new UiText.Resource(R.string.map_typhoon_detail_no_data));
        }
    }

    public TyphoonDetailItemAdapter(int titleRes, String value) {
        this.titleRes = titleRes;
        this.value = value;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        TitleInfoBinding titleInfoBinding = (TitleInfoBinding) viewBinding;
        Intrinsics.checkNotNullParameter(titleInfoBinding, "binding");
        // Hands the cached model to the data-bound layout, which renders the title and value.
        titleInfoBinding.setTitleInfo((TyphoonDetailItemUiModel) this.uiModel.getValue());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Binds to the view already inflated from getLayout rather than inflating a new one.
        return (TitleInfoBinding) DataBindingUtil.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.map_typhoon_detail_item;
    }
}
