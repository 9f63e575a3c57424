// Stand-in for the GDT ad SDK (com.qq.e), not the real SDK: only what this project calls.
package com.qq.e.comm.util;

public class AdError {

    public static final int ERROR_EMPTY_ID = 4001;

    private final int errorCode;
    private final String errorMsg;

    public AdError(int errorCode, String errorMsg) {
        this.errorCode = errorCode;
        this.errorMsg = errorMsg;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
