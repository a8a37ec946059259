/*
 * State action that passes the two boolean flags captured at construction to the guidance state's
 * onFlagsChanged when applied.
 */
package app.guidance;

import app.navigation.state.GuidanceState;

public final class NvGuidanceFlags implements LibraStateMachine.StateAction
{
    public final boolean enabled;
    public final boolean flag;

    public NvGuidanceFlags(final boolean enabled, final boolean flag)
    {
        this.enabled = enabled;
        this.flag = flag;
    }

    @Override
    public final void apply(final GuidanceState state)
    {
        state.onFlagsChanged(this.enabled, this.flag);
    }
}
