package app.dress4;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageViewModel;

import coroutines.d0_2;

import app.dress.widget.DownloadEvent;

import h20.s_2;

public final class DressDownloadProgressHandler extends t20.k_2 implements s20.l_2 {
    public final androidx.lifecycle.s0_2 store;
    public final DressManageFragment fragment;

    public DressDownloadProgressHandler(androidx.lifecycle.s0_2 store, DressManageFragment fragment) {
        super(1);
        this.store = store;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object t) {
        d0_2.S(t, "t");
        DownloadEvent downloadEvent = (DownloadEvent) t;
        // Runs before the switch, so it happens for every event kind.
        if (this.store != null) {
            this.store.c("DressDownloadProgressDialog", null);
        }
        // Ordinal 0 continues with register-and-apply, ordinal 1 shows a download error; any other
        // ordinal does nothing.
        switch (downloadEvent.ordinal()) {
            case 0:
                DressManageFragment fragment = this.fragment;
                z20.j_2<Object>[] kPropertyArr = DressManageFragment.propertyRefs;
                DressManageViewModel model = fragment.getManageViewModel();
                DressManageItem item = model.selectedItem;
                // Relies on onItemSelected having set selectedItem; if it is absent, this throws
                // IllegalArgumentException.
                if (item == null) {
                    throw new IllegalArgumentException("Required value was null.".toString());
                }
                bb.n_2.j0(androidx.activity.l_2.u(model), null, 0, new RegisterAndApplyCoroutine(model, item, null), 3);
                return s_2.a;
            case 1:
                DressManageFragment.showDownloadError(this.fragment);
                return s_2.a;
        }
        return s_2.a;
    }
}
