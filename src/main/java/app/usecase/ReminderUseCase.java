package app.usecase;

import coroutines.d0_2;
import repository.SuggestedNodeRepository;

/**
 * Only exposes the suggested-node repository and adds no behaviour.
 */
public final class ReminderUseCase {
    public final SuggestedNodeRepository repository;

    public ReminderUseCase(SuggestedNodeRepository repository) {
        d0_2.S(repository, "repository");
        this.repository = repository;
    }
}
