package app.route.clip;

import app.combine.FragmentDialogs;
import app.text.UiText;
import com.sysazo.local.sysazo.R;
import com.sysazo.local.sysazo.route.ui.clip.SolmeZaListFragment;
import route.cache.SolmeZaCache;

import java.util.Objects;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * ルートクリップ削除の確認ダイアログを表示する
 */
public final class SolmeZaDeleteAction extends Lambda implements Function0 {

    public final SolmeZaListFragment fragment;
    public final SolmeZaCache solmeZaCache;

    public SolmeZaDeleteAction(SolmeZaListFragment fragment, SolmeZaCache solmeZaCache) {
        super(0);
        this.fragment = fragment;
        this.solmeZaCache = solmeZaCache;
    }

    @Override
    public final Object invoke() {
        // This only opens the confirmation dialog. Nothing is deleted here. The delete button
        // carries a SaveSolmeZaCacheAction built from the same fragment and cache.
        SolmeZaDeleteAction.showDeleteDialog(this.fragment, this.solmeZaCache);
        return Unit.INSTANCE;
    }

    private static void showDeleteDialog(SolmeZaListFragment fragment, SolmeZaCache solmeZaCache) {
        SolmeZaListFragment.Companion companion = SolmeZaListFragment.Companion;
        Objects.requireNonNull(fragment);
        // Only the delete button gets a handler. Cancel and the other optional slots are null, so
        // cancelling just closes the dialog. The title, message and buttons are resource texts.
        FragmentDialogs.showCommonDialog$default(fragment, null, new UiText.Resource(R.string.route_clip_list_delete_route_dialog_title), null, new UiText.Resource(R.string.route_clip_list_delete_route_dialog_message), new UiText.Resource(R.string.delete), new SaveSolmeZaCacheAction(fragment, solmeZaCache), new UiText.Resource(R.string.cancel), null, null, null, null, 32645);
    }
}
