/*
 * Stand-in for the IronSource SDK's internal type g7 (a file error); not the SDK. Only the SDK
 * itself would hand the app one, so its members do nothing beyond what their types need.
 */
package com.ironsource;

public class g7 {
    private final int code;
    private final String message;

    public g7(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public String b() {
        return message;
    }
}
