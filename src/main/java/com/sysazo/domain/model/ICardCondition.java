/*
 * Common contract for card conditions: each reports which card type it belongs to.
 */
package com.sysazo.domain.model;

import com.sysazo.view.daily.card.CardType;

/**
 * 各カード共通のカードコンディションモデル.
 */
public interface ICardCondition {

    CardType getType();
}
