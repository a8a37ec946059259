/*
 * Holds the fixed address of the introduction help page as one constant.
 */
package com.sysazo.ui.assistnavi.net;

public class AssistNaviUrlDefinition {

    public static final String INTRODUCE_PAGE_URL = "http://www.service.example/android/storage/smartphone/walk_a/introduce_help.html";

}
