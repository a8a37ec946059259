/*
 * Declares the abstract binding for a layout with two cards, a title and a ViewPager2, and offers
 * a static bind that returns this binding for an inflated view.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;
import androidx.databinding.DataBindingUtil;

public abstract class CardPagerBinding extends ViewDataBinding {

    public CardPagerBinding(Object bindingComponent, View root, CardView cardFirst, CardView cardSecond, TextView title, ViewPager2 pager) {
        super(bindingComponent, root, 0);
        this.mCardFirst = cardFirst;
        this.mCardSecond = cardSecond;
        this.mTitle = title;
        this.mPager = pager;
    }

    public final CardView mCardFirst;
    public final CardView mCardSecond;
    public final TextView mTitle;
    public final ViewPager2 mPager;

    /**
     * DataBindingUtil.bind reuses a binding already attached to the view or creates one, and the
     * result is cast to this type, so the view must come from the matching layout.
     */
    public static CardPagerBinding bind(View view) {
        return DataBindingUtil.bind(view);
    }
}
