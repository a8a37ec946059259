/*
 * Converts a RouteSearchCondition to and from a group of per-mode setting stores. To load, it
 * builds one transfer-method set per RouteSearchMode: it starts from that mode's primary methods
 * and adds each optional method whose stored flag is true. Settings shared across modes come from
 * commonSource. To save, it writes each optional method's membership in the set back as a boolean
 * flag, then writes the shared settings. Every public method except getUnUseSections runs its
 * store calls inside withContext on the injected dispatcher.
 */
package app.datasource.route

import app.route.repository.RouteCarConditionStore
import app.route.repository.RouteConditionStore
import app.route.repository.RouteFlagStore
import app.route.repository.RouteBicycleConditionStore
import app.route.repository.RouteOptionStore
import app.route.repository.RouteSetStore
import app.route.repository.RouteTollToggleStore
import app.route.repository.RouteTransportStore
import com.sysazo.local.sysazo.domainmodel.route.condition.CarCustom
import com.sysazo.local.sysazo.domainmodel.route.condition.FreePass
import com.sysazo.local.sysazo.domainmodel.route.condition.RouteSearchCondition
import com.sysazo.local.sysazo.domainmodel.route.condition.TransportPaymentMethod
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode
import com.sysazo.local.sysazo.domainmodel.route.constant.ShareCycleProvider
import com.sysazo.local.sysazo.domainmodel.route.parameter.RouteUnUseSection
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import route2.ReservationStatus
import route2.RouteFeature2
import route3.TransferMethod
import route3.RouteRulesKt.getPrimaryTransferMethods

/**
 * Implements RouteTransportStore on top of separate stores: commonSource holds shared settings,
 * search mode and unused sections; each mode has its own flag store; localSource holds payment
 * methods and the default train charge type. scope is the dispatcher that store access is switched
 * onto.
 */
class RouteSearchConditionLocalSource(
    private val commonSource: RouteConditionStore,
    private val totalnaviSource: RouteOptionStore,
    private val transferSource: RouteTollToggleStore,
    private val busSource: RouteFlagStore,
    private val carSource: RouteCarConditionStore,
    private val bicycleSource: RouteBicycleConditionStore,
    private val localSource: RouteSetStore,
    private val scope: CoroutineDispatcher,
) : RouteTransportStore {

    /**
     * Each provider is included only when its own stored flag is true, so both, one or neither may
     * be present; saveConditionSettings writes the same two flags back.
     */
    private suspend fun loadShareCycleProviders(): Set<ShareCycleProvider> = buildSet {
        if (commonSource.getBikeShareServiceEnabled()) add(ShareCycleProvider.BIKE_SHARE_SERVICE)
        if (commonSource.getHelloCyclingEnabled()) add(ShareCycleProvider.HELLO_CYCLING)
    }

    /**
     * Always returns a CarCustom, even when neither type has been stored. By contrast, saving
     * takes a nullable carCustom and passes null for both fields when it is absent.
     */
    private suspend fun loadCarCustom() = CarCustom(
        commonSource.getCarRegulationType(),
        commonSource.getCarTollType(),
    )

    /**
     * The primary methods for the mode are always included and are never stored, so they come back
     * on every load whatever was saved. Only the two optional flags change the result.
     */
    private suspend fun loadBicycleMethods(): Set<TransferMethod> = buildSet {
        addAll(getPrimaryTransferMethods(RouteSearchMode.BICYCLE))
        if (bicycleSource.getUseBicycle()) add(TransferMethod.BICYCLE)
        if (bicycleSource.getUseShareCycle()) add(TransferMethod.SHARE_CYCLE)
    }

    /**
     * The bus store keeps a single flag, so EXPRESS_BUS is the only optional method that bus mode
     * can add to its primary set.
     */
    private suspend fun loadBusMethods(): Set<TransferMethod> = buildSet {
        addAll(getPrimaryTransferMethods(RouteSearchMode.BUS))
        if (busSource.getFlagEnabled()) add(TransferMethod.EXPRESS_BUS)
    }

    /**
     * CAR_CUSTOM only records whether the custom car method is enabled; its regulation and toll
     * types live in commonSource and are loaded separately by loadCarCustom.
     */
    private suspend fun loadCarMethods(): Set<TransferMethod> = buildSet {
        addAll(getPrimaryTransferMethods(RouteSearchMode.CAR))
        if (carSource.getUseCar()) add(TransferMethod.CAR)
        if (carSource.getUseTaxi()) add(TransferMethod.TAXI)
        if (carSource.getUseCarCustom()) add(TransferMethod.CAR_CUSTOM)
    }

    /**
     * Always yields exactly these four keys. When saving, any key missing from the condition's map
     * is written as false.
     */
    private suspend fun loadCarConditions(): Map<RouteFeature2, Boolean> = mapOf(
        RouteFeature2.TOLL_ROAD to commonSource.getTollRoadEnabled(),
        RouteFeature2.TRAFFIC_JAM to commonSource.getTrafficJamEnabled(),
        RouteFeature2.SMART_IC to commonSource.getSmartIcEnabled(),
        RouteFeature2.FERRY_ROUTE to commonSource.getFerryRouteEnabled(),
    )

    /**
     * Total navigation has ten optional flags, covering rail, bus, air, ferry, car, taxi and both
     * cycle kinds. For example, if only the bus and ferry flags are true, the result is the
     * primary set plus BUS and FERRY.
     */
    private suspend fun loadTotalnaviMethods(): Set<TransferMethod> = buildSet {
        addAll(getPrimaryTransferMethods(RouteSearchMode.TOTALNAVI))
        if (totalnaviSource.getUseBulletTrain()) add(TransferMethod.BULLET_TRAIN)
        if (totalnaviSource.getUseExpressTrain()) add(TransferMethod.EXPRESS_TRAIN)
        if (totalnaviSource.getUseBus()) add(TransferMethod.BUS)
        if (totalnaviSource.getUseExpressBus()) add(TransferMethod.EXPRESS_BUS)
        if (totalnaviSource.getUseAirplane()) add(TransferMethod.AIRPLANE)
        if (totalnaviSource.getUseFerry()) add(TransferMethod.FERRY)
        if (totalnaviSource.getUseCar()) add(TransferMethod.CAR)
        if (totalnaviSource.getUseTaxi()) add(TransferMethod.TAXI)
        if (totalnaviSource.getUseBicycle()) add(TransferMethod.BICYCLE)
        if (totalnaviSource.getUseShareCycle()) add(TransferMethod.SHARE_CYCLE)
    }

    /**
     * Transfer mode stores no car, taxi or bicycle flags, so those methods can only appear here if
     * getPrimaryTransferMethods supplies them.
     */
    private suspend fun loadTransferMethods(): Set<TransferMethod> = buildSet {
        addAll(getPrimaryTransferMethods(RouteSearchMode.TRANSFER))
        if (transferSource.getUseBulletTrain()) add(TransferMethod.BULLET_TRAIN)
        if (transferSource.getUseExpressTrain()) add(TransferMethod.EXPRESS_TRAIN)
        if (transferSource.getUseBus()) add(TransferMethod.BUS)
        if (transferSource.getUseExpressBus()) add(TransferMethod.EXPRESS_BUS)
        if (transferSource.getUseAirplane()) add(TransferMethod.AIRPLANE)
        if (transferSource.getUseFerry()) add(TransferMethod.FERRY)
        if (transferSource.getUseShareCycle()) add(TransferMethod.SHARE_CYCLE)
    }

    /**
     * Every flag is overwritten, set to true or false depending on membership. Methods in the set
     * that have no flag in this store are silently dropped.
     */
    private suspend fun saveBicycleMethods(methods: Set<TransferMethod>) {
        bicycleSource.setUseBicycle(methods.contains(TransferMethod.BICYCLE))
        bicycleSource.setUseShareCycle(methods.contains(TransferMethod.SHARE_CYCLE))
    }

    private suspend fun saveCarMethods(methods: Set<TransferMethod>) {
        carSource.setUseCar(methods.contains(TransferMethod.CAR))
        carSource.setUseTaxi(methods.contains(TransferMethod.TAXI))
        carSource.setUseCarCustom(methods.contains(TransferMethod.CAR_CUSTOM))
    }

    /**
     * Mirrors loadTotalnaviMethods flag for flag, so a set saved here and loaded again keeps all
     * ten optional methods plus the primary set.
     */
    private suspend fun saveTotalnaviMethods(methods: Set<TransferMethod>) {
        totalnaviSource.setUseBulletTrain(methods.contains(TransferMethod.BULLET_TRAIN))
        totalnaviSource.setUseExpressTrain(methods.contains(TransferMethod.EXPRESS_TRAIN))
        totalnaviSource.setUseBus(methods.contains(TransferMethod.BUS))
        totalnaviSource.setUseExpressBus(methods.contains(TransferMethod.EXPRESS_BUS))
        totalnaviSource.setUseAirplane(methods.contains(TransferMethod.AIRPLANE))
        totalnaviSource.setUseFerry(methods.contains(TransferMethod.FERRY))
        totalnaviSource.setUseCar(methods.contains(TransferMethod.CAR))
        totalnaviSource.setUseTaxi(methods.contains(TransferMethod.TAXI))
        totalnaviSource.setUseBicycle(methods.contains(TransferMethod.BICYCLE))
        totalnaviSource.setUseShareCycle(methods.contains(TransferMethod.SHARE_CYCLE))
    }

    private suspend fun saveTransferMethods(methods: Set<TransferMethod>) {
        transferSource.setUseBulletTrain(methods.contains(TransferMethod.BULLET_TRAIN))
        transferSource.setUseExpressTrain(methods.contains(TransferMethod.EXPRESS_TRAIN))
        transferSource.setUseBus(methods.contains(TransferMethod.BUS))
        transferSource.setUseExpressBus(methods.contains(TransferMethod.EXPRESS_BUS))
        transferSource.setUseAirplane(methods.contains(TransferMethod.AIRPLANE))
        transferSource.setUseFerry(methods.contains(TransferMethod.FERRY))
        transferSource.setUseShareCycle(methods.contains(TransferMethod.SHARE_CYCLE))
    }

    /**
     * Writes the shared fields after the per-mode flags. A null freePass is stored as an empty
     * set, and a present one as a set with one element. The two filter lists are stored as sets,
     * so any duplicates are lost and the order may not survive a reload.
     */
    private suspend fun saveConditionSettings(condition: RouteSearchCondition) {
        commonSource.setFareDisplayType(condition.fareDisplayType)
        commonSource.setWalkSpeed(condition.walkSpeed)
        commonSource.setBicycleSpeed(condition.bicycleSpeed)
        commonSource.setDelayConsider(condition.isDelayConsider)
        commonSource.setBikeShareServiceEnabled(condition.enabledShareCycleProviders.contains(ShareCycleProvider.BIKE_SHARE_SERVICE))
        commonSource.setHelloCyclingEnabled(condition.enabledShareCycleProviders.contains(ShareCycleProvider.HELLO_CYCLING))
        commonSource.setCarRegulationType(condition.carCustom?.regulationType)
        commonSource.setCarTollType(condition.carCustom?.tollType)
        commonSource.setTollRoadEnabled(condition.carCondition[RouteFeature2.TOLL_ROAD] ?: false)
        commonSource.setTrafficJamEnabled(condition.carCondition[RouteFeature2.TRAFFIC_JAM] ?: false)
        commonSource.setSmartIcEnabled(condition.carCondition[RouteFeature2.SMART_IC] ?: false)
        commonSource.setFerryRouteEnabled(condition.carCondition[RouteFeature2.FERRY_ROUTE] ?: false)
        commonSource.setFreePasses(condition.freePass?.let { setOf(it) } ?: emptySet<FreePass>())
        commonSource.setShinkansenTypes(condition.shinkansenFilterList.toSet())
        commonSource.setFlightCompanies(condition.flightCompanyFilterList.toSet())
    }

    override suspend fun saveUnUseSections(sections: List<RouteUnUseSection>) = withContext(scope) {
        commonSource.setUnUseSections(sections)
    }

    override suspend fun saveSearchMode(mode: RouteSearchMode) = withContext(scope) {
        commonSource.setSearchMode(mode)
    }

    override suspend fun getSearchConditionSource() = withContext(scope) {
        localSource.getDefaultTrainChargeType()
    }

    override suspend fun savePaymentMethods(methods: List<TransportPaymentMethod>) {
        withContext(scope) {
            localSource.setPaymentMethods(methods.toSet())
        }
    }

    override suspend fun getSearchModeSetting() = withContext(scope) {
        commonSource.getSearchMode()
    }

    /**
     * This read runs in the caller's context, not on scope, so the thread it uses depends on the
     * caller and on commonSource.
     */
    override suspend fun getUnUseSections() = commonSource.getUnUseSections()

    /**
     * Only modes that have an entry in enabledTransferMethods are written. A mode missing from the
     * map keeps its previously stored flags instead of being cleared.
     */
    override suspend fun saveSearchCondition(condition: RouteSearchCondition) {
        withContext(scope) {
            RouteSearchMode.values().forEach { mode ->
                condition.enabledTransferMethods[mode]?.let { methods ->
                    when (mode) {
                        RouteSearchMode.TOTALNAVI -> saveTotalnaviMethods(methods)
                        RouteSearchMode.TRANSFER -> saveTransferMethods(methods)
                        // Bus mode is stored inline as a single boolean: any other bus method in
                        // the set is discarded.
                        RouteSearchMode.BUS -> busSource.setFlagEnabled(methods.contains(TransferMethod.EXPRESS_BUS))
                        RouteSearchMode.CAR -> saveCarMethods(methods)
                        RouteSearchMode.BICYCLE -> saveBicycleMethods(methods)
                        else -> Unit
                    }
                }
            }
            // Shared settings are written after all mode flags. The whole save is a series of
            // separate store writes, so a failure partway through leaves the earlier writes in
            // place.
            saveConditionSettings(condition)
        }
    }

    /**
     * Inverse of saveSearchCondition, except that primary methods are always added back and only
     * the first stored free pass is returned.
     */
    override suspend fun getSearchCondition(): RouteSearchCondition {
        return withContext(scope) {
            // The when has no else branch, so it must cover every RouteSearchMode entry. As a
            // result, the map has an entry for every mode, including WALK.
            val transferMethods = RouteSearchMode.values().associateWith { mode ->
                when (mode) {
                    RouteSearchMode.TOTALNAVI -> loadTotalnaviMethods()
                    RouteSearchMode.TRANSFER -> loadTransferMethods()
                    RouteSearchMode.BUS -> loadBusMethods()
                    RouteSearchMode.CAR -> loadCarMethods()
                    RouteSearchMode.BICYCLE -> loadBicycleMethods()
                    // WALK has no settings store and always maps to an empty set.
                    // saveSearchCondition ignores WALK through its else branch.
                    RouteSearchMode.WALK -> emptySet()
                }
            }
            RouteSearchCondition(
                enabledTransferMethods = transferMethods,
                fareDisplayType = commonSource.getFareDisplayType(),
                walkSpeed = commonSource.getWalkSpeed(),
                bicycleSpeed = commonSource.getBicycleSpeed(),
                enabledShareCycleProviders = loadShareCycleProviders(),
                carCustom = loadCarCustom(),
                carCondition = loadCarConditions(),
                isDelayConsider = commonSource.getDelayConsider(),
                freePass = commonSource.getFreePasses().firstOrNull(),
                shinkansenFilterList = commonSource.getShinkansenTypes().toList(),
                flightCompanyFilterList = commonSource.getFlightCompanies().toList()
            )
        }
    }

    /**
     * Payment methods are stored as a set, so the returned list has no duplicates and its order
     * follows the store's iteration order.
     */
    override suspend fun getPaymentMethods(): List<TransportPaymentMethod> {
        return withContext(scope) { localSource.getPaymentMethods().toList() }
    }

    override suspend fun saveSearchConditionSource(source: ReservationStatus) = withContext(scope) {
        localSource.setDefaultTrainChargeType(source)
    }
}
