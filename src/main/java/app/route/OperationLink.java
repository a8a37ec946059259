/*
 * Wraps either a MultiLinkTimetableOperation or a TimetableOperation in one of two immutable value
 * classes under a common interface that declares no methods, so callers tell them apart with
 * instanceof. Each wrapper rejects a null operation and passes equals and hashCode through to it.
 */
package app.route;

import com.sysazo.local.sysazo.domainmodel.transportation.timetable.MultiLinkTimetableOperation;
import com.sysazo.local.sysazo.domainmodel.transportation.timetable.TimetableOperation;

import kotlin.jvm.internal.Intrinsics;

public interface OperationLink {

    public static final class MultiOperationLink implements OperationLink {
        public final MultiLinkTimetableOperation operation;

        public MultiOperationLink(MultiLinkTimetableOperation multiLinkTimetableOperation) {
            Intrinsics.checkNotNullParameter(multiLinkTimetableOperation, "operation");
            this.operation = multiLinkTimetableOperation;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof MultiOperationLink)) {
                return false;
            }
            // The instanceof check means a MultiOperationLink never equals a SingleOperationLink,
            // even when the wrapped objects are equal.
            return Intrinsics.areEqual(this.operation, ((MultiOperationLink) obj).operation);
        }

        public int hashCode() {
            // Returns the wrapped operation's own hash, which stays consistent with equals because
            // equals compares only that field.
            return this.operation.hashCode();
        }

        public String toString() {
            // The label reads MultiLink, while SingleOperationLink prints SingleLink.
            return "MultiLink(operation=" + this.operation + ")";
        }
    }

    public static final class SingleOperationLink implements OperationLink {
        public final TimetableOperation operation;

        public SingleOperationLink(TimetableOperation timetableOperation) {
            Intrinsics.checkNotNullParameter(timetableOperation, "operation");
            this.operation = timetableOperation;
        }

        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof SingleOperationLink)) {
                return false;
            }
            return Intrinsics.areEqual(this.operation, ((SingleOperationLink) obj).operation);
        }

        public int hashCode() {
            return this.operation.hashCode();
        }

        public String toString() {
            return "SingleLink(operation=" + this.operation + ")";
        }
    }
}
