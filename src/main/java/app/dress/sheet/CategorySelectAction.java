package app.dress.sheet;

import com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel;

import dresscategory.CategorySheetActions;

import h20.s_2;

import t20.k_2;

public final class CategorySelectAction extends k_2 implements s20.a_2 {
    public final String category;
    public final CategorySheetActions viewModel;

    public CategorySelectAction(CategorySheetActions viewModel, String str) {
        super(0);
        this.viewModel = viewModel;
        this.category = str;
    }

    /**
     * Passes the stored category to onCategoryClick; a view model that is not a
     * DressTopCategorySheetViewModel fails the cast.
     */
    @Override
    public final Object invoke() {
        ((DressTopCategorySheetViewModel) this.viewModel).onCategoryClick(this.category);
        return s_2.a;
    }
}
