/*
 * Runs when the delete-last-section dialog is confirmed: it trims the tail of the route being
 * edited and rebuilds the remaining move sections and the last point through copy. It first marks
 * the route unsaved. It then updates the view model's sections state in a compare-and-set loop, so
 * a concurrent writer causes a retry on a fresh copy rather than being overwritten. A route too
 * short to trim is written back unchanged.
 */
package app.originalroute;

import com.sysazo.local.sysazo.domainmodel.transportation.originalroute.OriginalRouteSection;
import com.sysazo.local.sysazo.transportation.ui.timetable.originalroute.OriginalRouteEditFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.jvm.internal.Reflection;

public final class OriginalRouteRemoveLastSectionsAction extends Lambda implements Function0 {
    public final OriginalRouteEditFragment fragment;

    public OriginalRouteRemoveLastSectionsAction(OriginalRouteEditFragment originalRouteEditFragment) {
        super(0);
        this.fragment = originalRouteEditFragment;
    }

    @Override
    public final Object invoke() {
        OriginalRouteEditFragment originalRouteEditFragment = this.fragment;
        OriginalRouteEditFragment.OriginalRouteEditCompanion companion = OriginalRouteEditFragment.Companion;
        OriginalRouteEditViewModel viewModel = originalRouteEditFragment.getEditViewModel();
        // The route is marked unsaved before the trim, whether or not anything is actually
        // removed.
        viewModel.setSavedRoute(false);
        MutableStateFlow sectionsFlow = viewModel.getSectionsState();
        Object expected;
        List sections;
        do {
            Object value;
            // expected keeps the exact snapshot the copy was taken from; the compareAndSet at the
            // end succeeds only if the flow still holds it.
            expected = value = sectionsFlow.getValue();
            sections = CollectionsKt.toMutableList((List) value);
            ArrayList mutableSections = (ArrayList) sections;
            // Trimming needs size minus twice the count of through points to be at least five.
            // Example: seven sections with one through point give 7 - 2 = 5, so trimming proceeds;
            // five sections with one through point give 3, and the copy is kept as is.
            int size = mutableSections.size();
            int insertedCount;
            if (mutableSections.isEmpty()) {
                insertedCount = 0;
            } else {
                insertedCount = 0;
                // Counts point sections whose isThrough flag is set; each one counts against the
                // length check as two sections. The overflow check only fires beyond Int.MAX_VALUE
                // matches.
                for (OriginalRouteSection section : (ArrayList<OriginalRouteSection>) mutableSections) {
                    if ((section instanceof OriginalRouteSection.PointSection
                            && ((OriginalRouteSection.PointSection) section).isThrough ? 1 : 0) != 0 && ++insertedCount < 0) {
                        CollectionsKt.throwCountOverflow();
                        throw null;
                    }
                }
            }
            // Drop the trailing move and point pair, then further pairs while the route ends on an inserted point.
            if (size - insertedCount * 2 >= 5) {
                // Example: for P0 M1 P2 M3 P4(through) M5 P6, these two removals drop P6 and M5.
                // The loop then sees that P4 is a through point and drops P4 and M3. It stops at
                // P2, leaving P0 M1 P2.
                mutableSections.remove(mutableSections.size() - 1);
                mutableSections.remove(mutableSections.size() - 1);
                String className;
                while (true) {
                    // The loop removes two sections at a time while the last one is a through
                    // point. It ends at the first last element that is either not a point or a
                    // point without isThrough. CollectionsKt.last throws NoSuchElementException on
                    // an empty list.
                    boolean endsWithPoint = CollectionsKt.last(sections) instanceof OriginalRouteSection.PointSection;
                    className = "null";
                    if (!endsWithPoint) {
                        break;
                    }
                    Object last = CollectionsKt.last(sections);
                    OriginalRouteSection.PointSection section = (OriginalRouteSection.PointSection) (!(last instanceof OriginalRouteSection.PointSection)
                            ? null : last);
                    if (section == null) {
                        if (last != null) {
                            String name = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(last.getClass())).getSimpleName();
                            if (name != null) {
                                className = name;
                            }
                        }
                        String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                        throw new IllegalArgumentException(message.toString());
                    }
                    if (!section.isThrough) {
                        break;
                    }
                    mutableSections.remove(mutableSections.size() - 1);
                    mutableSections.remove(mutableSections.size() - 1);
                }
                // After trimming, the route must end on a point section. Otherwise this throws
                // IllegalArgumentException naming the actual class, and the sections state stays
                // untouched, although the route has already been marked unsaved.
                Object last = CollectionsKt.last(sections);
                OriginalRouteSection.PointSection section = (OriginalRouteSection.PointSection) (!(last instanceof OriginalRouteSection.PointSection)
                        ? null : last);
                if (section == null) {
                    if (last != null) {
                        String name = ((kotlin.jvm.internal.ClassReference) Reflection.getOrCreateKotlinClass(last.getClass())).getSimpleName();
                        if (name != null) {
                            className = name;
                        }
                    }
                    String message = "Cast failed " + className + " to " + Reflection.getOrCreateKotlinClass(OriginalRouteSection.PointSection.class);
                    throw new IllegalArgumentException(message.toString());
                }
                // The new last point is replaced by a copy of itself built with copy's default
                // arguments.
                mutableSections.set(mutableSections.size() - 1,
                        OriginalRouteSection.PointSection.copy(section, null, null, null, null, null, null, 2039));
                int index = 0;
                // Replacing elements with set during this for-each is allowed: set does not change
                // the ArrayList's structure, so no ConcurrentModificationException arises.
                for (Object item : mutableSections) {
                    int nextIndex = index + 1;
                    if (index < 0) {
                        CollectionsKt.throwIndexOverflow();
                        throw null;
                    }
                    OriginalRouteSection current = (OriginalRouteSection) item;
                    // Each transport and car move section left in the route is likewise replaced
                    // by a copy. Points before the last and any other section kinds are kept as
                    // they are.
                    if (current instanceof OriginalRouteSection.MoveSection.Transport) {
                        mutableSections.set(index,
                                OriginalRouteSection.MoveSection.Transport.copy((OriginalRouteSection.MoveSection.Transport) current,
                                null, null, 29360127));
                    }
                    if (current instanceof OriginalRouteSection.MoveSection.Car) {
                        mutableSections.set(index,
                                OriginalRouteSection.MoveSection.Car.copy((OriginalRouteSection.MoveSection.Car) current,
                                null, 63));
                    }
                    index = nextIndex;
                }
            }
        } while (!sectionsFlow.compareAndSet(expected, sections));
        return Unit.INSTANCE;
    }
}
