/*
 * Receives an expanded or collapsed flag and starts the matching accordion icon animation on the
 * fragment's detail button. The fragment supplies the view binding, the animator builds the
 * animation for the given state, and the function always returns Unit.
 */
package app.timetable.detail;

import com.sysazo.local.sysazo.transportation.ui.timetable.detail.TimetableDetailFragment;

import app.ui.animation.AccordionIconAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class AnimationToggleLambda extends Lambda implements Function1 {
    public final AccordionIconAnimator animationProvider;
    public final TimetableDetailFragment fragment;

    public AnimationToggleLambda(TimetableDetailFragment timetableDetailFragment, AccordionIconAnimator accordionIconAnimator) {
        super(1);
        this.fragment = timetableDetailFragment;
        this.animationProvider = accordionIconAnimator;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument must be a Boolean; any other type fails this cast before an animation
        // starts.
        boolean expanded = ((Boolean) obj).booleanValue();
        KProperty<Object>[] properties = TimetableDetailFragment.bindingProperties;
        this.fragment.getBinding().detailButton.startAnimation(this.animationProvider.animate(expanded));
        return Unit.INSTANCE;
    }
}
