/*
 * View model holding one string, taken at construction from the SourceInfo that the adapter's obj
 * field must contain.
 */
package com.sysazo.local.sysazo.system.menu.ui;

import androidx.lifecycle.ViewModel;

import app.baseinfo.SourceInfo;

import viewmodel.init.MultiAdapter;

public final class AboutAppViewModel extends ViewModel {
    public final String licenseText;

    public AboutAppViewModel(MultiAdapter multiAdapter) {
        this.licenseText = ((SourceInfo) multiAdapter.obj).getKey();
    }
}
