package poi.tenant;

import androidx.lifecycle.ViewModelStoreOwner;

import t20.k_2;

public final class ParentStoreOwnerProvider extends k_2 implements s20.a_2 {
    public final s20.a_2 provider;

    public ParentStoreOwnerProvider(s20.a_2 function0) {
        super(0);
        this.provider = function0;
    }

    /**
     * A parent that is not a ViewModelStoreOwner fails the cast here.
     */
    @Override
    public final Object invoke() {
        return (ViewModelStoreOwner) this.provider.invoke();
    }
}
