/*
 * An immutable pair of a text label and an on/off value.
 */
package com.NorbeLor.forecastpro.mobileappdevta.model;

public class LabeledFlag {
    public final String label;
    public final boolean enabled;

    public LabeledFlag(String label, boolean enabled) {
        this.label = label;
        this.enabled = enabled;
    }
}
