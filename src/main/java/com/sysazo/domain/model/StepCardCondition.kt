/*
 * Serializable card condition whose getType always reports CardType.STEP.
 */
package com.sysazo.domain.model

import com.sysazo.view.daily.card.CardType
import java.io.Serializable

class StepCardCondition : Serializable, ICardCondition {

    override fun getType(): CardType {
        return CardType.STEP
    }
}
