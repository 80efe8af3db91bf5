/*
 * Exposes the default greenrobot EventBus and posts plain string keys on it as signals, including
 * a start key and a stop key for a progress indicator. showProgress posts the start key at once.
 * hideProgress posts the stop key after 300 ms from a one-thread scheduler, and that scheduler's
 * own task shuts it down after the first post.
 */
package com.brisatia.qmppro.common.data;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class AppEventBus {
    private static EventBus INSTANCE;
    private static ScheduledExecutorService executorService;

    public static EventBus getInstance() {
        if (INSTANCE == null) {
            INSTANCE = EventBus.getDefault();
        }
        return INSTANCE;
    }

    public static final String SHARES_STOCK_REFRESH = "shares_stock_refresh";
    public static final String HOME_REFRESH_PREFER = "home_refresh_prefer";
    public static final String PROJECT_VISIT_NUM_LIGHT = "blue_visit_num";
    /**
     * 显示进度条
     */
    public static final String KEY_PROGRESS_START = "key_progress_start";
    /**
     * 隐藏进度条
     */
    public static final String KEY_PROGRESS_STOP = "key_progress_stop";

    /**
     * 显示进度条
     */
    public static void showProgress() {
        getInstance().post(KEY_PROGRESS_START);
    }

    /**
     * 隐藏进度条
     */
    public static void hideProgress() {
        // A live executor means a stop is still pending, so further calls add nothing. Once the
        // task has shut it down, the next call builds a new executor and timer.
        if (executorService == null || executorService.isShutdown()) {
            executorService = new ScheduledThreadPoolExecutor(1);
            executorService.scheduleAtFixedRate(() -> {
                getInstance().post(KEY_PROGRESS_STOP);
                executorService.shutdown();
            }, 300, 300, TimeUnit.MILLISECONDS);
        }
    }
}
