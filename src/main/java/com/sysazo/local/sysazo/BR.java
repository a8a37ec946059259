/*
 * Maps names to fixed int ids in one flat table of public static final fields, with no methods or
 * state. _all takes 0 and every other name takes the next integer, 1 through 102, so each id is
 * unique. Ids 1 to 100 follow the names in case-sensitive character order, uppercase before
 * lowercase, as in checkState before checked; the last two are appended out of that order.
 */
package com.sysazo.local.sysazo;

public final class BR {
    /**
     * 0 is held by _all alone; no named entry reuses it.
     */
    public static final int _all = 0;

    /**
     * These are compile-time constants, so Java copies their values into the code that reads them;
     * renumbering an entry means every user must be recompiled, or the old numbers stay in use.
     */
    public static final int adConfig = 1;

    public static final int adListener = 2;

    public static final int affiliate = 3;

    public static final int badge = 4;

    public static final int buttonState = 5;

    public static final int cardClickListener = 6;

    public static final int chartData = 7;

    public static final int checkState = 8;

    public static final int checked = 9;

    public static final int clickListener = 10;

    public static final int content = 11;

    public static final int contentsViewModel = 12;

    public static final int courseClickListener = 13;

    public static final int data = 14;

    public static final int detail = 15;

    public static final int detailItem = 16;

    public static final int displayValue = 17;

    public static final int drawerViewModel = 18;

    public static final int dress = 19;

    public static final int dressViewModel = 20;

    public static final int enabled = 21;

    public static final int expanded = 22;

    public static final int firstClickListener = 23;

    public static final int firstFilter = 24;

    public static final int header = 25;

    public static final int highlight = 26;

    public static final int icon = 27;

    public static final int info = 28;

    public static final int infoModel = 29;

    public static final int item = 30;

    public static final int itemModel = 31;

    public static final int items = 32;

    public static final int itemsByKey = 33;

    public static final int lane = 34;

    public static final int laneItem = 35;

    public static final int layerSelectSheetViewModel = 36;

    public static final int listState = 37;

    public static final int listViewModel = 38;

    public static final int listener = 39;

    /**
     * listener, listener1 and listener2 are separate names with ids 39, 40 and 41; the digits are
     * part of each name, not an index.
     */
    public static final int listener1 = 40;

    public static final int listener2 = 41;

    public static final int loading = 42;

    public static final int longClickListener = 43;

    public static final int mapOperationViewModel = 44;

    public static final int mapPartsState = 45;

    public static final int mapPartsViewModel = 46;

    public static final int mapSpaceViewModel = 47;

    public static final int mapState = 48;

    public static final int mapViewModel = 49;

    public static final int message = 50;

    public static final int model = 51;

    public static final int moveRecordViewModel = 52;

    public static final int onClickListener = 53;

    public static final int onRetry = 54;

    public static final int operationViewModel = 55;

    public static final int option = 56;

    public static final int optionModel = 57;

    public static final int optionState = 58;

    public static final int partsViewModel = 59;

    public static final int pickerModel = 60;

    public static final int poiSearchViewModel = 61;

    public static final int recordViewModel = 62;

    public static final int routeCardModel = 63;

    public static final int routeData = 64;

    public static final int routeSummary = 65;

    public static final int rowViewModel = 66;

    public static final int secondClickListener = 67;

    public static final int secondFilter = 68;

    public static final int selectedItem = 69;

    public static final int selection = 70;

    public static final int sheet = 71;

    public static final int sortOption = 72;

    public static final int spaceItemModel = 73;

    public static final int spaceModel = 74;

    public static final int spaceState = 75;

    public static final int state = 76;

    public static final int stateMap = 77;

    public static final int stateViewModel = 78;

    public static final int stationData = 79;

    public static final int statusText = 80;

    public static final int summary = 81;

    public static final int tabModel = 82;

    public static final int tabState = 83;

    public static final int tabs = 84;

    public static final int tabsData = 85;

    public static final int tags = 86;

    public static final int tenant = 87;

    public static final int thirdFilter = 88;

    public static final int timeTableMap = 89;

    public static final int timetableViewModel = 90;

    public static final int title = 91;

    public static final int titleInfo = 92;

    public static final int tripItemModel = 93;

    public static final int uiState = 94;

    public static final int viewData = 95;

    /**
     * viewDataA and viewDataB come right after viewData because a name sorts after any shorter
     * name it starts with.
     */
    public static final int viewDataA = 96;

    public static final int viewDataB = 97;

    public static final int viewModel = 98;

    public static final int viewState = 99;

    /**
     * visible, at 100, is the last entry in name order.
     */
    public static final int visible = 100;

    /**
     * In name order sectionData would fall between secondFilter and selectedItem, yet it takes
     * 101, after visible, so an id cannot be worked out from a name's place in the sorted list.
     */
    public static final int sectionData = 101;

    /**
     * departureTimeData also falls outside the order, sorting between data and detail, and takes
     * 102, the highest id here.
     */
    public static final int departureTimeData = 102;
}
