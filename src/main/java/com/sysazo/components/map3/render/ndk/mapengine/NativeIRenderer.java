package com.sysazo.components.map3.render.ndk.mapengine;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

/**
 * A native renderer that draws the renderables of its data source.
 */
public interface NativeIRenderer {

    long getInstance();

    void initialize(NativeGraphicContext graphicContext);

    void dispose(NativeGraphicContext graphicContext);

    boolean draw(NativeGraphicContext graphicContext, NTNvProjectionCamera camera);

    void setDataSource(NativeIDataSource dataSource);

    void destroy();
}
