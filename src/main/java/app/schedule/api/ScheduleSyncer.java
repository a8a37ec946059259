/*
 * Contract to fetch and apply by PromotionType, where apply also takes an int option.
 */
package app.schedule.api;

import promotion.PromotionType;

public interface ScheduleSyncer {

    Object fetch(PromotionType type);

    void apply(PromotionType type, int option);
}
