/*
 * Holds one positioning task plus a pending flag; TaskBase is the contract for such tasks, each
 * bound to a datum, with execute taking the position logger and isCancelable, which in
 * GpsRecoveryTask also stops work.
 */
package app.guidance;

import com.sysazo.components.common.location.NTDatum;

public final class PositionTaskQueue
{
    public final TaskBase task;
    public boolean isPending;

    public PositionTaskQueue(final TaskBase task)
    {
        this.task = task;
    }

    public abstract static class TaskBase
    {
        public final NTDatum datum;

        public TaskBase(final NTDatum datum)
        {
            this.datum = datum;
        }

        public abstract boolean execute(final PositionLogger log);

        public abstract boolean isCancelable();
    }
}
