/*
 * Immutable settings value, changed by copying it into a Builder and building a new instance.
 */
package model;

/**
 * Request configuration of the ads SDK: the maximum content rating that ad requests allow
 * ("G", "PG", "T", "MA"; null for none set).
 */
public final class Settings {
    public final String value;

    /**
     * Package-private, so code outside the package obtains instances through Builder.
     */
    Settings(String value) {
        this.value = value;
    }

    public Builder toBuilder() {
        // Copies the current value, so toBuilder().build() gives equal settings.
        Builder builder = new Builder();
        builder.setValue(value);
        return builder;
    }

    public static final class Builder {
        private String value;

        public Builder setValue(String value) {
            this.value = value;
            return this;
        }

        public Settings build() {
            return new Settings(value);
        }
    }
}
