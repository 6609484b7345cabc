/*
 * Robolectric tests for PaymentPrecheck's environment check and screen launch. One test expects an
 * inited cache and a registered channel to pass, then checks that the launched PayMethodActivity
 * carries the raw request string. Another expects an empty amount or an unknown channel to fail
 * with a toast and, for the channel, with a merchant failure callback.
 */
package com.bramelio.plugin.api;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import com.bramelio.plugin.core.channel.PayChannelHelper;
import com.bramelio.plugin.manager.cache.MessageCache;
import com.bramelio.plugin.manager.route.MerchantRouteManager;
import com.bramelio.plugin.presenter.PayMethodActivity;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class PaymentPrecheckTest {
    private final Activity activity = Robolectric.setupActivity(Activity.class);
    private final PaymentPrecheck precheck = new PaymentPrecheck();

    /**
     * Toasts posted to the main looper only appear after it is idled, so this runs pending work
     * before reading the latest toast.
     */
    private String toast() {
        ShadowLooper.idleMainLooper();
        return ShadowToast.getTextOfLatestToast();
    }

    @Test
    public void checksRequestAndOpensPayMethodScreen() {
        MessageCache.getInstance().setInited(true);
        PayChannelHelper.addChannel("13");
        String request = "mhtOrderAmt=100&payChannelType=13";
        assertTrue(precheck.checkEnvironment(activity, request));
        precheck.startPayMethodActivity();
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PayMethodActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(request, intent.getStringExtra("PRE_SIGN_STR"));
        // Passing the serialized RequestParams instead of a string must also pass, and the next
        // launch then carries no PRE_SIGN_STR.
        assertTrue(precheck.checkEnvironment(activity, intent.getSerializableExtra("REQUEST_PARAMS")));
        precheck.startPayMethodActivity();
        assertNull(shadowOf(activity).getNextStartedActivity().getStringExtra("PRE_SIGN_STR"));
    }

    @Test
    public void refusesRequestsThatCannotGoOn() {
        MessageCache.getInstance().setInited(true);
        assertFalse(precheck.checkEnvironment(activity, "mhtOrderAmt=&payChannelType=13"));
        assertEquals("支付信息解析失败", toast());
        StringBuilder fail = new StringBuilder();
        MerchantRouteManager.getInstance().setCallback((code, msg) -> fail.append(code).append(msg));
        assertFalse(precheck.checkEnvironment(activity, "mhtOrderAmt=1&payChannelType=99"));
        // Channel 99 was never added, so the callback must get code PE012 followed by the same
        // text the toast shows.
        assertEquals("PE012" + toast(), fail.toString());
    }
}
