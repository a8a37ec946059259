package app.categoryselect;

import app.maptop.around.AroundCategory;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import coroutines.d0_2;

/**
 * Single-argument callback that passes the tapped AroundCategory to the fragment's click handler;
 * any other argument type fails the cast.
 */
public final class CategorySelectButtonHandler extends t20.k_2 implements s20.l_2 {
    public final CategorySelectTopFragment fragment;

    @Override
    public final Object invoke(Object buttonType) {
        AroundCategory buttonType2 = (AroundCategory) buttonType;
        d0_2.S(buttonType2, "buttonType");
        CategorySelectTopFragment.handleCategoryClick(this.fragment, buttonType2);
        return h20.s_2.a;
    }

    public CategorySelectButtonHandler(CategorySelectTopFragment fw) {
        super(1);
        this.fragment = fw;
    }
}
