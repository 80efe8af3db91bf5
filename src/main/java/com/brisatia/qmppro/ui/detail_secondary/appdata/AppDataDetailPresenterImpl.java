/*
 * Fetches one app's rank history and Android download history for a week or month range ending
 * now. setExtras must run first, because it creates the shared request bean and fixes the date
 * strings at that moment. Each get method keeps its own period flag and skips a repeat of the
 * current period. Otherwise it posts the request and, on success, reverses the returned list,
 * turns it into chart entries indexed by position and passes them to the view.
 */
package com.brisatia.qmppro.ui.detail_secondary.appdata;

import android.os.Bundle;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AppDataDetailRequestBean;
import com.brisatia.qmppro.common.bean.response.GetAppDownloadResponseBean;
import com.brisatia.qmppro.common.bean.response.GetAppRankResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.List;

public class AppDataDetailPresenterImpl extends BasePresenterImpl implements AppDataDetailContact.Presenter {

    /**
     * Keys of the extras bundle; setExtras reads all three, and the score is shown with a 分
     * suffix.
     */
    public static final String APP_ID = "app_id";
    public static final String APP_NAME = "app_name";
    public static final String APP_SCROE = "app_scroe";
    //默认为一个月
    private boolean appStoreWeek = false;
    private boolean androidDownWeek = false;

    private Calendar startWeekCalendar;
    private Calendar startMonthCalendar;
    private String startWeekTime;
    private String startMonthTime;
    private Calendar endCalendar;
    private String endTime;

    private AppDataDetailRequestBean appDataDetailRequestBean;

    private SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yy-MM-dd");

    private AppDataDetailContact.View mView;

    public AppDataDetailPresenterImpl(AppDataDetailContact.View mView) {
        this.mView = mView;
        mView.setPresenter(this);
    }

    @Override
    public void setExtras(Bundle extras) {
        appDataDetailRequestBean = new AppDataDetailRequestBean();
        appDataDetailRequestBean.setAppId(extras.getString(APP_ID));
        mView.setTitleValue(extras.getString(APP_NAME));
        mView.setScoreValue(extras.getString(APP_SCROE) + "分");
        startWeekCalendar = Calendar.getInstance();
        // Week start is seven days back. Month start is one month back and then one day forward,
        // so from the 15th it begins on the 16th of the previous month. The end is now, and all
        // three are formatted as yy-MM-dd.
        startWeekCalendar.add(Calendar.DAY_OF_YEAR, -7);
        startWeekTime = simpleDateFormat.format(startWeekCalendar.getTime());
        startMonthCalendar = Calendar.getInstance();
        startMonthCalendar.add(Calendar.MONTH, -1);
        startMonthCalendar.add(Calendar.DAY_OF_YEAR, +1);
        startMonthTime = simpleDateFormat.format(startMonthCalendar.getTime());
        endCalendar = Calendar.getInstance();
        endTime = simpleDateFormat.format(endCalendar.getTime());
    }

    @Override
    public void getAppRank(final boolean week) {
        // Selecting the current period again does nothing. The flag flips before the request and
        // is restored on failure, so selecting that period again retries.
        if (week == appStoreWeek) return;
        appStoreWeek = week;
        // The interval is the start and end joined with "|". The bean is shared with
        // getAppDownload, so each call overwrites the interval just before posting.
        appDataDetailRequestBean.setTimeInterval((appStoreWeek ? startWeekTime : startMonthTime) + "|" + endTime);
        RequestManager.getInstance().post("CompanyDetail/appRank", appDataDetailRequestBean, new ResponseManager.ResponseListener<GetAppRankResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetAppRankResponseBean response) {
                List<GetAppRankResponseBean.ListBean> dateList = response.getList();
                if (dateList.size() > 0) {
                    List<Entry> values = new ArrayList<>();
                    // Reversed in place, so index 0 becomes the list's last row, and the view's
                    // date labels index this same reversed list.
                    Collections.reverse(dateList);
                    // min starts at 32767 and max at 0, so the first row replaces both. For
                    // example, ranks 12, 8 and 15 give min 8 and max 15.
                    int min = Short.MAX_VALUE;
                    int max = 0;
                    for (int i = 0; i < dateList.size(); i++) {
                        int data = Integer.parseInt(dateList.get(i).getRank());
                        values.add(new Entry(i, data));
                        if(min > data) min = data;
                        if(max < data) max = data;
                    }
                    mView.updateLineChatView(min, max, values, dateList);
                } else {
                    mView.noValue();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                // Restores the flag only if no later call changed it in the meantime.
                if (appStoreWeek == week) appStoreWeek = !week;
            }
        });
    }

    @Override
    public void getAppDownload(final boolean week) {
        // Uses the same repeat check and failure rollback as getAppRank.
        if (week == androidDownWeek) return;
        androidDownWeek = week;
        appDataDetailRequestBean.setTimeInterval((androidDownWeek ? startWeekTime : startMonthTime) + "|" + endTime);
        RequestManager.getInstance().post("CompanyDetail/AndroidDownload", appDataDetailRequestBean, new ResponseManager.ResponseListener<GetAppDownloadResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetAppDownloadResponseBean response) {
                List<GetAppDownloadResponseBean.ListBean> dateList = response.getList();
                if (dateList.size() > 0) {
                    Collections.reverse(dateList);
                    List<BarEntry> values = new ArrayList<>();
                    for (int i = 0; i < dateList.size(); i++) {
                        // Integer division to units of ten thousand, so 25000 becomes 2 and
                        // anything under 10000 becomes 0.
                        int y = Integer.valueOf(dateList.get(i).getDownloads()) / 10000;
                        values.add(new BarEntry(i, y));
                    }
                    mView.updateBarChatView(values, dateList);
                    // The total is shown in the same unit, so 1234567 gives "123万".
                    mView.setDownValue(response.getTotal() / 10000L + "万");
                } else {
                    mView.noValue();
                }
            }

            @Override
            public void onFailed(String errorMsg) {
                if (androidDownWeek == week) androidDownWeek = !week;
            }
        });
    }
}
