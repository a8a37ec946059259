/*
 * Groups dress item lists into free, pay, recommend and premium sections; each section stays null
 * until assigned.
 */
package com.sysazo.domain.model;

import java.io.Serializable;

public class DressAllItemsModel implements Serializable {

    public DressItemListStoreModel free = null;
    public DressItemListStoreModel pay = null;
    public DressItemListStoreModel recommend = null;
    public DressItemListStoreModel premium = null;

}
