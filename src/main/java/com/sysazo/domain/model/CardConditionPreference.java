/*
 * Stores a card type together with its condition as JSON and turns it back into a condition
 * object.
 */
package com.sysazo.domain.model;

import com.google.gson.Gson;
import com.sysazo.view.daily.card.CardType;

import java.io.Serializable;

public class CardConditionPreference implements Serializable {

    public CardType cardType;
    public String conditionJson;

    public CardConditionPreference(CardType cardType, String conditionJson) {
        this.cardType = cardType;
        this.conditionJson = conditionJson;
    }

    /**
     * Gson parses conditionJson into the class named by the card type; a null cardType throws
     * NullPointerException, and null JSON yields null.
     */
    public ICardCondition toICardCondition() {
        return new Gson().fromJson(conditionJson, cardType.conditionClass);
    }

}
