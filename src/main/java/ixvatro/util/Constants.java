/*
 * Holds two shared string constants: a key name and a status label.
 */
package ixvatro.util;

public class Constants {
    public static final String KEY_ALERTMAP = "alertmap";
    public static final String NOTACTIVE = "Not Active";
}
