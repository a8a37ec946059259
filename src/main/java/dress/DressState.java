/*
 * Models a dress resource that is either absent or present. The shared Empty singleton has no
 * resource and reports not loaded, while Loaded wraps a resource and reports loaded.
 */
package dress;

import com.sysazo.local.sysazo.domainmodel.dress.DressResource;

import kotlin.jvm.internal.Intrinsics;

public interface DressState {

    public DressResource getResource();

    boolean isLoaded();

    static final class Empty implements DressState {
        public static final Empty INSTANCE = new Empty();

        @Override // dress.DressState
        public DressResource getResource() {
            return null;
        }

        @Override // dress.DressState
        public boolean isLoaded() {
            // For INSTANCE the identity test is true, so this returns false.
            return (this == DressState.Empty.INSTANCE) == false;
        }
    }

    public static final class Loaded implements DressState {
        public final DressResource getResource;

        public Loaded(DressResource dressResource) {
            this.getResource = dressResource;
        }

        public boolean equals(Object obj) {
            // Equality rests only on the wrapped resource, compared with null-tolerant areEqual.
            return obj instanceof Loaded && Intrinsics.areEqual(this.getResource, ((Loaded) obj).getResource);
        }

        @Override // dress.DressState
        public DressResource getResource() {
            return this.getResource;
        }

        @Override // dress.DressState
        public boolean isLoaded() {
            // Loaded.equals only matches another Loaded, so the comparison with the Empty
            // singleton is false and this returns true.
            return Intrinsics.areEqual(this, DressState.Empty.INSTANCE) == false;
        }

        public int hashCode() {
            return this.getResource.hashCode();
        }

        public String toString() {
            return "Dress(resource=" + this.getResource + ")";
        }
    }
}
