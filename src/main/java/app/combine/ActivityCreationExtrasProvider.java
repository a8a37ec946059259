package app.combine;

import androidx.appcompat.widget.CreationExtrasOutline;
import androidx.fragment.app.Fragment;

import functions.Function0;

import jvminternal.Lambda;

/**
 * Extras come from the host activity rather than the fragment, matching the activity-scoped store
 * and factory providers.
 */
public final class ActivityCreationExtrasProvider extends Lambda implements Function0 {
    public final Fragment fragment;

    @Override
    public final Object invoke() {
        return CreationExtrasOutline.requireActivityCreationExtras(fragment,
                "requireActivity().defaultViewModelCreationExtras");
    }

    public ActivityCreationExtrasProvider(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }
}
