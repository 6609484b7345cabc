/*
 * Singleton that forwards payment failures to a single registered callback; callMerchantFail drops
 * the report when no callback is set.
 */
package com.bramelio.plugin.manager.route;

public final class MerchantRouteManager {
    private static final MerchantRouteManager INSTANCE = new MerchantRouteManager();
    /**
     * Holds only one listener, so a later setCallback replaces the earlier one.
     */
    private Callback callback;

    public interface Callback {
        void onFail(String errorCode, String errorMsg);
    }

    public static MerchantRouteManager getInstance() {
        return INSTANCE;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }

    public void callMerchantFail(String errorCode, String errorMsg) {
        if (callback != null) {
            callback.onFail(errorCode, errorMsg);
        }
    }
}
