/*
 * Supplies a BaseLoader whose version comes from an NTNvAmsExtLoader instead of the M-Format
 * cache. The file-accessor constructor reads a 26-byte version string from that loader and parses
 * it into an MFormatVersion. Both constructors start from the default version.
 */
package mformat;

import android.text.TextUtils;

import com.sysazo.components.common.fileaccessor.NTFileAccessor;
import com.sysazo.components.common.internal.access.NTNvAmsExtLoader;
import com.sysazo.components.common.internal.access.NTNvLoader;

import loader.BaseLoader;

public final class AmsVersionLoader extends BaseLoader {
    public NTNvAmsExtLoader nvLoader = null;

    public AmsVersionLoader() {
        super((String) null);
        this.nvLoader = new NTNvAmsExtLoader(0);
        this.version = new MFormatVersion();
        int hasDatabase = 0;
        String versionText = "";
        if (!TextUtils.isEmpty(null)) {
            NTNvLoader versionLoader = new NTNvAmsExtLoader(102400);
            byte[] versionBytes = new byte[26];
            versionLoader.getVersion(versionBytes);
            versionLoader.close();
            hasDatabase = 1;
            versionText = new String(versionBytes);
        }
        if (hasDatabase != 0) {
            ((MFormatVersion) this.version).setVersion(versionText);
        }
    }

    public AmsVersionLoader(NTFileAccessor ntFileAccessor) {
        super("dummy");
        this.nvLoader = new NTNvAmsExtLoader(ntFileAccessor, 1);
        this.version = new MFormatVersion();
        // 26 bytes is the length of a full version string such as the default one. Any bytes the
        // loader does not fill stay zero, and parseVersion splits on NUL as well as on hyphens, so
        // that padding is dropped.
        byte[] versionBytes = new byte[26];
        this.nvLoader.getVersion(versionBytes);
        ((MFormatVersion) this.version).setVersion(new String(versionBytes));
    }
}
