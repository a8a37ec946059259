/*
 * Contract for one action that runs when a message path is received.
 */
package com.sysazo.local.sysazo.wear.action.message;

public interface IMessageEventAction {

    void execute();
}
