/*
 * Builds the event screen's tool list from a saved preference and hands the view a clickable
 * adapter. The constructor prepares a CheckDataUtil lookup map and registers itself with the view.
 * updateTool reads a stored JSON list of integer keys and maps each key to a CheckDataBean. It
 * falls back to a fixed set of seven keys when nothing usable is stored, then appends a trailing
 * "more" item in either case.
 */
package com.brisatia.qmppro.ui.main.event_all;

import android.text.TextUtils;

import com.google.common.reflect.TypeToken;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.data.SharedPreferencesData;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.ui.check_data.CheckDataAdapter;
import com.brisatia.qmppro.ui.check_data.CheckDataBean;
import com.brisatia.qmppro.ui.check_data.CheckDataUtil;

import java.lang.reflect.Type;
import java.util.ArrayList;
import java.util.List;

/**
 * 事件 - 事件
 */
public class EventAllPresenterImpl extends BasePresenterImpl implements EventAllContract.Presenter {
    private EventAllContract.View mView;
    private CheckDataUtil mCheckDataUtil;

    public EventAllPresenterImpl(EventAllContract.View view) {
        mView = view;
        mCheckDataUtil = new CheckDataUtil();
        // The map must be filled before updateTool reads getMap, so it is filled here, ahead of
        // any call the view can make.
        mCheckDataUtil.initMap();
        mView.setPresenter(this);
    }

    @Override
    public void updateTool() {
        String check = (String) SharedPreferencesData.getSharedPreferencesData().getData("home_tool", "");
        // The anonymous TypeToken subclass keeps the generic List<Integer> type, so JSON numbers
        // are read as Integers rather than as untyped values.
        Type listType = new TypeToken<List<Integer>>() {
        }.getType();
        List<Integer> data = (List<Integer>) GsonUtils.jsonToBean(check, listType);
        List<CheckDataBean> list = new ArrayList<>();
        // The fallback runs when the stored text is blank, the parse yields null, or the array is
        // empty.
        if (TextUtils.isEmpty(check) || data == null || data.size() == 0) {
            // The default tools are these seven map keys, in this order.
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(0));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(1));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(6));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(15));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(2));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(30));
            list.add((CheckDataBean) mCheckDataUtil.getMap().get(63));
        } else {
            for (Integer integer : data) {
                CheckDataBean checkDataBean = (CheckDataBean) mCheckDataUtil.getMap().get(integer);
                // Keys with no entry in the map are skipped, so stale stored keys do not add empty
                // slots.
                if (checkDataBean == null) {
                    continue;
                }
                list.add(checkDataBean);
                // Saved items are capped at 11. For example, 15 valid keys give 11 items plus
                // "more", so the adapter holds 12.
                if (list.size() >= 11) {
                    break;
                }
            }
        }
        // This item is added on both paths, so the list is never empty and its last position is
        // always "more".
        list.add(new CheckDataBean(R.drawable.check_data_more, R.string.check_data_more, true));
        CheckDataAdapter adapter = new CheckDataAdapter(list, false);
        adapter.setOnItemClickListener((a, v, position) -> {
            CheckDataBean item = (CheckDataBean) a.getItem(position);
            // The view chooses the destination from the clicked item's title value, and this
            // includes the "more" item.
            mView.toDetail(item.getTitle());
        });
        mView.updateToolAdapter(adapter);
    }

}
