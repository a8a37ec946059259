/*
 * Card condition carrying no data; its type always reports MY_ROUTE.
 */
package com.sysazo.domain.model

import com.sysazo.view.daily.card.CardType
import java.io.Serializable

class MyRouteCardCondition : Serializable, ICardCondition {
    override val type: CardType
        get() = CardType.MY_ROUTE
}
