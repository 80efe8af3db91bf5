/*
 * Hosts the app's five bottom-tab fragments and routes launch data into them and into other
 * screens: push payloads, a splash link, error codes and socket broadcasts. onCreate builds the
 * fragments and presenter through initView before asking the presenter for first-screen data, and
 * it may prompt once for a daily-mail subscription. Each onResume asks the presenter for hot-fix
 * and version checks and re-registers the socket broadcast receiver and the chat message listener.
 * The presenter answers through the MainContract.View callbacks: update dialogs, track reminders
 * and an end-time notice. Pushes arriving with the launch intent or through onNewIntent both go
 * through initPush, which opens the screen named by the payload's type.
 */
package com.brisatia.qmppro.ui.main;

import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.afollestad.materialdialogs.GravityEnum;
import com.afollestad.materialdialogs.MaterialDialog;
import com.hyphenate.EMConnectionListener;
import com.hyphenate.EMError;
import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.util.NetUtils;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.application.BaseApplication;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.bean.response.TrackRemindResponseBean;
import com.brisatia.qmppro.common.components.dialog.OperationDialog;
import com.brisatia.qmppro.common.components.ui.CommonFragment;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;
import com.brisatia.qmppro.common.components.update.UpdateAppManager;
import com.brisatia.qmppro.common.components.view.CommonBottomNavigation;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.AppDotUtil;
import com.brisatia.qmppro.common.utils.SPrefUtils;
import com.brisatia.qmppro.ui.customer_service.CustomerServiceActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.discover.statistics.StatisticsActivity;
import com.brisatia.qmppro.ui.main.event_all.EventAllFragment;
import com.brisatia.qmppro.ui.main.find.FindFragment;
import com.brisatia.qmppro.ui.main.homenews.HomeNewsFragment;
import com.brisatia.qmppro.ui.main.new_home.NewHomeFragment;
import com.brisatia.qmppro.ui.main.person.PersonFragment;
import com.brisatia.qmppro.ui.message.MessageActivity;
import com.brisatia.qmppro.ui.my.dailyMail.DailyMailContract;
import com.brisatia.qmppro.ui.my.dailyMail.DailyMainPresenter;
import com.brisatia.qmppro.ui.project_recommend.ProjectRecommendActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BaseAppCompatActivity implements MainContract.View {

    /**
     * Tab indexes double as positions in mFragments and in the bottom bar's two image arrays, so
     * all three must keep the same 0 to 4 order.
     */
    private static final int BOTTOM_TAB_FIRST = 0;
    public static final int BOTTOM_TAB_SECOND = 1;
    private static final int BOTTOM_TAB_THIRD = 2;
    private static final int BOTTOM_TAB_FOURTH = 3;
    private static final int BOTTOM_TAB_FIFTH = 4;

    @BindView(R.id.bottom_navigation)
    CommonBottomNavigation mBottomBar;

    private MainContract.Presenter mPresenter;
    /**
     * Filled by initView, either with new fragments or with ones the fragment manager restored,
     * and indexed by tab position.
     */
    private BaseFragment[] mFragments = new BaseFragment[5];
    DailyMainPresenter dailyMainPresenter;
    /**
     * Replaced on each resume by doRegisterReceiver; the last one is unregistered in onDestroy.
     */
    ChatMessageReceiver chatMessageReceiver;
    private MyConnectionListener mConnectionListener;

    /**
     * Becomes true when the user presses OK in the daily-mail dialog, so a subscribed state shows
     * the success toast only after that press and not on the first lookup.
     */
    boolean show = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        setImmerseLayout();
        ButterKnife.bind(this);
        // initView creates mPresenter, so it must run before getFirstScreen below; otherwise
        // mPresenter would still be null there.
        initView();
        WeChatUtils.getWechatUtils().registerApp(this, WeChatUtils.APP_ID);
        mConnectionListener = new MyConnectionListener();
        // Paired with removeConnectionListener in onDestroy.
        EMClient.getInstance().addConnectionListener(mConnectionListener);
        mPresenter.getFirstScreen();
        initAd();
        // The flag defaults to false and is committed as true once the user closes the dialog or
        // submits an email, so the lookup and prompt stop after that.
        if (!(boolean) SharedPreferencesData.getSharedPreferencesData().getData("is_show_daily_mail", false)) {
            dailyMainPresenter = new DailyMainPresenter(new DailyMailContract.View() {
                @Override
                public void updateEmail(String email) {

                }

                @Override
                public void updateSubscribeState(boolean state) {
                    if (!state) {
                        new OperationDialog()
                                .setGravity(Gravity.CENTER)
                                .setMarginLeft(DisplayUtil.dip2px(MainActivity.this, 13))
                                .setMarginRight(DisplayUtil.dip2px(MainActivity.this, 13))
                                .setCantBackDismiss(true)
                                .setCanceledOnTouchOutside(false)
                                .setLayoutId(R.layout.dialog_show_daily_mail)
                                .setBackgroundDrawableResource(R.drawable.bg_dialog_pd_redius)
                                .setRender(((dialog, v) -> {
                                    AppCompatImageView imageView = v.findViewById(R.id.close_show_daily_mail);
                                    AppCompatEditText editText = v.findViewById(R.id.email_show_daily_mail);
                                    AppCompatTextView textView = v.findViewById(R.id.ok_show_daily_mail);
                                    imageView.setOnClickListener(v1 -> {
                                        // Closing without submitting still sets the flag, so the
                                        // prompt does not come back.
                                        SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_show_daily_mail", true);
                                        dialog.dismiss();
                                    });
                                    textView.setOnClickListener(v1 -> {
                                        show = true;

                                        String email = editText.getText().toString().trim();

                                        // An empty email only shows a toast; the dialog stays open
                                        // and the flag stays unset.
                                        if (TextUtils.isEmpty(email)) {
                                            Toast.makeText(MainActivity.this, "请输入邮箱", Toast.LENGTH_SHORT).show();
                                            return;
                                        }

                                        // The presenter's answer comes back through
                                        // updateSubscribeState; since show is now true, a
                                        // subscribed state there shows the success toast.
                                        dailyMainPresenter.changeSubscribe("1", email, false);

                                        SharedPreferencesData.getSharedPreferencesData().putDataWithCommit("is_show_daily_mail", true);
                                        dialog.dismiss();
                                    });
                                })).show(getSupportFragmentManager(), "showDailyMailDialog");
                    } else {
                        if(show) {
                            Toast.makeText(MainActivity.this, "订阅成功", Toast.LENGTH_SHORT).show();
                            dailyMainPresenter = null;
                        }
                    }
                }

                @Override
                public void setPresenter(DailyMailContract.Presenter presenter) {

                }
                @Override
                public Context getContext() {
                    return MainActivity.this;
                }
            });

            // Starts the subscription lookup; the result arrives in updateSubscribeState above.
            dailyMainPresenter.getData();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every resume, so the hot-fix and version checks repeat each time the screen
        // returns to the foreground.
        mPresenter.getHotFix();
        mPresenter.getVersionJudge();
        // Added here and removed in onStop.
        EMClient.getInstance().chatManager().addMessageListener(msgListener);
        connectWebSocketService();
    }

    @Override
    protected void onStop() {
        super.onStop();
        EMClient.getInstance().chatManager().removeMessageListener(msgListener);
    }

    private void doRegisterReceiver() {
        // onResume calls this every time, so the previous receiver is unregistered first; without
        // that each resume would add another registration and a client id broadcast would be
        // handled once per copy.
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
        }
        chatMessageReceiver = new ChatMessageReceiver();
        IntentFilter filter = new IntentFilter("com.brisatia.pro.socket.message");
        // Only broadcasts sent from inside this app are taken.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            registerReceiver(chatMessageReceiver, filter, Context.RECEIVER_NOT_EXPORTED);
        } else {
            // Below Android 13 the not-exported flag is not used here, so instead the sender must
            // hold the app's socket message permission.
            registerReceiver(chatMessageReceiver, filter, BaseApplication.SOCKET_MESSAGE_PERMISSION, null);
        }
    }

    private void initAd() {
        // A non-empty splash_url extra opens that page in WebViewActivity on top of this screen
        // with an empty title; without it nothing happens.
        String mUrl = getIntent().getStringExtra("splash_url");

        if (TextUtils.isEmpty(mUrl)) {
            return;
        }

        Intent mIntent = new Intent(this, WebViewActivity.class);
        mIntent.putExtra("url", mUrl);
        mIntent.putExtra("title", "");
        startActivity(mIntent);
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        super.onRestoreInstanceState(savedInstanceState);
        // onCreate already ran initView, which reuses the restored fragments, so nothing more is
        // needed here.
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back key sends the app to the home screen instead of finishing it
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            try {
                Intent home = new Intent(Intent.ACTION_MAIN);
                home.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                home.addCategory(Intent.CATEGORY_HOME);
                startActivity(home);
            } catch (NullPointerException ignored) {
            }

            // Returning true consumes the key, so the default back handling, which would finish
            // the activity, never runs.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        setIntent(intent);
        // Only "main_show_home" is handled. A new intent without main_show_page is treated as a
        // possible push. setIntent is called, so getIntent() returns the new intent.
        String mainShowPage = intent.getStringExtra("main_show_page");
        // For a page request, any value other than main_show_home is ignored, and push data on the
        // same intent is not read.
        if (!TextUtils.isEmpty(mainShowPage)) {
            switch (mainShowPage) {
                case "main_show_home":
                    mBottomBar.setCurrentItem(BOTTOM_TAB_FIRST);
                    break;
                default:
                    break;
            }
        } else {
            initPush(intent);
        }
    }

    private void connectWebSocketService() {
        doRegisterReceiver();
        BaseApplication.getApplication().bindWebSocket();
    }

    public void initView() {
        // After recreation the fragment manager has already restored the tabs, so they are looked
        // up instead of built again; building new ones would add a second set to content_frame.
        BaseFragment mainHomeFromWindow = findFragment(NewHomeFragment.class);
        if (mainHomeFromWindow == null) {
            mFragments[BOTTOM_TAB_FIRST] = CommonFragment.getInstance(NewHomeFragment.class, new CommonToMeBuilder());
            mFragments[BOTTOM_TAB_SECOND] = EventAllFragment.newInstance();
            mFragments[BOTTOM_TAB_THIRD] = HomeNewsFragment.newInstance();
            mFragments[BOTTOM_TAB_FOURTH] = FindFragment.newInstance();
            mFragments[BOTTOM_TAB_FIFTH] = PersonFragment.newInstance();

            // All five are added to content_frame at once with the first tab visible; later tab
            // switches only show and hide them.
            loadMultipleRootFragment(R.id.content_frame, BOTTOM_TAB_FIRST,
                    mFragments[BOTTOM_TAB_FIRST],
                    mFragments[BOTTOM_TAB_SECOND],
                    mFragments[BOTTOM_TAB_THIRD],
                    mFragments[BOTTOM_TAB_FOURTH],
                    mFragments[BOTTOM_TAB_FIFTH]);
        } else {
            mFragments[BOTTOM_TAB_FIRST] = mainHomeFromWindow;
            mFragments[BOTTOM_TAB_SECOND] = findFragment(EventAllFragment.class);
            mFragments[BOTTOM_TAB_THIRD] = findFragment(HomeNewsFragment.class);
            mFragments[BOTTOM_TAB_FOURTH] = findFragment(FindFragment.class);
            mFragments[BOTTOM_TAB_FIFTH] = findFragment(PersonFragment.class);
        }

        mBottomBar.setOnBottomNavigationItemClickListener(new CommonBottomNavigation.OnBottomNavigationItemClickListener() {
            @Override
            public void onItemSelected(MenuItem item, int newPosition, int oldPosition) {
                // Positions index mFragments directly, so the bar's item order must match the
                // array.
                showHideFragment(mFragments[newPosition], mFragments[oldPosition]);
                // Logs the tab click as event 300001 with the tab's title.
                AppDotUtil.getInstance().insertData("300001", item.getTitle().toString());
            }

            @Override
            public void onItemUnselected(int oldPosition) {

            }

            @Override
            public void onItemReselected(int position) {

            }
        });

        addClickChangeImage();
        // Handles a push carried by the launching intent; later ones arrive through onNewIntent.
        initPush(getIntent());

        if (TextUtils.isEmpty(SPrefUtils.loadUserPhone(this))) {
            SPrefUtils.removeAll(this);
        }
        // Created last; onCreate, the update dialogs and ChatMessageReceiver all call it
        // afterwards.
        mPresenter = new MainPresenterImpl(this);
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // Runs on every focus gain; initErrorCode removes its extra, so each code is handled once.
        if (hasFocus) {
            initErrorCode();
        }
    }

    private void initErrorCode() {
        if (getIntent().hasExtra("common_error_code")) {
            int errorCode = getIntent().getIntExtra("common_error_code", 0);
            // Removing the extra before acting keeps later focus changes from opening the dialog
            // again.
            getIntent().removeExtra("common_error_code");
            // Only 10001 and 20002 open a dialog; any other code, including the default 0, is
            // dropped.
            switch (errorCode) {
                case 10001:
                    showExpiredDialog(false);
                    break;
                case 20002:
                    showOffSiteDialog(false);
                    break;
                default:
                    break;
            }
        }
    }

    private void addClickChangeImage() {
        // Both arrays follow tab order 0 to 4: the first holds the selected icons, the second the
        // normal ones.
        mBottomBar.addSelectImageList(new int[]{R.drawable.home_tabbar_sel,
                        R.drawable.event_tabbar_sel,
                        R.drawable.news_tabbar_sel,
                        R.drawable.find_tabbar_sel,
                        R.drawable.mine_tabbar_sel},
                new int[]{R.drawable.home_tabbar_nor,
                        R.drawable.event_tabbar_nor,
                        R.drawable.news_tabbar_nor,
                        R.drawable.find_tabbar_nor,
                        R.drawable.mine_tabbar_nor});
        mBottomBar.setCurrentItem(0);
    }

    @Override
    public void showFocusUpdateDialog(String url, String newVersion, String content, String md5) {
        // Differs from showUnFocusUpdateDialog only by setConstraint(true) and by having no
        // dismiss listener.
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setConstraint(true)
                .setNewVersion(newVersion)
                .setContent(content)
                .setUpdateUrl(url)
                .setMd5(md5)
                .setUpdateDialogFragmentListener(bean -> mPresenter.cancelUpdate())
                .build();
    }

    @Override
    public void showUnFocusUpdateDialog(String url, String newVersion, String content, String md5) {
        new UpdateAppManager
                .Builder()
                .setActivity(this)
                .setConstraint(false)
                .setNewVersion(newVersion)
                .setContent(content)
                .setUpdateUrl(url)
                .setMd5(md5)
                .setUpdateDialogFragmentListener(bean -> mPresenter.cancelUpdate())
                .setUpdateDialogFragmentDismissListener(dialog -> {
                })
                .build();
    }

    @Override
    public void trackRemindSuccess(TrackRemindResponseBean trackRemindResponseBean) {
        // The stored next-pop time gates the work: until it has passed, this call does nothing.
        if (System.currentTimeMillis() > SPrefUtils.loadTrackPopTime(this)) {
            if (trackRemindResponseBean.getList() != null && trackRemindResponseBean.getList().size() > 0) {
                Bundle mBundle = new Bundle();
                mBundle.putSerializable("track_pop_message", trackRemindResponseBean);
            }
            // Next pop time is 21:00 today, or tomorrow if that time has passed
            Calendar mCalendar = Calendar.getInstance();
            mCalendar.setTimeInMillis(System.currentTimeMillis());
            int hour = mCalendar.get(Calendar.HOUR_OF_DAY);
            mCalendar.set(Calendar.HOUR_OF_DAY, 21);
            mCalendar.set(Calendar.MINUTE, 0);
            mCalendar.set(Calendar.SECOND, 0);
            mCalendar.set(Calendar.MILLISECOND, 0);
            // hour > 20 means 21:00 or later. At 22:15 hour is 22, so the target moves to tomorrow
            // at 21:00; at 20:59 hour is 20 and today's 21:00 is kept. On a month's last day the
            // lenient Calendar rolls the day over into the next month.
            if (hour > 20) {
                mCalendar.set(Calendar.DAY_OF_MONTH, mCalendar.get(Calendar.DAY_OF_MONTH) + 1);
            }
            SPrefUtils.saveTrackPopTime(this, mCalendar.getTimeInMillis());
        }
    }

    @Override
    public void showEndTimeDialog(String endTime) {
        // Shows the end-time text with one button that opens CustomerServiceActivity; the other
        // button has no handler.
        new MaterialDialog.Builder(this)
                .contentGravity(GravityEnum.START)
                .content(endTime)
                .contentColor(ContextCompat.getColor(this, R.color.text_level_1))
                .positiveText("联系客服")
                .positiveColor(ContextCompat.getColor(this, R.color.text_color))
                .onPositive((dialog, which) -> startActivity(new Intent(this, CustomerServiceActivity.class)))
                .negativeColor(ContextCompat.getColor(this, R.color.text_level_2))
                .negativeText("取消")
                .show();
    }

    @Override
    public void setPresenter(MainContract.Presenter presenter) {
        // Replaces the presenter created in initView with whichever one is passed in.
        mPresenter = presenter;
    }

    private void initPush(Intent intent) {
        // push_data is JSON whose body.custom field is itself a JSON string, parsed a second time;
        // its type field picks the screen. Types 1 and 4 and unknown types open nothing.
        String data = intent.getStringExtra("push_data");
        if (!TextUtils.isEmpty(data)) {
            // Records event 300090 for every non-empty payload, even if parsing then fails.
            AppDotUtil.getInstance().insertData("300090");

            try {
                JSONObject jsonObject = new JSONObject(data);
                // getJSONObject and getString throw JSONException when a key is missing, which
                // ends the handling before pushIntent is started.
                JSONObject bodyObject = jsonObject.getJSONObject("body");
                String customStr = bodyObject.getString("custom");
                if (!TextUtils.isEmpty(customStr)) {
                    JSONObject customObject = new JSONObject(customStr);
                    String actionType = customObject.getString("type");
                    Intent pushIntent = null;
                    switch (actionType) {
                        case "1":
                            break;
                        case "2":
                            pushIntent = new Intent(this, ProjectDetailActivity.class);
                            pushIntent.putExtra("detail", customObject.getString("detail"));
                            break;
                        case "3":
                            // With content_type 1, ProjectRecommendActivity starts before the web
                            // page, so two screens open in turn and the web page ends up on top.
                            if (customObject.has("content_type") && TextUtils.equals(customObject.getString("content_type"), "1")) {
                                startActivity(new Intent(this, ProjectRecommendActivity.class));
                            }

                            pushIntent = new Intent(this, WebViewActivity.class);
                            pushIntent.putExtra("url", customObject.getString("url"));
                            // Reads "command" from the intent passed in.
                            pushIntent.putExtra("title", intent.getStringExtra("command"));
                            pushIntent.putExtra("type", "message");

                            // A non-empty detail turns on the web page's bottom bar; the company,
                            // icon, lunci and yewu keys must then exist too, or JSONException
                            // aborts after ProjectRecommendActivity may already have started.
                            if (customObject.has("detail") && !TextUtils.isEmpty(customObject.getString("detail"))) {
                                pushIntent.putExtra("web_is_show_bottom", true);
                                pushIntent.putExtra("web_bottom_product", customObject.getString("company"));
                                pushIntent.putExtra("web_bottom_icon", customObject.getString("icon"));
                                pushIntent.putExtra("web_bottom_lunci", customObject.getString("lunci"));
                                pushIntent.putExtra("web_bottom_yewu", customObject.getString("yewu"));
                                pushIntent.putExtra("web_bottom_detail", customObject.getString("detail"));
                            }

                            break;
                        case "4":
                            break;
                        case "5":

                            pushIntent = new Intent(this, MessageActivity.class);
                            pushIntent.putExtra("content", jsonObject.getString("title"));
                            pushIntent.putExtra("title", jsonObject.getString("text"));
                            SimpleDateFormat mFormat = new SimpleDateFormat("yyyy-MM-dd");
                            // send_time is parsed and formatted again as date only; parse reads
                            // from the start and ignores trailing text, so a value with a time
                            // part keeps just its date, while an unreadable value throws
                            // ParseException and nothing opens.
                            pushIntent.putExtra("time", mFormat.format(mFormat.parse(customObject.getString("send_time"))));
                            break;
                        case "6":
                            pushIntent = new Intent(this, StatisticsActivity.class);
                            // Types 6 and 7 open the same statistics screen, in day and week view.
                            pushIntent.putExtra("showView", "day");
                            break;
                        case "7":
                            pushIntent = new Intent(this, StatisticsActivity.class);
                            pushIntent.putExtra("showView", "week");
                            break;
                    }

                    if (pushIntent != null) {
                        startActivity(pushIntent);
                    }
                }
            } catch (JSONException e) {
                e.printStackTrace();
            } catch (ParseException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregisters the last receiver added by doRegisterReceiver and removes the connection
        // listener added in onCreate.
        if (chatMessageReceiver != null) {
            unregisterReceiver(chatMessageReceiver);
        }
        if (mConnectionListener != null) {
            EMClient.getInstance().removeConnectionListener(mConnectionListener);
        }
    }

    private ServiceConnection serviceConnection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {

        }

        @Override
        public void onServiceDisconnected(ComponentName name) {

        }
    };

    private class MyConnectionListener implements EMConnectionListener {
        @Override
        public void onConnected() {
        }

        @Override
        public void onDisconnected(final int error) {
            runOnUiThread(() -> {
                if (error == EMError.USER_REMOVED || error == EMError.USER_LOGIN_ANOTHER_DEVICE) {
                } else {
                    if (NetUtils.hasNetwork(getContext())) {
                    } else {
                    }
                }
            });
        }
    }

    EMMessageListener msgListener = new EMMessageListener() {

        @Override
        public void onMessageReceived(List<EMMessage> messages) {
            runOnUiThread(() -> {
            });
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
            //收到透传消息
        }

        @Override
        public void onMessageRead(List<EMMessage> messages) {
            //收到已读回执
        }

        @Override
        public void onMessageDelivered(List<EMMessage> message) {
        }

        @Override
        public void onMessageRecalled(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
            //消息状态变动
        }
    };

    private class ChatMessageReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only a message containing client_id@ is used; substring(10) drops the first ten
            // characters, the length of client_id@, so client_id@abc passes abc to bindClientId.
            String message = intent.getStringExtra("message");

            if (!TextUtils.isEmpty(message)) {
                if (message.contains("client_id@")) {
                    mPresenter.bindClientId(message.substring(10));
                }
            }
        }
    }

    @Override
    public Context getContext() {
        // Meets the view contract by returning this activity.
        return MainActivity.this;
    }
}
