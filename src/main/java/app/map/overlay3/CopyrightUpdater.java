package app.map.overlay3;

import com.sysazo.components.common.location.NTGeoLocation;
import com.sysazo.components.map3.render.manager.NTMapManager;
import com.sysazo.components.map3.render.manager.additiontile.NTAdditionTileManager;
import com.sysazo.components.map3.render.manager.annotation.NTMapAnnotationManager;
import com.sysazo.components.map3.render.ndk.NTNvCamera;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.Set;

import app.common.CallbackHub;
import app.common.TimerAction;
import app.brasatec.CopyrightFilterTask;
import app.brasatec.MapOverlayCallback;
import app.map5.MapComponent;
import app.map5.MapContext;
import app.map5.MapRenderer;

/**
 * 著作権情報の変化を検知するヘルパ
 */
public final class CopyrightUpdater extends MapFeature {

    public interface CopyrightListener {}

    public CopyrightListener listener;
    public NTAdditionTileManager additionTileManager;
    public NTMapAnnotationManager annotationManager;
    public NTMapManager mapManager;


    public CopyrightUpdater(MapComponent host) {
        super(host);
        lastTiles = new ArrayList<>();
        copyrights = new LinkedHashSet<>();
    }

    @Override
    public final void onAttach() {
        mapManager = this.host.getMapManager();
        annotationManager = this.host.getMapAnnotationManager();
        additionTileManager = this.host.getAdditionTileManager();
    }

    /**
     * 著作権のリスナはここで呼ばれる
     */
    @Override
    public final void onUpdate(MapContext vb) {
        final MapRenderer vm = (MapRenderer) vb;

        // タイル一覧の変化を検知
        final NTNvCamera camera = vm.camera;
        LinkedList tilesHint = vm.projectionHelper.visibleTiles;

        synchronized (this) {
            // With no listener nothing is recorded, so tiles seen in that state are not treated as
            // handled. List.equals compares elements, so this ArrayList and the renderer's
            // LinkedList can match.
            if (listener != null && !lastTiles.equals(tilesHint)) {
                // Copies the elements rather than keeping the renderer's list, so later edits to
                // that list still register as a difference.
                lastTiles.clear();
                lastTiles.addAll(tilesHint);
                // This local set shadows the field of the same name. The field is replaced below
                // only once the new set is known to differ.
                Set<String> copyrights = new LinkedHashSet<>();

                // The cast truncates the zoom level, so 15.7 queries notices for level 15.
                final int tileZoom = (int) camera.getTileZoomLevel();
                final NTGeoLocation centor = camera.getLocation();

                if (mapManager != null) {
                    // Insertion order is kept: map notices first, then annotation, then
                    // addition-tile ones. Duplicates keep their first position.
                    copyrights.addAll(mapManager.getMapCopyright(tileZoom, centor));
                }

                if (annotationManager != null) {
                    copyrights.addAll(annotationManager.getAnnotationCopyright(tileZoom));
                }

                if (additionTileManager != null) {
                    copyrights.addAll(additionTileManager.getMapCopyright(tileZoom));
                }

                // 空文字を除く
                copyrights.remove("");
                // Set equality ignores order, so a reordering alone posts nothing. The task
                // receives the local set, while the field holds its own copy.
                if (!this.copyrights.equals(copyrights)) {
                    this.copyrights.clear();
                    this.copyrights.addAll(copyrights);
                    ((MapOverlayCallback) listener)
                            .owner
                            .mainHandler.post(new CopyrightFilterTask((MapOverlayCallback) listener, copyrights));
                }
            }
        }
    }

    /** 直近のタイル一覧 */
    public ArrayList lastTiles;
    /** 直近の著作権情報一覧 */
    public LinkedHashSet<String> copyrights;

    /**
     * 著作権の定期更新トリガ
     */
    public CallbackHub.Receiver copyrightReceiver = new CallbackHub.Receiver() {
        @Override
        public final void onReceive() {
            // 強制更新を促す
            synchronized (CopyrightUpdater.this) {
                // The next onUpdate now sees a difference unless the visible-tile list is also
                // empty, in which case nothing is recomputed.
                lastTiles.clear();

                requestRedraw();
            }
        }
    };

    @Override
    public final void onResume() {
        host.registerListener(copyrightReceiver, TimerAction.ACTION_COPYRIGHT_REFRESH);
    }

    @Override
    public final void onStop() {
        // Lets onStop run safely even when onResume never registered the receiver.
        try {
            host.unregisterListener(copyrightReceiver);
        } catch (IllegalArgumentException exc) {
            // 登録してない場合
        }
    }

}
