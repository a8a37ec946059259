/*
 * A one-argument Kotlin function that takes an AroundCategory and passes it to the static
 * handleCategoryClick of the CategorySelectTopFragment it was built with, then returns Unit.
 */
package app.categoryselect;

import app.maptop.around.AroundCategory;

import com.sysazo.local.sysazo.poi.ui.widget.CategorySelectTopFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CategoryButtonTypeHandler extends Lambda implements Function1 {
    public final CategorySelectTopFragment fragment;

    @Override
    public final Object invoke(Object buttonType) {
        AroundCategory buttonType2 = (AroundCategory) buttonType;
        // A null argument throws here before it is forwarded. A value of another type has already
        // failed at the cast above.
        Intrinsics.checkNotNullParameter(buttonType2, "buttonType");
        CategorySelectTopFragment.handleCategoryClick(this.fragment, buttonType2);
        return Unit.INSTANCE;
    }

    public CategoryButtonTypeHandler(CategorySelectTopFragment fw) {
        super(1);
        this.fragment = fw;
    }
}
