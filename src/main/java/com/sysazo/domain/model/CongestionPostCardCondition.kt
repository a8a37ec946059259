/*
 * Card condition whose type is always CONGESTION_POST; it carries no other data.
 */
package com.sysazo.domain.model

import com.sysazo.view.daily.card.CardType

import java.io.Serializable

class CongestionPostCardCondition : Serializable, ICardCondition {

    override val type: CardType
        get() = CardType.CONGESTION_POST
}
