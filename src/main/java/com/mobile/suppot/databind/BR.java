/*
 * Constant integer ids from 0 to 3, with _all taking 0.
 */
package com.mobile.suppot.databind;

public class BR {
    public static final int _all = 0;

    public static final int buttonText = 1;

    public static final int iconResource = 2;

    public static final int vm = 3;
}
