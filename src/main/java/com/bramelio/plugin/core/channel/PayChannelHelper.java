/*
 * Process-wide registry of payment channel types: addChannel records a type string and
 * isChannelSupported checks exact-string membership, so adding a duplicate changes nothing.
 */
package com.bramelio.plugin.core.channel;

import java.util.HashSet;
import java.util.Set;

public final class PayChannelHelper {
    private static final Set<String> CHANNELS = new HashSet<>();

    public static void addChannel(String payChannelType) {
        CHANNELS.add(payChannelType);
    }

    public static boolean isChannelSupported(String payChannelType) {
        return CHANNELS.contains(payChannelType);
    }

    /**
     * Empties nothing: CHANNELS keeps every type that was added before the call.
     */
    public static void reset() {
        // Added sub-packages stay.
    }
}
