/*
 * List row for the traffic information search list that shows one text through a single-text data
 * binding. bind writes the text and sets a click listener on the row's root, and getLayout names
 * the row layout.
 */
package trafficinfo.search;

import androidx.databinding.DataBindingUtil;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.R;

import app.databinding2.SingleTextBinding;
import transportation.originalroute.ui.ClickDispatcher;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import androidx.viewbinding.ViewBinding;
import com.xwray.groupie.viewbinding.BindableItem;

public final class SearchWordItem extends BindableItem {
    public static final int $stable;

    public final String text;

    public final Function0<Unit> onClick;

    static {
        $stable = 0;
    }

    public SearchWordItem(String str, Function0<Unit> function0) {
        // text is checked for null here; onClick is not.
        Intrinsics.checkNotNullParameter(str, "text");
        this.text = str;
        this.onClick = function0;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int i) {
        SingleTextBinding singleTextBinding = (SingleTextBinding) viewBinding;
        Intrinsics.checkNotNullParameter(singleTextBinding, "binding");
        singleTextBinding.titleText.setText(this.text);
        // setOnClickListener replaces any listener left on a recycled view, so a reused row never
        // keeps an earlier item's handler.
        singleTextBinding.getRoot().setOnClickListener(new ClickDispatcher(this, 9));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // DataBindingUtil.bind returns null for a view that is not a data binding layout, and the
        // check below then throws.
        SingleTextBinding singleTextBinding = (SingleTextBinding) DataBindingUtil.bind(view);
        Intrinsics.checkNotNullExpressionValue(singleTextBinding, "bind(view)");
        return singleTextBinding;
    }

    @Override
    public final int getLayout() {
        return R.layout.transportation_traffic_information_search_item;
    }
}
