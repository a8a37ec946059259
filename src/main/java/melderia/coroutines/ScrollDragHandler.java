/*
 * Scroll-state listener for the history list, installed in onViewCreated. When the user starts
 * dragging, it hides the soft keyboard through the binding's root view.
 */
package melderia.coroutines;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

import app.combine.ViewExtKt;

public final class ScrollDragHandler extends Lambda implements Function1 {
    public final BaseMeldeRiaFragment this$0;

    public ScrollDragHandler(BaseMeldeRiaFragment baseMeldeRiaFragment) {
        super(1);
        this.this$0 = baseMeldeRiaFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Scroll state 1: the user started dragging the list, so the keyboard is hidden
        if (((Number) obj).intValue() == 1) {
            BaseMeldeRiaFragment baseMeldeRiaFragment = this.this$0;
            KProperty<Object>[] properties = BaseMeldeRiaFragment.$$delegatedProperties;
            // getBinding is valid only while the view exists. Scroll callbacks come from that
            // view's RecyclerView, so the view exists when they arrive.
            View root = baseMeldeRiaFragment.getBinding().getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            // Every other scroll state falls through and leaves the keyboard alone.
            ViewExtKt.hideKeyboard(root);
        }
        return Unit.INSTANCE;
    }
}
