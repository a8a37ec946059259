/*
 * Callback that, for each RadioBottomGroup it receives, replaces the whole content of the Groupie
 * adapter with a single radio item wrapping that group. Earlier content is not kept.
 */
package app.myfolder;

import com.xwray.groupie.GroupieAdapter;
import app.ui.listitem.RadioBottomGroup;
import app.ui.listitem.RadioGroupItem;
import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ResultHandler extends Lambda implements Function1 {
    public final GroupieAdapter callback;

    @Override
    public final Object invoke(Object obj) {
        RadioBottomGroup it = (RadioBottomGroup) obj;
        Intrinsics.checkNotNullParameter(it, "it");
        this.callback.update(CollectionsKt.listOf(new RadioGroupItem<>(it)));
        return Unit.INSTANCE;
    }

    public ResultHandler(GroupieAdapter callback) {
        super(1);
        this.callback = callback;
    }
}
