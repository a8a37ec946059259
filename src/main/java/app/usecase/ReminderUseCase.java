/*
 * Keeps a non-null SuggestedNodeRepository, checked at construction, in a public final field and
 * adds no behaviour of its own.
 */
package app.usecase;

import kotlin.jvm.internal.Intrinsics;
import transport2.SuggestedNodeRepository;

public final class ReminderUseCase {
    public final SuggestedNodeRepository repository;

    public ReminderUseCase(SuggestedNodeRepository repository) {
        Intrinsics.checkNotNullParameter(repository, "repository");
        this.repository = repository;
    }
}
