/*
 * Turns an ampersand-joined key=value string into RequestParams, or returns null when any pair
 * lacks an equals sign.
 */
package com.bramelio.plugin.utils;

import com.bramelio.plugin.manager.route.dto.RequestParams;

public final class PayInfoParser {
    public static RequestParams parse(String str) {
        RequestParams params = new RequestParams();
        for (String pair : str.split("&")) {
            // Limit 2 keeps any further '=' inside the value and keeps an empty value, so
            // "mhtOrderAmt=" gives an amount of "" rather than null.
            String[] kv = pair.split("=", 2);
            if (kv.length < 2) {
                // An empty input string also ends here.
                return null;
            }
            if ("mhtOrderAmt".equals(kv[0])) {
                params.mhtOrderAmt = kv[1];
            } else if ("version".equals(kv[0])) {
                params.version = kv[1];
            } else if ("payChannelType".equals(kv[0])) {
                params.payChannelType = kv[1];
            }
        }
        return params;
    }
}
