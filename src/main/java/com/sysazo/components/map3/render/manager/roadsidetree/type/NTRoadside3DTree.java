/*
 * One placed 3D tree: a geographic location, scale and heading angle paired with a glb model
 * wrapper. draw and dispose forward to the model only when their graphics arguments are non-null,
 * and alpha and ambient values pass to the model too. The companion's calcZoomFromBase4 turns the
 * camera's mesh scale and mesh zoom into a size factor, which the model wrapper multiplies into
 * this tree's scale when rendering.
 */
package com.sysazo.components.map3.render.manager.roadsidetree.type;

import com.sysazo.components.common.location.NTGeoLocation;

import kotlin.jvm.internal.DefaultConstructorMarker;

import kotlin.jvm.internal.Intrinsics;

import com.sysazo.components.map3.render.ndk.NTNvProjectionCamera;

import render.gl.GraphicContext;

public final class NTRoadside3DTree {

    private final NTGeoLocation location;
    private final float scale;
    private final float angle;
    /**
     * Disposing this tree disposes this wrapper directly.
     */
    private final NTRoadside3DTreeGlb treeGlb;




    public NTRoadside3DTree(NTGeoLocation location, float scale, float angle, NTRoadside3DTreeGlb treeGlb) {
        Intrinsics.checkNotNullParameter(location, "location");
        Intrinsics.checkNotNullParameter(treeGlb, "treeGlb");
        this.location = location;
        this.scale = scale;
        this.angle = angle;
        this.treeGlb = treeGlb;
    }

    /**
     * A null context is skipped silently, leaving the model's resources in place.
     */
    public final void dispose(GraphicContext graphicContext) {
        if (graphicContext != null) {
            this.treeGlb.dispose(graphicContext);
        }
    }


    //==============================================================================================
    // static property
    //==============================================================================================
    public static final Companion Companion = new Companion(null);
    /**
     * Divisors for calcZoomFromBase4, one per mesh scale from -4 to 3; they shrink as the scale
     * rises, so the same mesh zoom yields a larger factor at higher mesh scales.
     */
    private static final float FOR_M4 = 36000.0f;
    private static final float FOR_M3 = 12000.0f;
    private static final float FOR_M2 = 4000.0f;
    private static final float FOR_M1 = 2000.0f;
    private static final float FOR_0 = 400.0f;
    private static final float FOR_1 = 66.666664f;
    private static final float FOR_2 = 16.666666f;
    private static final float FOR_3 = 5.0f;
    public final void draw(GraphicContext graphicContext, NTNvProjectionCamera camera) {
        // Skips drawing when either argument is null.
        if (graphicContext != null && camera != null) {
            this.treeGlb.draw(graphicContext, camera, this.location, this.scale, this.angle);
        }
    }

    public final NTGeoLocation getLocation() {
        return this.location;
    }



    /**
     * A null alpha is ignored and the model keeps its previous value; the same holds for ambient
     * below.
     */
    public final void setAlpha(Float alpha) {
        if (alpha != null) {
            float it = alpha;
            NTRoadside3DTreeGlb tree = this.treeGlb;
            tree.setAlpha(it);
        }
    }

    public final void setAmbient(Float ambient) {
        if (ambient != null) {
            float it = ambient;
            NTRoadside3DTreeGlb tree = this.treeGlb;
            tree.setAmbient(it);
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }



        /**
         * Divides mesh zoom by the divisor for the scale: scale 0 with zoom 800 gives 800 / 400 =
         * 2.0, scale 3 with zoom 10 gives 10 / 5 = 2.0.
         */
        public final float calcZoomFromBase4(int meshScale, float meshZoom) {
            float divider;
            switch (meshScale) {
                case -4:
                    divider = NTRoadside3DTree.FOR_M4;
                    break;
                case -3:
                    divider = NTRoadside3DTree.FOR_M3;
                    break;
                case -2:
                    divider = NTRoadside3DTree.FOR_M2;
                    break;
                case -1:
                    divider = NTRoadside3DTree.FOR_M1;
                    break;
                case 0:
                    divider = NTRoadside3DTree.FOR_0;
                    break;
                case 1:
                    divider = NTRoadside3DTree.FOR_1;
                    break;
                case 2:
                    divider = NTRoadside3DTree.FOR_2;
                    break;
                case 3:
                    divider = NTRoadside3DTree.FOR_3;
                    break;
                default:
                    // Scales outside -4 to 3 return the mesh zoom unchanged rather than divided.
                    return meshZoom;
            }
            // Every divisor is a positive constant, so this never divides by zero.
            return meshZoom / divider;
        }

    }
}
