package app.dress4;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import coroutines.d0_2;

import h20.s_2;

import java.util.List;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;

public final class DressManageUiStateRenderer extends t20.k_2 implements s20.l_2 {
    public final l00.g_2 adapterState;
    public final DressManageFragment fragment;

    public DressManageUiStateRenderer(l00.g_2 adapterState, DressManageFragment fragment) {
        super(1);
        this.adapterState = adapterState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final DressManageUiModel uiModel = (DressManageUiModel) obj;
        d0_2.S(uiModel, "uiModel");
        final DressManageFragment fragment = this.fragment;
        j20.a_2 builder = new j20.a_2();

        // Free users see the backup header first, which opens the backup page in the web view.
        if (uiModel.isFreeUser) {
            builder.add(new DressBackupHeaderItem(new s20.a_2() {
                // opens the backup page in the web view
                @Override
                public final Object invoke() {
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.DRESS_BACK_UP, null), null, null, null, false, false, 254);
                    fragment.sendWithOptions(fragment, null, new DressManageNavigateToWebView(pageInputArg));
                    return s_2.a;
                }
            }));
        }

        // Always added, after any header; its callback launches DressManageLoadCoroutine.
        builder.add(new DressManageListItem(uiModel.isDressing, new s20.a_2() {
            @Override
            public final Object invoke() {
                bb.n_2.j0(androidx.activity.l_2.r(fragment), null, 0, new DressManageLoadCoroutine(fragment, null), 3);
                return s_2.a;
            }
        }));

        for (final DressManageItem dressManageItem : uiModel.itemList) {
            // Each item gets a fresh action handler and the inverse of isFreeUser.
            builder.add(new DressManageItemModel(dressManageItem, !uiModel.isFreeUser, new DressManageItemActions(fragment)));
        }

        final List build = a1.d_2.e(builder);
        // The whole list is rebuilt and submitted on every state: header, then the list item, then
        // the items.
        this.adapterState.n(build);
        return s_2.a;
    }
}
