/*
 * Describes a set of GLB models, one per cherry blossom bloom stage, any of which may be null.
 * DefaultImpls holds static bodies that take the models object as their first argument: one picks
 * a model by stage, and the others unload or dispose each model that is not null. Companion builds
 * an NTCherryBlossom3DModelsEntity from resource descriptions and leaves a stage null when its
 * resource is absent. Each built model pairs a GLB layer with a one-entry diffuse color filter for
 * its leaves node.
 */
package com.sysazo.components.map3.render.manager.cherryblossoms.type;

import android.content.Context;

import kotlin.text.StringsKt;

import kotlin.collections.MapsKt;

import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossom3DModelResource;
import com.sysazo.components.map3.render.manager.cherryblossoms.NTCherryBlossom3DModelResources;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Pair;

import java.io.File;
import java.util.Map;

import app.overlay2.GlbAssetLoader;
import app.overlay2.GlbSource;
import app.overlay2.NvGlbLayerImpl;

import app.map3.ColorRgba;

import app.map.constant.SakuraBloomStage;

import kotlin.NoWhenBranchMatchedException;

import render.gl.GraphicContext;

public interface NTCherryBlossom3DGlbModels {

    /**
     * Its body is DefaultImpls.dispose, which releases every model that is present.
     */
    void dispose(GraphicContext gc);

    /**
     * Shared access point to the Companion factory.
     */
    Companion COMPANION = Companion.INSTANCE;

    /**
     * Returns the model for a stage, which is null when that stage had no resource.
     */
    NTCherryBlossom3DGlbData getModelByStatus(SakuraBloomStage status);

    NTCherryBlossom3DGlbData getBuds();

    NTCherryBlossom3DGlbData getBeginningBloom();

    NTCherryBlossom3DGlbData getHalf();

    NTCherryBlossom3DGlbData getThreeQuarter();

    NTCherryBlossom3DGlbData getFull();

    NTCherryBlossom3DGlbData getBeginningFall();

    NTCherryBlossom3DGlbData getEnd();

    /**
     * Its body is DefaultImpls.onUnload, which calls onUnload on each model that is present.
     */
    void onUnload();

    final class DefaultImpls {

        /**
         * Maps each SakuraBloomStage to its getter. A null status fails the parameter check, and
         * any other constant throws NoWhenBranchMatchedException.
         */
        public static  NTCherryBlossom3DGlbData getModelByStatus(final NTCherryBlossom3DGlbModels models, final SakuraBloomStage status) {
            Intrinsics.checkNotNullParameter(status, "status");
            NTCherryBlossom3DGlbData model = null;
            switch(status) {
            case BUDS:
                model = models.getBuds();
                break;
            case BEGINNING_BLOOM:
                model = models.getBeginningBloom();
                break;
            case HALF:
                model = models.getHalf();
                break;
            case THREE_QUARTER:
                model = models.getThreeQuarter();
                break;
            case FULL:
                model = models.getFull();
                break;
            case BEGINNING_FALL:
                model = models.getBeginningFall();
                break;
            case END:
                model = models.getEnd();
                break;
            // Reached only by a stage constant missing from the cases above, so any new stage must
            // get a case here.
            default:
                throw new NoWhenBranchMatchedException();
            }

            return model;
        }

        /**
         * Visits the seven stages in order from buds to end and skips any that are null, so a set
         * built with missing resources can be unloaded.
         */
        public static void onUnload( NTCherryBlossom3DGlbModels model) {
            NTCherryBlossom3DGlbData data = model.getBuds();
            if (data != null) {
                data.onUnload();
            }

            data = model.getBeginningBloom();
            if (data != null) {
                data.onUnload();
            }

            data = model.getHalf();
            if (data != null) {
                data.onUnload();
            }

            data = model.getThreeQuarter();
            if (data != null) {
                data.onUnload();
            }

            data = model.getFull();
            if (data != null) {
                data.onUnload();
            }

            data = model.getBeginningFall();
            if (data != null) {
                data.onUnload();
            }

            data = model.getEnd();
            if (data != null) {
                data.onUnload();
            }

        }

        /**
         * Only the graphic context is checked; models are visited in the same stage order as
         * onUnload, with null models skipped.
         */
        public static void dispose( NTCherryBlossom3DGlbModels model, final GraphicContext graphicContext) {
            Intrinsics.checkNotNullParameter(graphicContext, "graphicContext");
            NTCherryBlossom3DGlbData data = model.getBuds();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getBeginningBloom();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getHalf();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getThreeQuarter();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getFull();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getBeginningFall();
            if (data != null) {
                data.dispose(graphicContext);
            }

            data = model.getEnd();
            if (data != null) {
                data.dispose(graphicContext);
            }

        }
    }

    /**
     * Factory that turns resource descriptions into GLB-backed models.
     */
    final class Companion {
        public static final  Companion INSTANCE;

        /**
         * Splits the resource path into a parent folder and a file name without its last
         * extension. For example, "trees/full.glb" gives "trees" and "full". A bare name has no
         * parent and uses "", and a name with no dot is kept whole.
         */
        private final NTCherryBlossom3DGlbData createGlbModel(final Context context, final NTCherryBlossom3DModelResource resource) {
            String path = resource.getPath();
            File file = new File(path);
            String parentPath = file.getParent();
            if (parentPath == null) {
                parentPath = "";
            }
            String fileNameWithoutExtension = file.getName();
            Intrinsics.checkNotNullExpressionValue(fileNameWithoutExtension, "name");
            // Searches backwards from the last character, so only the final extension is removed;
            // "a.b.glb" becomes "a.b".
            int i = StringsKt.lastIndexOf(fileNameWithoutExtension, ".", StringsKt.getLastIndex(fileNameWithoutExtension), false);
            if (i != -1) {
                fileNameWithoutExtension = fileNameWithoutExtension.substring(0, i);
                Intrinsics.checkNotNullExpressionValue(fileNameWithoutExtension, "this as java.lang.String…ing(startIndex, endIndex)");
            }
            GlbAssetLoader assetLoader = new GlbAssetLoader(context, parentPath, fileNameWithoutExtension);
            // The listener only checks that the exception is not null, so load errors lead to no
            // further action here.
            assetLoader.errorListener = new GlbSource.ErrorListener() {
                @Override
                public void onError(final String path, final String name, final Exception e) {
                    Intrinsics.checkNotNullParameter(e, "e");
                }
            };
            NvGlbLayerImpl glb = new NvGlbLayerImpl(context, assetLoader);
            String key = resource.getLeavesNodeName();
            ColorRgba value = resource.getLeavesFilterColor();
            // A one-entry map from the leaves node name to its filter color.
            // NTCherryBlossom3DTree.draw later copies it into each frame's diffuse filters.
            Map diffuseFilters = MapsKt.mapOf(new Pair<>(key, value));
            return new NTCherryBlossom3DGlbData(glb, diffuseFilters);
        }

        /**
         * Each stage is built only when its resource is present. A missing stage stays null in the
         * result, and getModelByStatus then returns null for it.
         */
        public final NTCherryBlossom3DGlbModels createFromResources(final Context context, final NTCherryBlossom3DModelResources resources) {
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(resources, "resources");
            NTCherryBlossom3DModelResource resource = resources.getBuds();
            NTCherryBlossom3DGlbData endModel = null;
            NTCherryBlossom3DGlbData budsModel;
            if (resource != null) {
                budsModel = this.createGlbModel(context, resource);
            } else {
                budsModel = null;
            }

            resource = resources.getBeginningBloom();
            NTCherryBlossom3DGlbData beginningBloomModel;
            if (resource != null) {
                beginningBloomModel = this.createGlbModel(context, resource);
            } else {
                beginningBloomModel = null;
            }

            resource = resources.getHalf();
            NTCherryBlossom3DGlbData halfModel;
            if (resource != null) {
                halfModel = this.createGlbModel(context, resource);
            } else {
                halfModel = null;
            }

            resource = resources.getThreeQuarter();
            NTCherryBlossom3DGlbData threeQuarterModel;
            if (resource != null) {
                threeQuarterModel = this.createGlbModel(context, resource);
            } else {
                threeQuarterModel = null;
            }

            resource = resources.getFull();
            NTCherryBlossom3DGlbData fullModel;
            if (resource != null) {
                fullModel = this.createGlbModel(context, resource);
            } else {
                fullModel = null;
            }

            resource = resources.getBeginningFall();
            NTCherryBlossom3DGlbData beginningFallModel;
            if (resource != null) {
                beginningFallModel = this.createGlbModel(context, resource);
            } else {
                beginningFallModel = null;
            }

            resource = resources.getEnd();
            if (resource != null) {
                endModel = this.createGlbModel(context, resource);
            }

            // The arguments follow the stage order from buds to end, matching the getters.
            return new NTCherryBlossom3DGlbModelsEntity(budsModel, beginningBloomModel, halfModel, threeQuarterModel, fullModel, beginningFallModel, endModel);
        }

        static {
            // The single instance; the private constructor stops any other from being made.
            INSTANCE = new Companion();
        }

        private Companion() {
        }
    }
}
