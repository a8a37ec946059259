package com.sysazo.components.map3.render.ndk.mapengine;

/**
 * A native collider that tests the collidables of its data source.
 */
public interface NativeICollider {

    long getInstance();

    void initialize(NativeGraphicContext graphicContext);

    void dispose(NativeGraphicContext graphicContext);

    void setDataSource(NativeIDataSource dataSource);

    void destroy();
}
