/*
 * Shared status codes and app ID as compile-time constants.
 */
package com.obtato.electrician.utils;

public class CodeConstants {
    public static final int ERROR_CODE = 500;
    public static final int SUCESS_CODE = 200;
    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
}
