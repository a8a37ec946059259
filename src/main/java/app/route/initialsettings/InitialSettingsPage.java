/*
 * Declares three pager page constants whose ordinals run from 0 to 2.
 */
package app.route.initialsettings;

public enum InitialSettingsPage {
    PAGE_1,
    PAGE_2,
    PAGE_3
}
