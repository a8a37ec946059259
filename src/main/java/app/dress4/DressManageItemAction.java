/*
 * No-argument function that, for one DressManageItem, starts two coroutines in the manage view
 * model's scope of a DressManageFragment, both keyed by the item's productId.
 */
package app.dress4;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;

import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

public final class DressManageItemAction extends Lambda implements Function0 {
    public final DressManageFragment fragment;
    public final DressManageItem item;

    @Override
    public final Object invoke() {
        DressManageFragment dressManageFragment = this.fragment;
        KProperty<Object>[] kPropertyArr = DressManageFragment.propertyRefs;
        DressManageViewModel manageViewModel = dressManageFragment.getManageViewModel();
        String productId = this.item.productId;
        // productId must be non-null. The check runs before either launch, so a null id launches
        // neither coroutine.
        Intrinsics.checkNotNullParameter(productId, "productId");
        // The two launches are independent: neither waits for the other, and both are cancelled if
        // the view model is cleared. The helpers take their arguments in opposite orders: view
        // model then id here, id then view model in the next line.
        BuildersKt.launch(ViewModelKt.getViewModelScope(manageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> DeleteDressResourceCoroutineKt.deleteDressResourceCoroutine(manageViewModel, productId, (kotlin.coroutines.Continuation) continuation));
        BuildersKt.launch(ViewModelKt.getViewModelScope(manageViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> DeleteDressResourceCheckCoroutineKt.deleteDressResourceCheckCoroutine(productId, manageViewModel, (kotlin.coroutines.Continuation) continuation));
        return Unit.INSTANCE;
    }

    public DressManageItemAction(DressManageFragment dressManageFragment, DressManageItem dressManageItem) {
        super(0);
        this.fragment = dressManageFragment;
        this.item = dressManageItem;
    }
}
