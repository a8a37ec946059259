/*
 * Maps the three delivery stream states to their string values and back; toString returns the
 * stored string, and fromValue reverses it by exact, case-sensitive matching.
 */
package com.amazonaws.services.kinesisfirehose.model;

public enum DeliveryStreamStatus {

    CREATING("CREATING"),
    DELETING("DELETING"),
    ACTIVE("ACTIVE");

    private String value;

    private DeliveryStreamStatus(String value) {
        this.value = value;
    }

    @Override
    public String toString() {
        return this.value;
    }

    /**
     * Throws IllegalArgumentException for null or empty input and for any string that is not
     * exactly one of the three values, so "active" fails.
     */
    public static DeliveryStreamStatus fromValue(String value) {
        if (value == null || "".equals(value)) {
            throw new IllegalArgumentException("Value cannot be null or empty!");

        } else if ("CREATING".equals(value)) {
            return DeliveryStreamStatus.CREATING;
        } else if ("DELETING".equals(value)) {
            return DeliveryStreamStatus.DELETING;
        } else if ("ACTIVE".equals(value)) {
            return DeliveryStreamStatus.ACTIVE;
        } else {
            throw new IllegalArgumentException("Cannot create enum from " + value + " value!");
        }
    }
}
