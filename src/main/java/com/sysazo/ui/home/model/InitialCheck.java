/*
 * A Serializable holder for an initial-check result, with sections for the local node, dress,
 * dress store, announcement and version-up appeal. Each section is a nested class of public string
 * fields, and any section left unset stays null.
 */
package com.sysazo.ui.home.model;

import java.io.Serializable;

public class InitialCheck implements Serializable {

    public LocalNode localNode;

    public String selvonex;

    public Dress dress;

    public DressStore dressStore;

    public AnnounceInfo announceInfo;

    public VersionupAppeal versionupAppeal;

    /**
     * The nested classes are non-static, so each instance holds an implicit reference to an
     * enclosing InitialCheck. Serializing one of them also serializes that outer object.
     */
    public class LocalNode implements Serializable {
        public String url;
        public String version;
    }

    public class Dress implements Serializable {
        public String version;
        public String productId;
        public DressInduction induction;
    }

    public class DressInduction implements Serializable {
        public String productId;
        public String productName;
        public String version;
        public String resourceUrl;
        public String inductionUrl;
        public String imageUrl;
        public String message;
    }

    public class DressStore implements Serializable {
        public String update;
    }

    public class AnnounceInfo implements Serializable {
        public String version;
        public String description;
    }

    public class VersionupAppeal implements Serializable {
        public String storeAppliVersion;
    }
}
