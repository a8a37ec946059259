/*
 * Holds the rules for each route search mode: which sort orders it allows, which transfer methods
 * a user may pick, and which methods count as the mode's primary ones. Each function switches on
 * the RouteSearchMode. supportsTransferMethod builds on getPrimaryTransferMethods, so it tests
 * membership in the primary set rather than in the wider allowed set.
 */
package route3;

import com.sysazo.local.sysazo.domainmodel.route.constant.RouteOrder;
import com.sysazo.local.sysazo.domainmodel.route.constant.RouteSearchMode;

import java.util.Set;
import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.SetsKt;

public final class RouteRulesKt {

    /**
     * 指定の [routeOrder] が使用可能か
     *
     * @param routeOrder [RouteOrder]
     * @return 制限に合致している場合は**true**
     */
    public static final boolean isOrderAllowed(RouteSearchMode routeSearchMode, RouteOrder routeOrder) {
        // Only BUS and TRANSFER restrict orders, and every other mode accepts any order. For
        // example, BUS with COMMUTER_PASS returns false, while TRANSFER with COMMUTER_PASS reaches
        // the break and returns true.
        switch (routeSearchMode) {
            case BUS:
                if (routeOrder == RouteOrder.COMMUTER_PASS || routeOrder == RouteOrder.SHADE
                        || routeOrder == RouteOrder.AVOID_SHADE) {
                    return false;
                }
                break;
            case TRANSFER:
                if (routeOrder == RouteOrder.SHADE || routeOrder == RouteOrder.AVOID_SHADE) {
                    return false;
                }
                break;
            default:
                break;
        }
        return true;
    }

    /**
     * ユーザーが選択可能な移動手段
     *
     * @return [TransferMethod] 一覧
     */
    public static final Set<TransferMethod> getAllowedTransferMethods(RouteSearchMode routeSearchMode) {
        // Each listed mode returns its own fixed set. WALK returns an empty set, so callers get no
        // choices rather than an exception.
        switch (routeSearchMode) {
            case BUS:
                return SetsKt.setOf(new TransferMethod[]{TransferMethod.BUS, TransferMethod.EXPRESS_BUS});
            case CAR:
                return SetsKt.setOf(new TransferMethod[]{TransferMethod.CAR, TransferMethod.TAXI, TransferMethod.CAR_CUSTOM});
            case TOTALNAVI:
                return SetsKt.setOf(new TransferMethod[]{TransferMethod.TRAIN, TransferMethod.BULLET_TRAIN, TransferMethod.EXPRESS_TRAIN, TransferMethod.AIRPLANE,
                    TransferMethod.FERRY, TransferMethod.BUS, TransferMethod.EXPRESS_BUS, TransferMethod.TAXI, TransferMethod.SHARE_CYCLE});
            case TRANSFER:
                return SetsKt.setOf(new TransferMethod[]{TransferMethod.TRAIN, TransferMethod.BULLET_TRAIN, TransferMethod.EXPRESS_TRAIN, TransferMethod.AIRPLANE,
                    TransferMethod.FERRY, TransferMethod.BUS, TransferMethod.EXPRESS_BUS});
            case WALK:
                return SetsKt.emptySet();
            case BICYCLE:
                return SetsKt.setOf(new TransferMethod[]{TransferMethod.BICYCLE, TransferMethod.SHARE_CYCLE});
            default:
                break;
        }
        // A mode with no case above, meaning any mode other than BUS, CAR, TOTALNAVI, TRANSFER,
        // WALK or BICYCLE, ends here with an exception instead of a set.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * 検索モードごとの主な移動手段
     *
     * @return [TransferMethod] 一覧
     */
    public static final Set<TransferMethod> getPrimaryTransferMethods(RouteSearchMode routeSearchMode) {
        // Only BUS, TOTALNAVI and TRANSFER have a primary method; every other mode falls through
        // to the empty set.
        switch (routeSearchMode) {
            case BUS:
                return SetsKt.setOf(TransferMethod.BUS);
            // TOTALNAVI has no body of its own and falls through to TRANSFER, so both return the
            // TRAIN set.
            case TOTALNAVI:
            case TRANSFER:
                return SetsKt.setOf(TransferMethod.TRAIN);
            default:
                break;
        }
        return SetsKt.emptySet();
    }

    /**
     * 移動手段が指定の [TransferMethod] に対応しているか
     *
     * @param transferMethod [TransferMethod]
     * @return 対応していれば**true**
     */
    public static final boolean supportsTransferMethod(RouteSearchMode routeSearchMode, TransferMethod transferMethod) {
        // Because this checks only the primary set, BUS with EXPRESS_BUS returns false even though
        // EXPRESS_BUS is allowed for BUS. An empty primary set, as for WALK or CAR, returns false
        // for every method.
        return getPrimaryTransferMethods(routeSearchMode).contains(transferMethod);
    }
}
