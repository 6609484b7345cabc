/*
 * Keeps one static Android Context for the plugin; it is null until something assigns it.
 */
package com.bramelio.plugin.conf;

import android.content.Context;

public final class PluginConfig {
    public static Context context;
}
