package app.map3;

import com.sysazo.components.map3.render.ndk.gl.objes.NTNvFbxes;

/**
 * Holds an optional native FBX model for subclasses.
 */
public abstract class FbxModel {

    public NTNvFbxes fbx;



    public final void unloadFbx() {
        NTNvFbxes fbx = this.fbx;
        // fbx stays set: draw disposes and destroys it later, then nulls it.
        if (fbx != null) {
            fbx.unload();
        }
    }

}
