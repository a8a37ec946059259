package app.di;

import app.mypage2.TalraTecRepository;
import com.sysazo.components.common.location.NTGeoLocation;
import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;
import repository.TrainServiceInfoRepository;

/**
 * Train service information for the train service info top, read through the train service
 * repository: the lines around a location, and the lines of the user's bookmarked stations.
 * Both calls pass the repository's result, or its suspension marker, back unchanged.
 */
public final class TrainServiceInfoSource implements TrainServiceInfoRepository {
    public final TalraTecRepository talraTecRepository;

    public TrainServiceInfoSource(TalraTecRepository talraTecRepository) {
        Intrinsics.checkNotNullParameter(talraTecRepository, "talraTecRepository");
        this.talraTecRepository = talraTecRepository;
    }

    @Override
    public final Object fetchAround(NTGeoLocation location, Continuation continuation) {
        return talraTecRepository.fetchMultipleLinksByLocation(location, continuation);
    }

    @Override
    public final Object fetchMyStation(Continuation continuation) {
        return talraTecRepository.fetchMultipleLinks(continuation);
    }
}
