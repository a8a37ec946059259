/*
 * execute() does nothing, for data events that need no handling.
 */
package com.sysazo.local.sysazo.wear.action.data;

public class NoEventAction implements IDataEventAction {

    @Override
    public void execute() {}
}
