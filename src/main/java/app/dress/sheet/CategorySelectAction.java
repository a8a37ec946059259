/*
 * Zero-argument Kotlin function that hands its stored category string to the listener's
 * onCategoryClick and returns Unit. The listener is cast to DressTopCategorySheetViewModel on each
 * call, so a listener of any other type throws.
 */
package app.dress.sheet;

import com.sysazo.local.sysazo.dress.ui.top.DressTopCategorySheetViewModel;

import dress.CategoryClickListener;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategorySelectAction extends Lambda implements Function0 {
    public final String category;
    public final CategoryClickListener viewModel;

    public CategorySelectAction(CategoryClickListener viewModel, String str) {
        super(0);
        this.viewModel = viewModel;
        this.category = str;
    }

    @Override
    public final Object invoke() {
        ((DressTopCategorySheetViewModel) this.viewModel).onCategoryClick(this.category);
        return Unit.INSTANCE;
    }
}
