/*
 * Builds a row view that shows an entity name and lets the user add a news item for it. Tapping
 * the v_click area opens the net search screen with the current name. Tapping the add icon opens a
 * centered form for title, link, source and a picked date. A complete submit posts these values,
 * with the stored type and ticket, to News/releaseNews; success shows a toast and calls
 * OnAddNewsSuccess. setName may run before or after getView, since it stores the values either way
 * and updates the label only once it exists.
 */
package com.brisatia.qmppro.ui.detail;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.dialog.OperationDialog;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.netsearch.NetSearchActivity;

import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class AddNews {

    /**
     * Type strings offered to callers; setName stores whatever type it receives without checking
     * it against these, and commit sends it unchanged.
     */
    public static final String TYPE_PERSON = "person";
    public static final String TYPE_PRODUCT = "product";
    public static final String TYPE_AGENCY = "agency";

    FragmentManager fragmentManager;

    /**
     * Null until getView runs; each getView call repoints it to the newest inflated view, so
     * setName only updates that one.
     */
    TextView textView;

    /**
     * Most recently created dialog; addNews checks it to refuse opening a second form while one is
     * showing.
     */
    OperationDialog operationDialog;

    String name;
    FragmentActivity context;

    /**
     * Both stay null until setName is called, and commit then sends null for them.
     */
    String type;
    String ticket;

    OnAddNewsSuccess listener;

    public AddNews(FragmentActivity context, FragmentManager fragmentManager, String name, OnAddNewsSuccess listener) {
        this.name = name;
        this.listener = listener;
        this.context = context;
        this.fragmentManager = fragmentManager;
    }

    public void setName(String name, String type, String ticket) {
        this.name = name;
        this.type = type;
        this.ticket = ticket;
        if (textView == null) {
            return;
        }
        textView.setText(name);
    }

    public View getView() {
        // Inflates with no parent, so each call builds a fresh view whose root layout params only
        // take effect once the caller attaches it.
        View view = LayoutInflater.from(context).inflate(R.layout.add_news, null);
        textView = view.findViewById(R.id.name);
        View viewClick = view.findViewById(R.id.v_click);
        AppCompatImageView ivAdd = view.findViewById(R.id.add);
        textView.setText(name);
        ivAdd.setOnClickListener(view1 -> {
            addNews();
        });
        // The lambda reads the field at click time, so a later setName changes the search text.
        viewClick.setOnClickListener(view12 -> {
            Intent intent = new Intent(context, NetSearchActivity.class);
            intent.putExtra("net_search_text", name);
            context.startActivity(intent);
        });
        return view;
    }

    private void addNews() {

        // Returns early while the previous form is on screen, so repeated taps don't stack
        // dialogs; once it is dismissed a new one is built.
        if (operationDialog != null && operationDialog.getDialog() != null && operationDialog.getDialog().isShowing()) {
            return;
        }
        operationDialog = new OperationDialog();
        operationDialog.setGravity(Gravity.CENTER);
        operationDialog.setMarginLeft(DisplayUtil.dip2px(context, 16));
        operationDialog.setMarginRight(DisplayUtil.dip2px(context, 16));
        operationDialog.setLayoutId(R.layout.add_news_add);
        operationDialog.setBackgroundDrawableResource(R.drawable.bg_add_news);
        operationDialog.setRender(new OperationDialog.OnRenderListener() {
            @Override
            public void onRender(OperationDialog dialog, View view) {
                AppCompatImageView ivClose = view.findViewById(R.id.close);
                AppCompatEditText etName = view.findViewById(R.id.et_name);
                AppCompatEditText etLink = view.findViewById(R.id.et_link);
                AppCompatEditText etSource = view.findViewById(R.id.et_source);
                AppCompatTextView tvTime = view.findViewById(R.id.tv_time);
                AppCompatTextView tvCancel = view.findViewById(R.id.cancel);
                AppCompatTextView tvSure = view.findViewById(R.id.sure);
                tvTime.setOnClickListener(v -> {
                    // Opens the picker on today's date; the result is written as year-month-day
                    // without zero padding, e.g. picker month index 2 and day 5 give year-3-5.
                    Calendar instance = Calendar.getInstance(Locale.CANADA);
                    instance.setTime(new Date());
                    new DatePickerDialog(context, new DatePickerDialog.OnDateSetListener() {
                        @Override
                        public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
                            // DatePicker 的月份从 0 开始
                            tvTime.setText(year + "-" + (month + 1) + "-" + dayOfMonth);
                        }
                    }, instance.get(Calendar.YEAR), instance.get(Calendar.MONTH), instance.get(Calendar.DAY_OF_MONTH)).show();
                });
                tvCancel.setOnClickListener(v -> dialog.dismiss());
                ivClose.setOnClickListener(v -> dialog.dismiss());
                tvSure.setOnClickListener(v -> {
                    // This local name shadows the field, so the submitted title is the form's
                    // text, not the entity name shown in the row.
                    String name = etName.getText().toString().trim();
                    String link = etLink.getText().toString().trim();
                    String source = etSource.getText().toString().trim();
                    String time = tvTime.getText().toString().trim();
                    // Values are trimmed first, so whitespace-only fields count as empty; on any
                    // empty field the dialog stays open and nothing is sent.
                    if (TextUtils.isEmpty(name) || TextUtils.isEmpty(link) || TextUtils.isEmpty(source) || TextUtils.isEmpty(time)) {
                        ToastManager.showLong("请填写全部内容");
                        return;
                    }
                    // The form closes before the request is sent, so its typed values are not kept
                    // afterwards.
                    dialog.dismiss();
                    commit(name, link, source, time);
                });
            }
        });
        operationDialog.show(fragmentManager, "addNews");
    }

    final void commit(String name, String link, String source, String time) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("type", type);
        params.put("ticket", ticket);
        params.put("title", name);
        params.put("link", link);
        params.put("source", source);
        params.put("date", time);
        RequestManager.getInstance().post("News/releaseNews", params, new ResponseManager.ResponseListener(context.toString()) {
            @Override
            public void onSuccess(Object object) {
                ToastManager.showLong("添加成功");
                // The success toast is shown even when no listener was supplied.
                if (listener == null) {
                    return;
                }
                // Reports the form values that were sent, not the row's name, type or ticket.
                listener.onSuccess(name, link, source, time);
            }

            @Override
            public void onFailed(String errorMessage) {

            }
        });
    }

    public interface OnAddNewsSuccess {
        void onSuccess(String name, String link, String source, String time);
    }
}
