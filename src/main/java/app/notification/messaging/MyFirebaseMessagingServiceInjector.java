/*
 * Lets the component inject fields into MyFirebaseMessagingService from
 * HiltMyFirebaseMessagingService.onCreate.
 */
package app.notification.messaging;

import com.sysazo.local.sysazo.system.notification.MyFirebaseMessagingService;

public interface MyFirebaseMessagingServiceInjector {
    void inject(MyFirebaseMessagingService myFirebaseMessagingService);
}
