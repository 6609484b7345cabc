/*
 * Checks that the payment plugin can run, then opens PayMethodActivity with the parsed request.
 * checkEnvironment resets the channel helper and clears the shared MessageCache. It then checks
 * initialization and the calling thread, takes the request from a raw string or a RequestParams
 * object, verifies the channel, and loads the native library once. It returns false at the first
 * failing step. startPayMethodActivity reads the requestParams and preSignStr fields that
 * checkEnvironment sets, so it belongs after a true result.
 */
package com.bramelio.plugin.api;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.util.Log;
import android.widget.Toast;

import com.bramelio.plugin.base.BasePayTask;
import com.bramelio.plugin.conf.PluginConfig;
import com.bramelio.plugin.conf.flags.BRAMELIO_ERROR_CODE;
import com.bramelio.plugin.core.channel.PayChannelHelper;
import com.bramelio.plugin.core.task.dto.TaskMessage;
import com.bramelio.plugin.log.LogUtils;
import com.bramelio.plugin.manager.loader.SoLibraryLoader;
import com.bramelio.plugin.manager.cache.MessageCache;
import com.bramelio.plugin.manager.route.MerchantRouteManager;
import com.bramelio.plugin.manager.route.dto.RequestParams;
import com.bramelio.plugin.presenter.PayMethodActivity;
import com.bramelio.plugin.utils.PayInfoParser;
import com.bramelio.plugin.utils.StringUtils;
import com.bramelio.plugin.utils.ToastBuilder;

public final class PaymentPrecheck extends BasePayTask {
    /**
     * Holds the raw request string only when checkEnvironment received a String. It is nulled for
     * a RequestParams input and passed to the activity as PRE_SIGN_STR.
     */
    private String preSignStr;

    public final boolean checkEnvironment(Context context, Object obj) {
        // Resetting shared state first means each check starts without values left from an earlier
        // payment.
        PayChannelHelper.reset();
        MessageCache instance = MessageCache.getInstance();
        instance.clearAll();
        // Stored statically because the toasts and startPayMethodActivity use PluginConfig.context
        // rather than this argument.
        PluginConfig.context = context;
        if (!instance.isInited()) {
            Log.e("bramelio", "未进行插件初始化");
            return false;
        }
        LogUtils.d("SDK开始进行环境检查");
        // The Looper comparison runs only while the cached flag is false, so once a call passes,
        // later calls skip it.
        if (!instance.isMainThread()) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                LogUtils.d("主线程调用验证成功");
                instance.setMainThreadFlag(true);
            } else {
                new ToastBuilder(PluginConfig.context).setMessage("请传入请在主线程调用插件").setDuration(Toast.LENGTH_LONG).build().show();
                LogUtils.w("主线程调用验证失败");
                instance.setMainThreadFlag(false);
                return false;
            }
        }
        // A string input is rejected when parsing returns null or leaves mhtOrderAmt blank.
        if (obj instanceof String) {
            requestParams = PayInfoParser.parse((String) obj);
            if (requestParams == null || StringUtils.isBlank(requestParams.mhtOrderAmt)) {
                new ToastBuilder(PluginConfig.context).setMessage("支付信息解析失败").setDuration(Toast.LENGTH_LONG).build().show();
                LogUtils.w("请求串转换失败");
                return false;
            }
            preSignStr = (String) obj;
            LogUtils.d("请求串转换成功");
        }
        if (obj instanceof RequestParams) {
            requestParams = (RequestParams) obj;
            preSignStr = null;
        }
        instance.setRequestParams(requestParams);
        MessageCache.getInstance().setApiVersion(requestParams.version);
        if ("13".equals(requestParams.payChannelType)) {
            // Looks up WeChat's launch intent; the result is not used
            context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        }
        // Only this failure also reports PE012 to the merchant callback; the others just toast and
        // log.
        if (!PayChannelHelper.isChannelSupported(requestParams.payChannelType)) {
            new ToastBuilder(PluginConfig.context).setMessage("未添加该支付渠道子包").setDuration(Toast.LENGTH_LONG).build().show();
            MerchantRouteManager.getInstance().callMerchantFail(BRAMELIO_ERROR_CODE.PE012.name(), BRAMELIO_ERROR_CODE.PE012.getErrorMsg());
            LogUtils.d("未添加" + requestParams.payChannelType + "渠道子包");
            return false;
        }
        instance.setWechatPaySupportVersionFlag(true);
        instance.setQqPaySupportVersionFlag(true);
        instance.setWechatPluginPaySupportVersionFlag(true);
        // The library is loaded only if not already marked loaded. A failed load clears the flag,
        // so the next call tries again.
        if (!instance.isSoLibraryLoaded()) {
            SoLibraryLoader.initialize();
            if (!SoLibraryLoader.load()) {
                new ToastBuilder(PluginConfig.context).setMessage("加载动态库失败").setDuration(Toast.LENGTH_LONG).build().show();
                instance.setSoLibraryLoaded(false);
                LogUtils.d("SDK加载动态库失败");
                return false;
            }
        }
        instance.setSoLibraryLoaded(true);
        instance.setRequestParams(requestParams);
        LogUtils.d("SDK环境检查完毕");
        return true;
    }

    @Override // com.bramelio.plugin.base.BasePayTask
    public final void modelCallBack(TaskMessage taskMessage) {
    }

    /**
     * Bundles the serializable request and the raw string, then starts the activity from the
     * stored context.
     */
    public final void startPayMethodActivity() {
        LogUtils.d("SDK准备启动PayMethodActivity");
        Intent intent = new Intent(PluginConfig.context, PayMethodActivity.class);
        Bundle bundle = new Bundle();
        bundle.putSerializable("REQUEST_PARAMS", requestParams);
        bundle.putString("PRE_SIGN_STR", preSignStr);
        intent.putExtras(bundle);
        PluginConfig.context.startActivity(intent);
    }
}
