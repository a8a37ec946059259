/*
 * Common entry point; each data event action does its work in execute().
 */
package com.sysazo.local.sysazo.wear.action.data;

/**
 * WearableApiでDataEventを受け取ったときに行う処理
 */
public interface IDataEventAction {
    void execute();
}
