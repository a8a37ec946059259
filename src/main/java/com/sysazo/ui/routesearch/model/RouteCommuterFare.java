/*
 * Holds, for one route, a commuter fare total, a list of per-section fares and a tab title string
 * ID. The section list can be replaced whole through its setter or built up one entry at a time
 * with addCommuterFareSection.
 */
package com.sysazo.ui.routesearch.model;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * アプリで使用する通勤費を保持するクラス.<br>
 */
public class RouteCommuterFare implements Serializable {

  private static final long serialVersionUID = 1L;

  /** 通勤費合計 */
  private SectionCommuterFare commuterFareTotal = null;
  /** 通勤費（区間ごと） */
  private List<SectionCommuterFare> commuterFareSectionList = null;
  /** 通勤費タブのTABタイトル文言ID */
  private int tabTitleStringId;

  /**
   * 通勤費合計を取得する.
   *
   * @return 通勤費合計
   */
  public SectionCommuterFare getCommuterFareTotal() {
    return commuterFareTotal;
  }

  /**
   * 通勤費合計を設定する.
   *
   * @param fare 通勤費合計
   */
  public void setCommuterFareTotal(SectionCommuterFare fare) {
    commuterFareTotal = fare;
  }

  /**
   * 通勤費（区間ごと）を取得する.
   *
   * @return 通勤費（区間ごと）
   */
  public List<SectionCommuterFare> getCommuterFareSectionList() {
    return commuterFareSectionList;
  }

  /**
   * 通勤費（区間ごと）を設定する.
   *
   * @param commuterFareSectionList 通勤費（区間ごと）
   */
  public void setCommuterFareSectionList(List<SectionCommuterFare> commuterFareSectionList) {
    this.commuterFareSectionList = commuterFareSectionList;
  }

  /**
   * 通勤費タブのTABタイトル文言IDを取得する.
   *
   * @return 通勤費タブのTABタイトル文言ID
   */
  public int getTabTitleStringId() {
    return tabTitleStringId;
  }

  /**
   * 通勤費タブのTABタイトル文言IDを設定する.
   *
   * @param tabTitleStringId 通勤費タブのTABタイトル文言ID
   */
  public void setTabTitleStringId(int tabTitleStringId) {
    this.tabTitleStringId = tabTitleStringId;
  }

  /**
   * 通勤費（区間ごと）に通勤費区間を追加する.
   *
   * @param commuterFareSection 通勤費区間
   */
  public void addCommuterFareSection(SectionCommuterFare commuterFareSection) {
    // Creates the list on first add, so adding works even if no list was ever set. If a list was
    // set, entries go into that same list object, so whoever passed it in sees them too. An
    // unmodifiable list passed in would make add throw UnsupportedOperationException.
    if (commuterFareSectionList == null) {
      commuterFareSectionList = new ArrayList<SectionCommuterFare>();
    }
    commuterFareSectionList.add(commuterFareSection);
  }
}
