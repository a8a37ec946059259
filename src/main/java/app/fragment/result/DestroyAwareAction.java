/*
 * One-argument function that takes a ParcelableUnit result, writes null under key in the
 * SavedStateHandle, and then runs block.
 */
package app.fragment.result;

import androidx.lifecycle.SavedStateHandle;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;


/**
 * 受け取った値をキーから消去したうえで、指定の処理を実行する
 */
public final class DestroyAwareAction extends Lambda<kotlin.Unit> implements Function1<ParcelableUnit, kotlin.Unit> {
    public final SavedStateHandle owner;
    public final String key;
    public final Function0<kotlin.Unit> block;

    public DestroyAwareAction(SavedStateHandle owner, String key, Function0<kotlin.Unit> block) {
        super(1);
        this.owner = owner;
        this.key = key;
        this.block = block;
    }

    @Override
    public kotlin.Unit invoke(ParcelableUnit t) {
        // t must be non-null, although its value is not otherwise used.
        Intrinsics.checkNotNullParameter(t, "t");
        if (owner != null) {
            // The key is cleared before block runs; with a null handle only block runs.
            owner.set(key, null);
        }
        block.invoke();
        return Unit.INSTANCE;
    }
}
