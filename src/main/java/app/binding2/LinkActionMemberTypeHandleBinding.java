/*
 * Abstract binding base for the member-type handling layout. It holds only the viewModel field
 * that a subclass's setViewModel() sets, and bind() delegates to DataBindingUtil.bind() to get the
 * binding for a view's layout.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class LinkActionMemberTypeHandleBinding extends ViewDataBinding {
    public LinkActionMemberTypeHandleViewModel viewModel;

    public LinkActionMemberTypeHandleBinding(Object _bindingComponent, View root) {
        super(_bindingComponent, root, 0);
    }

    public abstract void setViewModel(LinkActionMemberTypeHandleViewModel linkActionMemberTypeHandleViewModel);

    public static LinkActionMemberTypeHandleBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
