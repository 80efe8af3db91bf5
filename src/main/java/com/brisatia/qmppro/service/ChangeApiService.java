/*
 * Shows a small, draggable, circular overlay holding the current mode text from
 * ChangeApiAndDataSourceUtil. A quick tap switches the mode, reinitialises the host in
 * RequestManager and refreshes the text. Each start waits one second and then, on API 23 and
 * above, checks overlay permission: the first miss opens the system settings page and the next one
 * stops the service. The overlay's position is read from ChangeApiAndDataSourceUtil when it is
 * shown and saved back there when the service is destroyed.
 */
package com.brisatia.qmppro.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.net.Uri;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.TextView;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.utils.ChangeApiAndDataSourceUtil;
import com.brisatia.qmppro.net.RequestManager;

public class ChangeApiService extends Service {
    TextView textView;
    WindowManager windowManager;
    WindowManager.LayoutParams params;
    /**
     * During a drag, downX and downY hold the latest pointer position, while firstX and firstY
     * keep the press position for the tap test.
     */
    float downX = 0, downY = 0;
    float firstX = 0, firstY = 0;
    float chaX = 0, chaY = 0;
    int scaledTouchSlop = 0;
    /**
     * Longest press, in milliseconds, that still counts as a tap.
     */
    final long clickTime = 200;
    long downTime = 0;

    Handler handler = new Handler(Looper.getMainLooper());
    boolean isRun = false;
    /**
     * Static, so the number of settings-page launches survives service restarts within the
     * process. It is reset to 0 once permission is granted.
     */
    static int count = 0;

    public ChangeApiService() {
    }

    /**
     * The service is only started, never bound, and binding throws.
     */
    @Override
    public IBinder onBind(Intent intent) {
        throw new UnsupportedOperationException("Not yet implemented");
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ViewConfiguration conf = ViewConfiguration.get(this);
        scaledTouchSlop = conf.getScaledTouchSlop();
        isRun = true;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        isRun = true;
        // isRun stops the delayed task from acting after onDestroy. Example: a start with no
        // permission and count 0 opens the settings page and sets count to 1; if the next start
        // still finds no permission, the service stops itself. showFloatView is reached only on
        // API 23 and above.
        handler.postDelayed(() -> {
            if (!isRun) return;
            if (Build.VERSION.SDK_INT >= 23) {
                if (!Settings.canDrawOverlays(this)) {
                    if (count >= 1) {
                        stopSelf();
                    } else {
                        Intent intent1 = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                                Uri.parse("package:" + getPackageName()));
                        intent1.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent1);
                        count++;
                    }
                    return;
                } else {
                    count = 0;
                }
                showFloatView();
            }
        }, 1000);
        return super.onStartCommand(intent, flags, startId);
    }

    private void showFloatView() {
        // Repeated starts keep the existing view instead of adding a second overlay.
        if (textView != null) return;
        textView = new TextView(this);
        textView.setTextSize(11);
        textView.setTextColor(getResources().getColor(R.color.blue_theme));

        ShapeDrawable drawable = new ShapeDrawable();
        drawable.setShape(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(getResources().getColor(R.color.blue_bg));
                paint.setStyle(Paint.Style.FILL);
                // A circle of 25 dp radius centred at (25 dp, 25 dp) fills the 50 dp square window
                // set below.
                canvas.drawCircle(DisplayUtil.dip2px(ChangeApiService.this, 25), DisplayUtil.dip2px(ChangeApiService.this, 25), DisplayUtil.dip2px(ChangeApiService.this, 25), paint);
            }
        });
        textView.setGravity(Gravity.CENTER);
        textView.setBackground(drawable);
        textView.setText(ChangeApiAndDataSourceUtil.getCurModelStr());
        textView.setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    downTime = System.currentTimeMillis();
                    downX = event.getRawX();
                    downY = event.getRawY();
                    firstX = downX;
                    firstY = downY;
                    break;
                case MotionEvent.ACTION_MOVE:
                    // Each move shifts the window by the change since the previous event, then
                    // stores the current raw position for the next change.
                    chaX = event.getRawX() - downX;
                    chaY = event.getRawY() - downY;
                    downX = event.getRawX();
                    downY = event.getRawY();
                    params.x = (int) (params.x + chaX);
                    params.y = (int) (params.y + chaY);
                    windowManager.updateViewLayout(textView, params);
                    break;
                case MotionEvent.ACTION_UP:
                    // A tap needs at most 200 ms and net travel under the touch slop on both axes,
                    // measured from the press to the last move. For example, press at (100, 100),
                    // last move at (103, 101), slop 8 and release after 150 ms counts as a tap.
                    if (System.currentTimeMillis() - downTime <= clickTime && Math.abs(downX - firstX) < scaledTouchSlop && Math.abs(downY - firstY) < scaledTouchSlop) {
                        ChangeApiAndDataSourceUtil.changeModel();
                        RequestManager.getInstance().initHost();
                        textView.setText(ChangeApiAndDataSourceUtil.getCurModelStr());
                    }
                    break;
            }
            // Consuming every event keeps the down, move and up sequence coming to this listener.
            return true;
        });
        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        params = new WindowManager.LayoutParams();
        // API 26 and later require TYPE_APPLICATION_OVERLAY for app overlays, and older versions
        // use TYPE_SYSTEM_ALERT.
        if (Build.VERSION.SDK_INT >= 26) {
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_SYSTEM_ALERT;
        }
        // The overlay is not focusable, so key input stays with the app's own windows.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
        params.gravity = Gravity.TOP;
        int[] start = ChangeApiAndDataSourceUtil.getPosition();
        params.x = start[0];
        params.y = start[1];
        params.width = DisplayUtil.dip2px(this, 50);
        params.height = DisplayUtil.dip2px(this, 50);
        params.format = PixelFormat.TRANSPARENT;
        windowManager.addView(textView, params);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        isRun = false;
        // The position is saved before the view is removed, and both fields are cleared so that a
        // later start can create the view again.
        if (windowManager != null && textView != null) {
            ChangeApiAndDataSourceUtil.savePosition(params.x, params.y);
            windowManager.removeViewImmediate(textView);
            textView = null;
            windowManager = null;
        }
    }
}
