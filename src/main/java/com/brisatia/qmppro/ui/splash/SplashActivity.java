/*
 * Launch screen that decides where the app goes next. If the cached first-screen JSON holds
 * entries, it shows one picked at random with a five-second countdown that doubles as a skip
 * button; otherwise it routes at once. Routing sends users without a stored UUID to phone login.
 * Logged-in users not yet flagged as having subscribed tags get a server check first: those
 * without tags go to tag selection, and the rest go to MainActivity. Tapping the image opens
 * MainActivity with the entry's url as an extra.
 */
package com.brisatia.qmppro.ui.splash;

import android.content.Intent;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.bumptech.glide.Glide;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.FirstScreenResponseBean;
import com.brisatia.qmppro.common.bean.response.ShowSubscribeTagResponseBean;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.main.MainActivity;
import com.brisatia.qmppro.ui.phone_login.PhoneLoginActivity;
import com.brisatia.qmppro.ui.selected_race.SelectedRaceActivity;

import me.jessyan.autosize.internal.CancelAdapt;

public class SplashActivity extends BaseAppCompatActivity implements CancelAdapt {

    ImageView imageView;
    TextView nextView;

    /**
     * Ticks every second over five seconds and shows the remaining seconds; integer division makes
     * 4,999 ms read as 4. Finishing routes the same way as skip.
     */
    private CountDownTimer countDownTimer = new CountDownTimer(5000, 1000) {
        @Override
        public void onTick(long l) {
            nextView.setText((l / 1000) + " 跳过");
        }

        @Override
        public void onFinish() {
            moveToMain();
        }
    };

    private String url;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When the launch only brings an existing task to the front, the splash closes so the
        // current stack shows instead of restarting the app.
        if ((getIntent().getFlags() & Intent.FLAG_ACTIVITY_BROUGHT_TO_FRONT) != 0) {
            finish();
            return;
        }
        initData();
    }

    private void initData() {
        AppDotUtil.getInstance().uploadDot();
        // No cached data means no layout is set; routing happens straight away.
        if (TextUtils.isEmpty(SPrefUtils.loadFirstScreen(this))) {
            moveToMain();
        } else {
            FirstScreenResponseBean bean = GsonUtils.jsonToBean(SPrefUtils.loadFirstScreen(this), FirstScreenResponseBean.class);
            if (bean == null || bean.getList() == null || bean.getList().size() == 0) {
                moveToMain();
            } else {
                // Random index in [0, size); the same index selects both the url and the image, so
                // a tap opens what is shown.
                int rand = (int) (Math.random() * bean.getList().size());
                url = ((FirstScreenResponseBean.ListBean) bean.getList().get(rand)).getUrl();
                // Replaces the window background with plain white before the layout is shown.
                getWindow().getDecorView().setBackground(null);
                getWindow().getDecorView().setBackgroundColor(ContextCompat.getColor(this, R.color.color_white));
                setContentView(R.layout.activity_splash);
                imageView = findViewById(R.id.splash_image);
                nextView = findViewById(R.id.splash_next);
                imageView.setOnClickListener(view -> onNextClick());
                nextView.setOnClickListener(view -> onIgnoreClick());
                Glide.with(this).load(((FirstScreenResponseBean.ListBean) bean.getList().get(rand)).getImgUrl()).dontAnimate().into(imageView);
                countDownTimer.start();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onFinish from firing after destroy and starting another activity.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    void onNextClick() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        // Records the tap together with the entry's url before leaving.
        AppDotUtil.getInstance().insertData("300092", url);
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("splash_url", url);
        startActivity(intent);
        finish();
    }

    void onIgnoreClick() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        moveToMain();
    }

    public void moveToMain() {
        // The server check runs only for logged-in users whose flag is unset; once the flag is
        // stored, later launches skip the request.
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(this)) && !(boolean) SharedPreferencesData.getSharedPreferencesData().getData("is_enter_selected_race", false)) {
            checkAgain();
        } else {
            next();
        }
    }

    void next() {
        if (!TextUtils.isEmpty(SPrefUtils.loadUserUUid(this))) {
            startActivity(new Intent(this, MainActivity.class));
        } else {
            startActivity(new Intent(this, PhoneLoginActivity.class));
        }
        finish();
    }

    void checkAgain() {
        RequestManager.getInstance().post("Tag/showSubscribeTag", RequestParams.getInstance().getParams(), new ResponseManager.ResponseListener<ShowSubscribeTagResponseBean>(this.toString()) {
            @Override
            public void onSuccess(ShowSubscribeTagResponseBean bean) {
                // No subscribed tags leads to tag selection without setting the flag, so the check
                // runs again on the next launch.
                if (bean == null || bean.getList() == null || bean.getList().size() <= 0) {
                    Intent intent = new Intent(SplashActivity.this, SelectedRaceActivity.class);
                    startActivity(intent);
                    finish();
                } else {
                    SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_enter_selected_race", true);
                    next();
                }
            }

            @Override
            public void onFailed(String err) {
                // A failed request does not block startup and falls back to normal routing.
                next();
            }
        });
    }
}
