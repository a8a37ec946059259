/*
 * Turns each manage UI model emission into the full Groupie item list and pushes it to the
 * adapter. The list order is fixed: a backup header for free users only, then the list item
 * carrying the dressing flag and a reload callback, then one row per dress item. Each row gets its
 * own action handler bound to the fragment.
 */
package app.dress4;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.local.sysazo.domainmodel.dress.DressManageItem;
import com.sysazo.local.sysazo.dress.ui.manage.DressManageFragment;
import com.sysazo.local.sysazo.uicommon.parameter.web.WebViewInputArg;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.Unit;

import java.util.List;

import app.navigation.page.Page;
import app.navigation.page.ShownFeature;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import com.xwray.groupie.GroupieAdapter;
import kotlin.collections.builders.ListBuilder;

public final class DressManageUiStateRenderer extends Lambda implements Function1 {
    public final GroupieAdapter adapterState;
    public final DressManageFragment fragment;

    public DressManageUiStateRenderer(GroupieAdapter adapterState, DressManageFragment fragment) {
        super(1);
        this.adapterState = adapterState;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        final DressManageUiModel uiModel = (DressManageUiModel) obj;
        Intrinsics.checkNotNullParameter(uiModel, "uiModel");
        final DressManageFragment fragment = this.fragment;
        ListBuilder builder = new ListBuilder();

        // For example, a free user with two dress items gets four entries: header, list item and
        // two rows. A paid user with the same items gets three, and every row receives true as its
        // premium flag.
        if (uiModel.isFreeUser) {
            builder.add(new DressBackupHeaderItem(new Function0() {
                // opens the backup page in the web view
                @Override
                public final Object invoke() {
                    // The page argument is built on each tap, not when the list is rendered.
                    WebViewInputArg.PageInputArg pageInputArg = new WebViewInputArg.PageInputArg(new Page.Induction(ShownFeature.DRESS_BACK_UP, null), null, null, null, false, false, 254);
                    fragment.sendWithOptions(fragment, null, new DressManageNavigateToWebView(pageInputArg));
                    return Unit.INSTANCE;
                }
            }));
        }

        builder.add(new DressManageListItem(uiModel.isDressing, new Function0() {
            @Override
            public final Object invoke() {
                // The reload runs in the fragment lifecycle scope and is cancelled if the fragment
                // is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (kotlin.jvm.functions.Function2) (scope, continuation) -> DressManageLoadCoroutineKt.loadDressManageItems(fragment, (kotlin.coroutines.Continuation) continuation));
                return Unit.INSTANCE;
            }
        }));

        for (final DressManageItem dressManageItem : uiModel.itemList) {
            builder.add(new DressManageItemModel(dressManageItem, !uiModel.isFreeUser, new DressManageItemActions(fragment)));
        }

        final List build = CollectionsKt.build(builder);
        // Groupie diffs the new list against the current one, using each item's isSameAs and
        // hasSameContentAs to decide which rows to keep or rebind.
        this.adapterState.update(build);
        return Unit.INSTANCE;
    }
}
