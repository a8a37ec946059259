/*
 * Persists the legacy-migration state in one Kotpref file. It holds a boolean that getResult reads
 * and cancel sets to true, and a progress string that setState writes and getProgress turns back
 * into a TaskState. The static block fills properties before binding each delegate. properties[0]
 * and properties[1] must stay paired with doneMigration and widgetMigrationProgress, because every
 * getValue and setValue call passes them.
 */
package com.sysazo.local.sysazo.infra.datasource.preferences.migration;

import kotlin.jvm.internal.Intrinsics;

import com.chibatching.kotpref.KotprefModel;
import com.chibatching.kotpref.pref.AbstractPref;
import com.chibatching.kotpref.pref.BooleanPref;
import com.chibatching.kotpref.pref.StringPref;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import java.util.Objects;


import kotlin.reflect.KProperty;

import task.TaskController;
import task.TaskState;

/**
 * Holds two migration values under "legacy_app_migration": a done flag and widget migration
 * progress saved as the TaskState name.
 */
public final class LegacyAppMigrationPref extends KotprefModel implements TaskController {
    public static final KProperty<Object>[] properties;
    public static final LegacyAppMigrationPref INSTANCE = new LegacyAppMigrationPref();
    public static final BooleanPref doneMigration;
    public static final StringPref widgetMigrationProgress;

    static {
        MutablePropertyReference1Impl doneMigrationProperty = new MutablePropertyReference1Impl(LegacyAppMigrationPref.class, "doneMigration", "getDoneMigration()Z", 0);
        properties = new KProperty[]{doneMigrationProperty, new MutablePropertyReference1Impl(LegacyAppMigrationPref.class, "widgetMigrationProgress", "getWidgetMigrationProgress()Ljava/lang/String;", 0)};
        AbstractPref doneMigrationPref = INSTANCE.booleanPref(false, "done_migration", INSTANCE.getCommitAllPropertiesByDefault());
        doneMigrationPref.provideDelegate(INSTANCE, properties[0]);
        doneMigration = (BooleanPref) doneMigrationPref;
        // Progress defaults to the NONE name, so a fresh install reads back as NONE.
        AbstractPref progressPref = INSTANCE.stringPref(TaskState.NONE.name(), "widget_migration_progress", INSTANCE.getCommitAllPropertiesByDefault());
        progressPref.provideDelegate(INSTANCE, properties[1]);
        widgetMigrationProgress = (StringPref) progressPref;
    }

    private LegacyAppMigrationPref() {
        super();
    }

    @Override
    public final String getKotprefName() {
        return "legacy_app_migration";
    }

    @Override
    public final Object getProgress() {
        // Scans TaskState in declaration order and returns the first state whose name equals the
        // stored string. A stored "NONE" returns NONE, while a string no current state has leaves
        // found null and also returns NONE.
        TaskState[] values = TaskState.values();
        int length = values.length;
        int index = 0;
        TaskState found;
        while (true) {
            if (index >= length) {
                found = null;
                break;
            }
            TaskState taskState = values[index];
            String key = taskState.name();
            LegacyAppMigrationPref legacyAppMigrationPref = INSTANCE;
            Objects.requireNonNull(legacyAppMigrationPref);
            // The stored value is read again on each pass through the loop.
            if (Intrinsics.areEqual(key, widgetMigrationProgress.getValue(legacyAppMigrationPref, properties[1]))) {
                found = taskState;
                break;
            }
            index++;
        }
        return found != null ? found : TaskState.NONE;
    }

    @Override
    public final Object getResult() {
        // Unboxes the flag and returns it boxed again as a Boolean; it is false until cancel runs.
        return doneMigration.getValue(this, properties[0]).booleanValue();
    }

    @Override
    public final void cancel() {
        // Writing true here is the only change this class makes to the done flag.
        doneMigration.setValue(this, properties[0], Boolean.TRUE);
    }

    @Override
    public final void setState(TaskState taskState) {
        // Only the key is saved, so saved progress maps back to a state only while that state keeps
        // the same name.
        String key = taskState.name();
        widgetMigrationProgress.setValue(this, properties[1], key);
    }
}
