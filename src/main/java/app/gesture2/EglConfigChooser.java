/*
 * Picks an EGL framebuffer configuration for a GLSurfaceView in two stages. chooseConfig first
 * asks EGL for every config that meets the required ConfigSpec entries plus an OpenGL ES 3
 * renderable type. It then scores each returned config against all entries of configSpecs and
 * keeps the lowest score. ConfigSpec is a value holder with field-wise equality. Its required flag
 * decides whether an entry goes into the EGL query and whether a mismatch disqualifies a config,
 * and its exactMatch flag chooses between equality and a minimum.
 */
package app.gesture2;

import android.opengl.GLSurfaceView;
import android.util.Log;


import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.microedition.khronos.egl.EGL10;
import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.egl.EGLDisplay;


import app.util.UtilsKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.ArraysKt;

public final class EglConfigChooser implements GLSurfaceView.EGLConfigChooser {
    /**
     * Six entries are required: the first four must match exactly and the next two are minimums.
     * The last two are optional minimums of 0, and such an entry matches any non-negative reading
     * and adds that reading to the score, so configs with the lowest readings for them win.
     */
    public final List<ConfigSpec> configSpecs = CollectionsKt.listOf(new ConfigSpec[]{new ConfigSpec(12324, 8, true, true), new ConfigSpec(12323, 8, true, true), new ConfigSpec(12322, 8, true, true), new ConfigSpec(12321, 8, true, true), new ConfigSpec(12325, 16, true, false), new ConfigSpec(12326, 8, true, false), new ConfigSpec(12338, 0, false, false), new ConfigSpec(12337, 0, false, false)});

    /**
     * One attribute constraint: value is compared with the config's reading of attribute, either
     * for equality or as a lower bound.
     */
    public static final class ConfigSpec {
        public final int attribute;
        public final boolean exactMatch;
        public final boolean required;
        public final int value;

        @Override
        public String toString() {
            return new StringBuilder().append("ConfigSpec(attribute=").append(this.attribute).append(", value=").append(this.value).append(", required=").append(this.required).append(", exactMatch=").append(this.exactMatch).append(")").toString();
        }

        @Override
        public int hashCode() {
            // Folds the fields with multiplier 31, booleans as 1 or 0, consistent with equals;
            // e.g. attribute 1, value 2 and both flags true gives ((1*31+2)*31+1)*31+1 = 31745.
            int result = ((this.attribute * 31) + this.value) * 31;
            int requiredHash = this.required ? 1 : 0;
            int combined = (result + requiredHash) * 31;
            int exactMatchHash = this.exactMatch ? 1 : 0;
            return combined + exactMatchHash;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof ConfigSpec)) {
                return false;
            }
            ConfigSpec configSpec = (ConfigSpec) other;
            return this.attribute == configSpec.attribute && this.value == configSpec.value && this.required == configSpec.required && this.exactMatch == configSpec.exactMatch;
        }

        public ConfigSpec(int attribute, int value, boolean required, boolean exactMatch) {
            this.attribute = attribute;
            this.value = value;
            this.required = required;
            this.exactMatch = exactMatch;
        }
    }

    @Override // android.opengl.GLSurfaceView.EGLConfigChooser
    public EGLConfig chooseConfig(EGL10 egl, EGLDisplay display) {
        if (egl == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        if (display == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        // Only required entries go into the EGL query, so optional ones never shrink the candidate
        // set.
        List<ConfigSpec> requiredSpec = new ArrayList<>();
        for (ConfigSpec element : this.configSpecs) {
            if (element.required) {
                requiredSpec.add(element);
            }
        }
        List spec = new ArrayList();
        for (ConfigSpec configSpec : requiredSpec) {
            CollectionsKt.addAll(spec, CollectionsKt.listOf(new Integer[]{Integer.valueOf(configSpec.attribute), Integer.valueOf(configSpec.value)}));
        }
        List specs = CollectionsKt.toMutableList(spec);
        // EGL_RENDERABLE_TYPE = EGL_OPENGL_ES3_BIT, terminated by EGL_NONE
        specs.add(12352);
        specs.add(64);
        specs.add(12344);
        // With six required entries the list holds 12 attribute/value ints plus the 3 appended, 15
        // in all.
        int[] attribList = CollectionsKt.toIntArray(specs);
        int[] numConfigsOut = new int[1];
        // This first call passes a null array and size 0, so EGL only reports the match count,
        // which then sizes the array for the second call.
        if (!egl.eglChooseConfig(display, attribList, null, 0, numConfigsOut)) {
            throw new IllegalArgumentException("eglChooseConfig failed");
        }
        int numConfigs = numConfigsOut[0];
        if (numConfigs <= 0) {
            throw new IllegalArgumentException("No configs match configSpec");
        }
        EGLConfig[] configs = new EGLConfig[numConfigs];
        if (!egl.eglChooseConfig(display, attribList, configs, numConfigs, numConfigsOut)) {
            throw new IllegalArgumentException("eglChooseConfig#2 failed");
        }
        // Starts at Integer.MAX_VALUE and is replaced only on a strictly smaller score. A
        // disqualified config (score MAX_VALUE) is therefore never kept, and ties keep the
        // earliest config in EGL's order.
        int bestScore = Integer.MAX_VALUE;
        EGLConfig config = null;
        Iterator candidates = ArraysKt.toList(configs).iterator();
        while (candidates.hasNext()) {
            EGLConfig candidate = (EGLConfig) candidates.next();
            int dist = 0;
            for (ConfigSpec configSpec2 : this.configSpecs) {
                int[] attribValueOut = new int[1];
                boolean hasAttribute = egl.eglGetConfigAttrib(display, candidate, configSpec2.attribute, attribValueOut);
                // A failed attribute query counts as a reading of 0.
                int attVal = hasAttribute ? attribValueOut[0] : 0;
                // Example: a non-exact entry of 16 against a reading of 24 matches and adds 8; an
                // exact entry of 8 against a reading of 8 adds 0.
                boolean matches = (configSpec2.exactMatch && configSpec2.value == attVal) || (!configSpec2.exactMatch && configSpec2.value <= attVal);
                if (matches) {
                    dist += Math.abs(configSpec2.value - attVal);
                } else {
                    if (configSpec2.required) {
                        dist = Integer.MAX_VALUE;
                        break;
                    }
                    // A missed optional entry costs a flat 100 instead of disqualifying the
                    // config.
                    dist += 100;
                }
            }
            if (bestScore > dist) {
                config = candidate;
                bestScore = dist;
            }
        }
        // Null here means every candidate failed a required entry.
        if (config == null) {
            throw new IllegalArgumentException("No config chosen");
        }
        // A pending EGL error is only logged; the chosen config is still returned.
        int err = egl.eglGetError();
        if (err != 12288) {
            Log.e("EGLConfigChooser", "check egl error : " + err);
        }
        return config;
    }
}
