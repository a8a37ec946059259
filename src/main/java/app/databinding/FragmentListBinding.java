/*
 * Abstract binding that only holds typed references to a list layout's views: two recycler views,
 * title and footer texts, an included MultiSectionLayoutBase binding and a fragment container. It
 * declares no bound variables, setters or bind() helper, so a subclass or caller uses it purely as
 * a view holder.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import ui.binding.MultiSectionLayoutBase;

public abstract class FragmentListBinding extends ViewDataBinding {

    public final RecyclerView list;
    public final TextView title;
    public final MultiSectionLayoutBase loadingBinding;
    public final RecyclerView secondList;
    public final TextView footerText;
    public final FragmentContainerView fragmentContainer;

    public FragmentListBinding(Object _bindingComponent, View _root, RecyclerView list, TextView title, MultiSectionLayoutBase loadingBinding, RecyclerView secondList, TextView footerText, FragmentContainerView fragmentContainer) {
        // Six observed-field slots are reserved for the subclass.
        super(_bindingComponent, _root, 6);
        this.list = list;
        this.title = title;
        this.loadingBinding = loadingBinding;
        this.secondList = secondList;
        this.footerText = footerText;
        this.fragmentContainer = fragmentContainer;
    }
}
