/*
 * A plain holder of three text fields, each null until set.
 */
package models;

/** An app promoted on the menu banner (remote config "promote"). */
public final class PromoApp {
    public String appId;
    public String appName;
    public String thumb;
}
