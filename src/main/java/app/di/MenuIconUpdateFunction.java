/*
 * Kotlin one-argument function that takes a DrawerMenuItemUiModel, hands it to the held binding
 * and refreshes the mileage and OCR icons in the activity's drawer menu.
 */
package app.di;

import com.sysazo.local.sysazo.MainActivity;
import com.sysazo.local.sysazo.R;

import app.binding2.InductionBindingBase;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MenuIconUpdateFunction
        extends Lambda implements Function1 {

    public final InductionBindingBase helper;

    public final MainActivity activity;

    public MenuIconUpdateFunction(InductionBindingBase inductionBindingBase, MainActivity mainActivity) {
        // The arity passed to Lambda must be 1 to match Function1.
        super(1);
        this.helper = inductionBindingBase;
        this.activity = mainActivity;
    }

    @Override
    public Object invoke(Object obj) {
        // Unchecked cast: an argument of any other type throws ClassCastException.
        DrawerMenuItemUiModel drawerMenuItemUiModel = (DrawerMenuItemUiModel) obj;
        this.helper.setModel(drawerMenuItemUiModel);
        MainActivity activity = this.activity;
        MainActivity.Companion companion = MainActivity.Companion;
        // Both ids must exist in the navigation view's menu, because findItem's result is used
        // without a null check. Icons are resolved with the activity as context.
        activity.getBinding().navigationView.getMenu().findItem(R.id.menu_mileage).setIcon(drawerMenuItemUiModel.mileageIcon.resolveDrawable(this.activity));
        this.activity.getBinding().navigationView.getMenu().findItem(R.id.ocr_top_fragment).setIcon(drawerMenuItemUiModel.ocrIcon.resolveDrawable(this.activity));
        return Unit.INSTANCE;
    }
}
