package com.sysazo.components.map3.options.access.loader.common.value;

/**
 * Base of the loaders' request parameters. They serve as request-queue and cache keys, so each
 * subclass defines equals and hashCode over its own key fields.
 */
public abstract class NTBaseRequestParams {
}
