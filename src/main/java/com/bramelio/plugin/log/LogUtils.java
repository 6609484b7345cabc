/*
 * Thin wrappers that write debug and warning lines to the Android log under the tag bramelio.
 */
package com.bramelio.plugin.log;

import android.util.Log;

public final class LogUtils {
    public static void d(String msg) {
        Log.d("bramelio", msg);
    }

    public static void w(String msg) {
        Log.w("bramelio", msg);
    }
}
