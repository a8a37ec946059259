/*
 * Provides a single list row that shows the free pass introduction button. Any two
 * FreePassIntroductionItem instances count as the same item with the same content, so a list diff
 * keeps the existing row instead of rebinding it. The stored onClick plays no part in that
 * comparison.
 */
package app.route.condition;

import android.view.View;

import androidx.viewbinding.ViewBinding;

import app.databinding.ButtonBinding;
import app.poi.result.ClickForwarder;
import com.sysazo.local.sysazo.R;
import com.xwray.groupie.Item;
import com.xwray.groupie.viewbinding.BindableItem;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FreePassIntroductionItem extends BindableItem {

    public static final int NO_ID = 0;

    public final Function0<Unit> onClick;

    public FreePassIntroductionItem(Function0<Unit> onClick) {
        this.onClick = onClick;
    }

    @Override
    public final boolean hasSameContentAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof FreePassIntroductionItem || equals(other);
    }

    @Override
    public final boolean isSameAs(Item other) {
        Intrinsics.checkNotNullParameter(other, "other");
        return other instanceof FreePassIntroductionItem || super.isSameAs(other);
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        ButtonBinding buttonBinding = (ButtonBinding) viewBinding;
        Intrinsics.checkNotNullParameter(buttonBinding, "binding");
        // Only the action button, not the whole row, gets the click listener, a ClickForwarder
        // built with this item.
        buttonBinding.actionButton.setOnClickListener(new ClickForwarder(this, 7));
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return ButtonBinding.bind(view);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_free_pass_introduction_item;
    }
}
