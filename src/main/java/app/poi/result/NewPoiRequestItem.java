/*
 * A list row with one request button. bind attaches a ClickForwarder of kind 0, which on tap runs
 * the onNewPoiRequestClick function given to the constructor. initializeViewBinding binds the
 * inflated view to the BaseButtonBinding that bind then uses.
 */
package app.poi.result;

import androidx.databinding.DataBindingUtil;

import android.view.View;

import app.binding.BaseButtonBinding;

import com.sysazo.local.sysazo.R;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;


import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;


public final class NewPoiRequestItem extends BindableItem {

    public final Function0<Unit> onNewPoiRequestClick;

    public NewPoiRequestItem(Function0<Unit> function0) {
        this.onNewPoiRequestClick = function0;
    }

    @Override
    public int getLayout() {
        return R.layout.poi_search_result_new_poi_request_item;
    }

    @Override
    public void bind(ViewBinding viewBinding, int i) {
        BaseButtonBinding binding = (BaseButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "binding");
        // Each bind sets a new listener, replacing the previous one when a recycled view is bound
        // to this item.
        binding.requestButton.setOnClickListener(new ClickForwarder(this, 0));
    }

    @Override
    public ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // The cast relies on the layout from getLayout producing a BaseButtonBinding.
        return (BaseButtonBinding) DataBindingUtil.bind(view);
    }
}
