/*
 * Serializable result bundling every dress item group with login point service info; both start as
 * new objects, so neither is null by default.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DressAllItemListModel implements Serializable {

    public DressAllItemsModel items = new DressAllItemsModel();
    public LoginPointServiceInfoModel loginPointServiceInfo  = new LoginPointServiceInfoModel();
}
