/*
 * Returns the fragment it wraps; it is the first link in the chain the edit fragment uses to
 * resolve its own view model owner.
 */
package app.moverecord.ui;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class MoveRecordEditSydeLiaFragment$FragmentProducer extends Lambda implements Function0 {
    public final Fragment fragment;

    public MoveRecordEditSydeLiaFragment$FragmentProducer(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        return fragment;
    }
}
