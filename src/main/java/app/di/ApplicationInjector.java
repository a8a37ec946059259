/*
 * Contract for injecting dependencies into the SysazoApplication instance.
 */
package app.di;

import com.sysazo.local.sysazo.SysazoApplication;

public interface ApplicationInjector {
    void inject(SysazoApplication sysazoApplication);
}
