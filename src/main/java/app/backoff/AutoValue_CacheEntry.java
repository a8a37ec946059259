/*
 * Holds an immutable cache entry made of a key, an attempt count and an expiry time in
 * milliseconds. Instances come only from the nested Builder, whose build checks that all three
 * properties were set before it calls the private constructor. Equality accepts any CacheEntry and
 * compares it through its getters. hashCode mixes the same three fields, so equal entries hash
 * alike.
 */
package app.backoff;

/**
 * Value class for CacheEntry, in the shape AutoValue generates: final fields, value equality and
 * a builder that reports the properties left unset.
 */
final class AutoValue_CacheEntry extends CacheEntry {
    private final String key;
    private final int attempts;
    private final long expiryMillis;

    /**
     * Only Builder.build calls this, after its checks, so key is never null here.
     */
    private AutoValue_CacheEntry(String key, int attempts, long expiryMillis) {
        this.key = key;
        this.attempts = attempts;
        this.expiryMillis = expiryMillis;
    }

    @Override
    public String getKey() {
        return key;
    }

    @Override
    public int getAttempts() {
        return attempts;
    }

    @Override
    public long getExpiryMillis() {
        return expiryMillis;
    }

    @Override
    public String toString() {
        return "CacheEntry{key=" + key + ", attempts=" + attempts + ", expiryMillis=" + expiryMillis + "}";
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof CacheEntry)) {
            return false;
        }
        CacheEntry that = (CacheEntry) o;
        // key is non-null by construction, so key.equals cannot throw on this side.
        return key.equals(that.getKey()) && attempts == that.getAttempts() && expiryMillis == that.getExpiryMillis();
    }

    @Override
    public int hashCode() {
        int h = 1000003;
        h ^= key.hashCode();
        h *= 1000003;
        h ^= attempts;
        h *= 1000003;
        // Folds the 64-bit expiry into 32 bits by XORing its high and low halves; for example,
        // 2^32+5 gives 1^5 = 4.
        h ^= (int) ((expiryMillis >>> 32) ^ expiryMillis);
        return h;
    }

    static final class Builder extends CacheEntry.Builder {
        private String key;
        /**
         * Boxed, so null marks a property as unset; a primitive would start at 0 and could not be
         * told apart from a real value.
         */
        private Integer attempts;
        private Long expiryMillis;

        Builder() {
        }

        Builder setKey(String key) {
            if (key == null) {
                throw new NullPointerException("Null key");
            }
            this.key = key;
            return this;
        }

        Builder setAttempts(int attempts) {
            this.attempts = attempts;
            return this;
        }

        @Override
        public CacheEntry.Builder setExpiryMillis(long expiryMillis) {
            this.expiryMillis = expiryMillis;
            return this;
        }

        @Override
        public CacheEntry build() {
            // Each missing name is added with a leading space; for example, an unset key and
            // attempts give "Missing required properties: key attempts".
            String missing = "";
            if (this.key == null) {
                missing += " key";
            }
            if (this.attempts == null) {
                missing += " attempts";
            }
            if (this.expiryMillis == null) {
                missing += " expiryMillis";
            }
            if (!missing.isEmpty()) {
                throw new IllegalStateException("Missing required properties:" + missing);
            }
            // The null checks above ensure that unboxing attempts and expiryMillis here cannot
            // throw.
            return new AutoValue_CacheEntry(this.key, this.attempts, this.expiryMillis);
        }
    }
}
