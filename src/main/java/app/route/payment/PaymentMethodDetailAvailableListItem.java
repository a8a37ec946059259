/*
 * Groupie list item that shows a route section's payment methods as two texts: those marked
 * available and those not. The constructor only captures the list. The UI model is built on the
 * first uiModel() call and then cached, and it is reused by diffing and by bind. Each text is a
 * newline-joined list of formatted method lines, or null when its group is empty. Diffing compares
 * these cached models, and bind hands the model to the data-binding layout.
 */
package app.route.payment;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.common.AppUtils;

import app.databinding.SingleFieldBinding;

import app.dateformat.ListJoiner;

import app.text.UiText;

import com.xwray.groupie.Item;

import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.domainmodel.route.section.RouteSectionPaymentMethod;

import kotlin.jvm.functions.Function0;

import androidx.viewbinding.ViewBinding;

import com.xwray.groupie.viewbinding.BindableItem;

import kotlin.Lazy;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentMethodDetailAvailableListItem extends BindableItem {

    /**
     * Created through AppUtils.unsynchronizedLazy. The Kotlin Lazy contract computes the value on
     * the first getValue and returns the cached model on later calls.
     */
    public final Lazy<RouteDetailBusPaymentMethodDetailAvailableListItemUiModel> uiModelLazy;

    public PaymentMethodDetailAvailableListItem(final List<RouteSectionPaymentMethod> paymentMethodList) {
        Intrinsics.checkNotNullParameter(paymentMethodList, "paymentMethodList");
        this.uiModelLazy = (Lazy<RouteDetailBusPaymentMethodDetailAvailableListItemUiModel>) AppUtils.unsynchronizedLazy(new Function0() {
            @Override
            public final Object invoke() {
                RouteDetailBusPaymentMethodDetailAvailableListItemUiModel.UiModelCompanion uiModelCompanion = RouteDetailBusPaymentMethodDetailAvailableListItemUiModel.Companion;
                Iterable iterable = paymentMethodList;
                uiModelCompanion.getClass();
                Intrinsics.checkNotNullParameter(iterable, "paymentMethodList");
                // First pass over the list: keeps only the methods flagged available, in their
                // input order.
                ArrayList arrayList = new ArrayList();
                Iterator it = iterable.iterator();
                while (it.hasNext()) {
                    Object next = it.next();
                    if (((RouteSectionPaymentMethod)next).available) {
                        arrayList.add(next);
                    }
                }
                // An empty group becomes null, so the text is null rather than an empty joined
                // string. For example, if all three methods are unavailable, availableText is null
                // and unavailableText holds three lines.
                if (arrayList.isEmpty()) {
                    arrayList = null;
                }
                // Each method becomes one formatted line, and lines are separated by "\n". For
                // example, an input of [A available, B unavailable, C available] gives the lines
                // for A and C here, and B's line in unavailableText.
                UiText availableText = arrayList != null ? ListJoiner.joinToRichText(arrayList, "\n", AvailablePaymentMethodTextMapper.INSTANCE) : null;
                ArrayList unavailableMethods = new ArrayList();
                // Second pass over the same iterable. This works because a List can be iterated
                // again from the start.
                Iterator unavailableIterator = iterable.iterator();
                while (unavailableIterator.hasNext()) {
                    Object next = unavailableIterator.next();
                    if (!((RouteSectionPaymentMethod)next).available) {
                        unavailableMethods.add(next);
                    }
                }
                if (unavailableMethods.isEmpty()) {
                    unavailableMethods = null;
                }
                UiText unavailableText = unavailableMethods != null ? ListJoiner.joinToRichText(unavailableMethods, "\n", UnavailablePaymentMethodTextMapper.INSTANCE) : null;
                return new RouteDetailBusPaymentMethodDetailAvailableListItemUiModel(availableText, unavailableText);
            }
        });
    }

    public final RouteDetailBusPaymentMethodDetailAvailableListItemUiModel uiModel() {
        return this.uiModelLazy.getValue();
    }

    @Override
    public final boolean isSameAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof PaymentMethodDetailAvailableListItem) {
            return Intrinsics.areEqual(this.uiModel(), ((PaymentMethodDetailAvailableListItem) diffableItem).uiModel());
        }
        // Items of other types fall back to object equality.
        return equals(diffableItem);
    }

    @Override
    public final boolean hasSameContentAs(Item diffableItem) {
        Intrinsics.checkNotNullParameter(diffableItem, "other");
        if (diffableItem instanceof PaymentMethodDetailAvailableListItem) {
            return Intrinsics.areEqual(this.uiModel(), ((PaymentMethodDetailAvailableListItem) diffableItem).uiModel());
        }
        return super.hasSameContentAs(diffableItem);
    }

    @Override
    public final int getLayout() {
        return R.layout.route_detail_bus_payment_method_detail_available_list_item;
    }

    @Override
    public final void bind(ViewBinding viewBinding, int position) {
        // The cast assumes the layout produces a SingleFieldBinding, which initializeViewBinding
        // obtains from DataBindingUtil.
        SingleFieldBinding singleFieldBinding = (SingleFieldBinding) viewBinding;
        Intrinsics.checkNotNullParameter(singleFieldBinding, "binding");
        singleFieldBinding.setViewData(this.uiModel());
    }

    @Override
    public final ViewBinding initializeViewBinding(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        return (SingleFieldBinding) DataBindingUtil.bind(view);
    }
}
