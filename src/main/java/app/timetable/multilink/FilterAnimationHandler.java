/*
 * Takes a Boolean and starts on the detail fragment's filter icon the animation that the
 * AccordionIconAnimator builds for that value. The binding is fetched at call time, and each call
 * starts a fresh animation.
 */
package app.timetable.multilink;

import com.sysazo.local.sysazo.transportation.ui.timetable.multilink.MultiLinkTimetableDetailFragment;

import app.ui.animation.AccordionIconAnimator;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KProperty;

public final class FilterAnimationHandler extends Lambda implements Function1 {
    public final AccordionIconAnimator $animationFactory;
    public final MultiLinkTimetableDetailFragment fragment;

    public FilterAnimationHandler(MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment, AccordionIconAnimator accordionIconAnimator) {
        super(1);
        this.fragment = multiLinkTimetableDetailFragment;
        this.$animationFactory = accordionIconAnimator;
    }

    @Override // Function1
    public final Object invoke(Object obj) {
        // Unboxing a null value throws NullPointerException.
        boolean booleanValue = (Boolean) obj;
        MultiLinkTimetableDetailFragment multiLinkTimetableDetailFragment = this.fragment;
        KProperty<Object>[] properties = MultiLinkTimetableDetailFragment.delegatedProperties;
        // startAnimation replaces any animation already running on the icon, so rapid toggles show
        // only the latest state.
        multiLinkTimetableDetailFragment.getBinding().iconImage.startAnimation(this.$animationFactory.animate(booleanValue));
        return Unit.INSTANCE;
    }
}
