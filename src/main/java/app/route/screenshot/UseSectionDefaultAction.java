/*
 * A zero-argument function that does nothing and returns Unit. Its shared INSTANCE is the action
 * given to the use-section model when one exists.
 */
package app.route.screenshot;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class UseSectionDefaultAction extends Lambda implements Function0 {
    public static final UseSectionDefaultAction INSTANCE = new UseSectionDefaultAction();

    public UseSectionDefaultAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        // NOOP
        return Unit.INSTANCE;
    }
}
