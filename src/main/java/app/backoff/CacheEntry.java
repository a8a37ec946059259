/*
 * Key, attempt count and expiry time, built through an AutoValue-generated builder; newBuilder
 * presets expiry to 0 so callers may leave it unset.
 */
package app.backoff;

public abstract class CacheEntry {

    public abstract String getKey();

    public abstract int getAttempts();

    public abstract long getExpiryMillis();

    public static CacheEntry.Builder newBuilder() {
        AutoValue_CacheEntry.Builder builder = new AutoValue_CacheEntry.Builder();
        builder.setExpiryMillis(0L);
        return builder;
    }

    public abstract static class Builder {
        public abstract Builder setExpiryMillis(long expiryMillis);

        public abstract CacheEntry build();
    }
}
