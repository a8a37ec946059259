package com.sysazo.domain.model;

import java.io.Serializable;

/**
 * 提供元情報. The callers only hold it; no field of it is read.
 */
public class ProviderModel implements Serializable {

    private static final long serialVersionUID = 1L;

}
