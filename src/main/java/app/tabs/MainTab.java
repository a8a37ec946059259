/*
 * The five main tabs. MapTypeLongClickListener falls back to TOTALNAVI when no tab is recorded.
 */
package app.tabs;

public enum MainTab {
    TOTALNAVI, MAP, TRANSPORTATION, TRAVEL, MY_PAGE
}
