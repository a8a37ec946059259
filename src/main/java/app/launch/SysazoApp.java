/*
 * Lists the launchable apps as constants, each pairing a package name with an optional extra
 * parameter string that only JAPAN_TRAVEL sets, while the rest pass null. Every constant has flags
 * fixed at 1.
 */
package app.launch;

public enum SysazoApp {
    SYSAZO("com.sysazo.local.sysazo", null),
    DRIVE_SUPPORTER("com.sysazo.local.navitimedrive", null),
    CAR_SYSAZO("com.sysazo.local.carnavitime", null),
    BICYCLE("com.sysazo.local.cycle", null),
    ALKOO("com.sysazo.local.alkoo", null),
    JAPAN_TRAVEL("com.sysazo.inbound.walk",
            "&nt_utm_source=nt_inbound&nt_utm_medium=app&nt_utm_campaign=sysazo_link_android"
    );

    public final int flags = 1;

    public final String packageName;
    public final String utmParams;

    SysazoApp(String packageName, String utmParams) {
        this.packageName = packageName;
        this.utmParams = utmParams;
    }
}
