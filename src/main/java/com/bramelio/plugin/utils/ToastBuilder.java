/*
 * Fluent builder for an Android toast; show posts the toast to the main looper, so it can be
 * called from any thread.
 */
package com.bramelio.plugin.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

public final class ToastBuilder {
    private final Context context;
    private String message;
    /**
     * Defaults to 0, which is Toast.LENGTH_SHORT.
     */
    private int duration;

    public ToastBuilder(Context context) {
        this.context = context;
    }

    public ToastBuilder setMessage(String message) {
        this.message = message;
        return this;
    }

    public ToastBuilder setDuration(int duration) {
        this.duration = duration;
        return this;
    }

    /**
     * Returns the same builder; nothing is checked or created until show.
     */
    public ToastBuilder build() {
        return this;
    }

    public void show() {
        new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, message, duration).show());
    }
}
