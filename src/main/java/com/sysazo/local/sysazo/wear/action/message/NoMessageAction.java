/*
 * Message action with an empty execute, so running it has no effect.
 */
package com.sysazo.local.sysazo.wear.action.message;

public class NoMessageAction implements IMessageEventAction {

    @Override
    public void execute() {
        // nop
    }
}
