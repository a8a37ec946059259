/*
 * Wraps a tap on an address list entry as a no-argument callback. When invoked, it gets the
 * fragment's view model and starts a coroutine in that view model's scope. The coroutine emits the
 * captured AddressListResponse as an item-click event.
 */
package app.poi.address;

import com.sysazo.local.sysazo.domainmodel.poi.address.AddressListResponse;

import java.util.Objects;

import androidx.lifecycle.ViewModelKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

/**
 * Both the fragment and the response are captured when the callback is built. A tap therefore
 * always acts on the response bound at that moment, not on any later one.
 */
public final class AddressListResponseAction extends Lambda implements Function0 {
    public final AddressListResponse $response;
    public final BaseAddressListFragment this$0;

    public AddressListResponseAction(BaseAddressListFragment baseAddressListFragment, AddressListResponse addressListResponse) {
        super(0);
        this.this$0 = baseAddressListFragment;
        this.$response = addressListResponse;
    }

    @Override
    public final Object invoke() {
        BaseAddressListFragment baseAddressListFragment = this.this$0;
        KProperty<Object>[] kPropertyArr = BaseAddressListFragment.delegatedProperties;
        AddressListViewModel viewModel = baseAddressListFragment.getViewModel();
        AddressListResponse address = this.$response;
        // Both checks throw before the coroutine is launched. A null view model or response
        // therefore fails on the calling thread, not inside the launched job.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(address, "address");
        // This only starts the click emission and returns Unit at once, before it has finished.
        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AddressItemClickKt.emitAddressItemClick(viewModel, address, continuation));
        // The Function0 contract needs a return value, so Unit is returned; the launched job's
        // outcome is never reported back to the caller.
        return Unit.INSTANCE;
    }
}
