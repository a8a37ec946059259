package displayflag;

import h20.s_2;

import induction.Induction;

import l20.d_2;

import org.threeten.bp.LocalDateTime;

import promotion.PromotionType;

/**
 * Each operation takes its continuation as the last argument and returns a plain Object.
 */
public interface TrafficMapRepository {

    Object updateRouteSelection(
            Induction.InductionId inductionId,
            boolean isUseInduction,
            d_2<? super s_2> continuation
    );

    Object loadSelection(d_2 continuation);

    Object fetchTimetableAt(LocalDateTime localDateTime, d_2 continuation);

    /**
     * saveTimetableDetail and removeTimetableDetail take the same PromotionType argument.
     */
    Object saveTimetableDetail(
            PromotionType promotionDisplayFlag,
            d_2<? super s_2> continuation
    );

    Object removeTimetableDetail(
            PromotionType promotionDisplayFlag,
            d_2<? super s_2> continuation
    );

    Object fetchNodeName(String nodeId, d_2 continuation);

    /**
     * Reads by the same DialogIdGroup key that writeRouteKey takes.
     */
    Object readRouteKey(Induction.DialogIdGroup dialogIdGroup, d_2<? super String> continuation);

    Object writeRouteKey(Induction.DialogIdGroup dialogIdGroup, String string, d_2<? super s_2> continuation);

    Object isSameRoute(Induction induction, d_2<? super Boolean> continuation);
}
