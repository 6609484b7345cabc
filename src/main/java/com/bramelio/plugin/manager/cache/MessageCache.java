/*
 * Process-wide singleton holding plugin state: an inited flag, a main-thread flag, a
 * native-library-loaded flag, the parsed request, an API version and three payment support flags.
 * Callers share it through getInstance. clearAll resets the per-request part while inited and
 * soLibraryLoaded keep their values.
 */
package com.bramelio.plugin.manager.cache;

import com.bramelio.plugin.manager.route.dto.RequestParams;

public final class MessageCache {
    /**
     * Created eagerly, so getInstance never returns null and needs no locking.
     */
    private static final MessageCache INSTANCE = new MessageCache();
    private boolean inited;
    private boolean mainThread;
    private boolean soLibraryLoaded;
    private RequestParams requestParams;
    private String apiVersion;
    private boolean wechatPaySupportVersionFlag, qqPaySupportVersionFlag, wechatPluginPaySupportVersionFlag;

    public static MessageCache getInstance() {
        return INSTANCE;
    }

    /**
     * Leaves inited and soLibraryLoaded as they were, so a cleared cache still reports earlier
     * setup and library loading.
     */
    public void clearAll() {
        requestParams = null;
        apiVersion = null;
        // The chained assignment sets all four booleans to false in one statement.
        mainThread = wechatPaySupportVersionFlag = qqPaySupportVersionFlag = wechatPluginPaySupportVersionFlag = false;
    }

    public boolean isInited() {
        return inited;
    }

    public void setInited(boolean inited) {
        this.inited = inited;
    }

    public boolean isMainThread() {
        return mainThread;
    }

    public void setMainThreadFlag(boolean mainThread) {
        this.mainThread = mainThread;
    }

    public boolean isSoLibraryLoaded() {
        return soLibraryLoaded;
    }

    public void setSoLibraryLoaded(boolean soLibraryLoaded) {
        this.soLibraryLoaded = soLibraryLoaded;
    }

    public void setRequestParams(RequestParams requestParams) {
        this.requestParams = requestParams;
    }

    public void setApiVersion(String apiVersion) {
        this.apiVersion = apiVersion;
    }

    public void setWechatPaySupportVersionFlag(boolean flag) {
        wechatPaySupportVersionFlag = flag;
    }

    public void setQqPaySupportVersionFlag(boolean flag) {
        qqPaySupportVersionFlag = flag;
    }

    public void setWechatPluginPaySupportVersionFlag(boolean flag) {
        wechatPluginPaySupportVersionFlag = flag;
    }
}
