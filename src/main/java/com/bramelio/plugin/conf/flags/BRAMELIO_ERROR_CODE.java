/*
 * Error codes, each carrying a fixed message read through getErrorMsg; PE012's message says the
 * payment channel sub-package was not added.
 */
package com.bramelio.plugin.conf.flags;

public enum BRAMELIO_ERROR_CODE {
    PE012("未添加该支付渠道子包");

    private final String errorMsg;

    BRAMELIO_ERROR_CODE(String errorMsg) {
        this.errorMsg = errorMsg;
    }

    public String getErrorMsg() {
        return errorMsg;
    }
}
