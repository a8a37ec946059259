/*
 * A no-argument function object. Invoking it calls UtilsKt.hasBackStackEntries on the fragment
 * captured at construction, discards that call's result and returns Unit.
 */
package app.memberType.nav;

import app.util.UtilsKt;

import com.sysazo.local.sysazo.view.membertype.LinkActionMemberTypeHandleFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class BackStackPopAction extends Lambda implements Function0 {
    public final LinkActionMemberTypeHandleFragment $this_hasBackStackEntries;

    public BackStackPopAction(LinkActionMemberTypeHandleFragment linkActionMemberTypeHandleFragment) {
        super(0);
        this.$this_hasBackStackEntries = linkActionMemberTypeHandleFragment;
    }

    @Override
    public final Object invoke() {
        UtilsKt.hasBackStackEntries(this.$this_hasBackStackEntries);
        return Unit.INSTANCE;
    }
}
