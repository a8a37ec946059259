/*
 * Implements CloudMessagingProvider with only a constructor that ignores its config argument.
 */
package com.google.android.gms.internal.cloudmessaging;

import cloudmessaging.CloudMessagingConfig;
import cloudmessaging.CloudMessagingProvider;

final class zzd implements CloudMessagingProvider {

    public zzd(CloudMessagingConfig cloudMessagingConfig) {}
}
