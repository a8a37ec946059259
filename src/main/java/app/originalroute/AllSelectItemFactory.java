/*
 * Provides a shared zero-argument function that, on each call, builds a new check-list row model
 * labelled with the all-select string resource, without caching the result.
 */
package app.originalroute;

import app.text.UiText;
import ui.list.ListIconTextCheckItemUiModel;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class AllSelectItemFactory extends Lambda implements Function0 {
    public static final AllSelectItemFactory INSTANCE = new AllSelectItemFactory();

    public AllSelectItemFactory() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return new ListIconTextCheckItemUiModel(new UiText.Resource(com.sysazo.local.sysazo.R.string.all_select), 0, null, null, null, 62);
    }
}
