/*
 * Builds a modal overlay for a host activity, chosen by a type string, and attaches it straight
 * into the activity's content view instead of using a dialog window. A constructor inflates a
 * full-screen root layout, then a switch on the type inflates one variant layout into the centred
 * content container and wires its buttons. show() or showNoColor() adds the root to the content
 * view, and dismiss() removes it. Button taps come back through onClick or lambdas and are passed
 * to the OnAlertViewClickListener as a result code, the type and an optional value. The
 * isDismissing flag keeps repeated show and dismiss calls from adding or removing the root twice.
 */
package com.brisatia.qmppro.common.components.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.gyf.immersionbar.ImmersionBar;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.interfaces.OnAlertViewClickListener;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.ui.adapter.AreaListAdapter;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

public class AlertView implements View.OnClickListener {
    public static final String AUTH_NO = "auth_no";
    public static final String AUTH_SUCCESS = "auth_success";
    public static final String CHANGE_PHONE = "change_phone";
    public static final String DEL_HISTORY = "del_history";
    public static final String AUTH_OTHER = "auth_other";
    public static final String ONLY_COPY = "only_copy";
    public static final String CHANGE_COMPANY = "change_company";
    public static final String ADD_TEXT = "add_text";
    public static final String BP_TIMES = "bp_times";
    public static final String HOME_ADD = "home_add";
    public static final String CHOOSE_AREA_LIST = "choose_area_list";
    public static final String CHOOSE_INDUSTRY_LIST = "choose_industry_list";
    public static final String SHOW_COPY = "show_copy";
    public static final String CHOOSE_LIST = "choose_list";

    //卡片导出弹框
    public static final String CARD_EXPORT_ALERT = "card_export_alert";

    /**
     * Shared layout params for the content container: initViews sets centre gravity on them, and
     * setMarginBottom later adds a bottom margin to the same object and applies it again.
     */
    private final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
    private ViewGroup rootView;
    private ViewGroup contentContainer;
    private ViewGroup decorView;
    private Context context;
    private OnAlertViewClickListener onAlertViewClickListener;
    /**
     * Starts true, so dismiss() called before any show() returns without touching the view tree;
     * show() clears it and dismiss() sets it again.
     */
    private boolean isDismissing = true;
    private String type;
    private String extra = "";
    private String text = "";
    /**
     * Fixed option lists for the two grid pickers; a grid position indexes straight into the list,
     * so adapter order and result value always match.
     */
    private List<String> areaList = Arrays.asList("国外", "北京", "上海", "深圳", "广州", "重庆", "天津", "苏州", "成都", "武汉", "杭州", "广东", "江苏", "山东", "浙江", "河南", "四川", "湖北", "河北","湖南", "福建", "安徽", "辽宁", "陕西", "江西", "广西", "云南", "黑龙江", "内蒙古", "吉林", "山西", "贵州", "新疆", "甘肃", "海南", "宁夏", "青海", "西藏", "港澳台");
    private List<String> industryList = Arrays.asList("人工智能", "区块链", "大数据", "医疗健康", "教育培训", "文娱传媒", "消费升级", "金融", "电子商务", "企业服务", "VR/AR", "旅游户外", "餐饮业", "房产家具", "汽车交通", "体育健身", "生活服务", "食品饮料", "物联网", "硬件", "游戏", "生产创造", "物流运输", "农业", "批发零售", "先进制造", "社交社区", "工具软件", "能源电力", "政务及公共服务", "科研及技术服务");
    /**
     * Set only by show(), so dismiss() restores the system bar colours only when show() changed
     * them.
     */
    private boolean changeStateColor = false;
    /**
     * Filled only by the map constructor; with the other constructor it stays null, so branches
     * that read it depend on which constructor was used.
     */
    private HashMap<String, String> map;

    /**
     * The context is cast to AppCompatActivity in initViews and show, so it must be an activity of
     * that kind, not an application context.
     */
    public AlertView(Context context, String type, String extra, String text, OnAlertViewClickListener onAlertViewClickListener) {
        this.context = context;
        this.type = type;
        this.extra = extra;
        this.text = text;
        this.onAlertViewClickListener = onAlertViewClickListener;
        initViews();
    }

    /**
     * Takes the type from the map's "type" key; text and extra keep their empty-string defaults on
     * this path.
     */
    public AlertView(Context context, HashMap map, OnAlertViewClickListener onAlertViewClickListener) {
        this.context = context;
        this.map = map;
        this.onAlertViewClickListener = onAlertViewClickListener;
        initNewViews();
    }

    /**
     * Inflates with attachToRoot false so the root stays detached until show() adds it to the
     * activity's content view.
     */
    private void initViews() {
        LayoutInflater layoutInflater = LayoutInflater.from(context);
        decorView = (ViewGroup) ((AppCompatActivity) context).getWindow().getDecorView().findViewById(android.R.id.content);
        rootView = (ViewGroup) layoutInflater.inflate(R.layout.layout_alert_view, decorView, false);
        // Full-screen params let the root cover the whole content area, and its outmost container
        // can then catch taps outside the card.
        rootView.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        contentContainer = rootView.findViewById(R.id.content_container);
        params.gravity = Gravity.CENTER;
        contentContainer.setLayoutParams(params);
        // An empty click listener makes the card clickable, so touches inside it are consumed
        // there and do not reach the outmost container's cancel listener, which would otherwise
        // dismiss the alert.
        contentContainer.setOnClickListener(v -> {

        });

        // A Java switch on a null String throws NullPointerException, so type must be set; a type
        // with no case leaves the content container empty.
        switch (type) {
            case ONLY_COPY:
                initOnlyCopyView(layoutInflater);
                break;
            case AUTH_NO:
            case CHANGE_PHONE:
            case DEL_HISTORY:
                initAuthNoView(layoutInflater);
                break;
            case CHANGE_COMPANY:
            case AUTH_SUCCESS:
                initAuthView(layoutInflater);
                break;
            case AUTH_OTHER:
                initAuthOhterView(layoutInflater);
                break;
            case ADD_TEXT:
                initAddText(layoutInflater);
                break;
            case BP_TIMES:
                initBpTimes(layoutInflater);
                break;
            case HOME_ADD:
                initHomeAdd(layoutInflater);
                break;
            case CHOOSE_AREA_LIST:
                initAreaList(layoutInflater);
                break;
            case CHOOSE_INDUSTRY_LIST:
                initIndustryList(layoutInflater);
                break;
            case SHOW_COPY:
                initShowCopyView(layoutInflater);
                break;
            case CHOOSE_LIST:
                initChooseList(layoutInflater);
                break;

            case CARD_EXPORT_ALERT:
                initCardExportView(layoutInflater);
                break;

        }
    }


    /**
     * The map's "type" value must name one of the type constants, or the switch in initViews
     * inflates nothing.
     */
    private void initNewViews() {
        type = map.get("type");
        initViews();

    }

    /**
     * The copy button reports result 0 through clickResult and then closes; cancel only closes.
     */
    private void initOnlyCopyView(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_only_show, contentContainer);
        root.findViewById(R.id.only_show_copy).setOnClickListener(this);
        root.findViewById(R.id.only_show_cancel).setOnClickListener(this);
    }

    /**
     * text becomes the title and extra the body; a long press on the body copies extra, and
     * returning true consumes the long press.
     */
    private void initShowCopyView(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_show_copy, contentContainer);
        TextView showTitle = root.findViewById(R.id.show_copy_title);
        showTitle.setText(text);
        TextView desc = root.findViewById(R.id.show_copy_desc);
        desc.setText(extra);
        desc.setOnLongClickListener(v -> {
            SocialUtils.getSocialUtils().copyText(extra);
            return true;
        });
        root.findViewById(R.id.show_copy_cancel).setOnClickListener(this);
    }

    /**
     * One layout serves three types: AUTH_NO keeps the layout's own text, while CHANGE_PHONE and
     * DEL_HISTORY take their message from the map's "desc" key. Sure reports result 0 and closes.
     */
    private void initAuthNoView(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_no_auth, contentContainer);
        TextView alertSure = root.findViewById(R.id.no_auth_sure);
        TextView alertCancle = root.findViewById(R.id.no_auth_cancel);
        switch (type) {
            case CHANGE_PHONE:
                TextView alertText = root.findViewById(R.id.no_auth_text);
                alertText.setText(map.get("desc"));
                alertSure.setText("修改");
                alertSure.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                break;
            case DEL_HISTORY:
                TextView alertTex2= root.findViewById(R.id.no_auth_text);
                alertTex2.setText(map.get("desc"));
                alertSure.setTextColor(ContextCompat.getColor(context, R.color.text_color));

                // This finds the same view as alertSure, so the label and colour set here override
                // the ones set above.
                TextView sure= root.findViewById(R.id.no_auth_sure);
                if (map.containsKey("right")) {

                    sure.setText(map.get("right"));
                }
                // Only the presence of the "right_click" key matters; its value is never read.
                if (map.containsKey("right_click")) {
                    sure.setTextColor(ContextCompat.getColor(context, R.color.text_level_3));

                }
                break;

        }
        alertCancle.setOnClickListener(this);
        alertSure.setOnClickListener(this);
    }


    /**
     * 卡片导出弹框
     */
    private void initCardExportView(LayoutInflater layoutInflater) {
        // The message comes from text; sure reports result 0 with an empty string as the value.
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_card_export, contentContainer);
        TextView alertText = root.findViewById(R.id.card_export_alert_content);
        TextView alertSure = root.findViewById(R.id.card_export_alert_sure);
        TextView alertCancle = root.findViewById(R.id.card_export_alert_cancel);

        alertText.setText(text);

        alertCancle.setOnClickListener(v -> {
            dismiss();
        });


        alertSure.setOnClickListener(v -> {
            // The dismiss sits inside the null check, so without a listener tapping sure leaves
            // the alert open.
            if (onAlertViewClickListener != null) {
                onAlertViewClickListener.onItemClick(v, 0, type,"");
                dismiss();
            }
        });
    }

    private void initBpTimes(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_bp_times, contentContainer);
        TextView tips = root.findViewById(R.id.bp_times_sure);
        TextView alertCancle = root.findViewById(R.id.bp_times_cancel);

        TextView tv_msg = root.findViewById(R.id.alert_bp_times_message);
        TextView tv_msg_two = root.findViewById(R.id.alert_bp_times_message_two);

        // extra must be a decimal integer string, or Integer.valueOf throws NumberFormatException;
        // zero chooses the used-up layout, and any other value, negatives included, chooses the
        // remaining-count layout.
        int times = Integer.valueOf(extra);
        if (times == 0) {
            SpannableString ss = new SpannableString("今日可投递BP次数已用完");
            ForegroundColorSpan span = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
            // Colours from index 9 to the end, that is the last three characters of the
            // twelve-character message.
            ss.setSpan(span, 9, ss.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_msg.setText(ss);

            SpannableString ss_two = new SpannableString("请移步http://vip.example继续投递");
            ForegroundColorSpan span_two = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
            // The span runs from index 3 to four characters before the end, so the leading three
            // and trailing four characters keep the default colour.
            ss_two.setSpan(span_two, 3, ss_two.length() - 4, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_msg_two.setText(ss_two);


            // With no attempts left the confirm button is greyed and disabled, and no click
            // listener is set, so it cannot report a result.
            tips.setTextColor(ContextCompat.getColor(context, R.color.text_level_3));
            tips.setEnabled(false);
        } else {
            SpannableString ss = new SpannableString("每日可投递BP 20次");
            tv_msg.setText(ss);

            // For extra "5" the string is "剩余5次", length 4; the span from 2 to 3 colours only the
            // digit, and a longer count such as "12" gives a span from 2 to 4.
            SpannableString ss_two = new SpannableString("剩余" + Integer.valueOf(extra) + "次");
            ForegroundColorSpan span_two = new ForegroundColorSpan(ContextCompat.getColor(context, R.color.text_color));
            ss_two.setSpan(span_two, 2, ss_two.length() - 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            tv_msg_two.setText(ss_two);


            tips.setTextColor(ContextCompat.getColor(context, R.color.text_color));
            tips.setEnabled(true);
            tips.setOnClickListener(v -> {
                onAlertViewClickListener.onItemClick(v, 0, type, null);
                dismiss();
            });
        }
        alertCancle.setOnClickListener(this);

    }

    /**
     * The three entries report results 0, 1 and 2 and leave the alert open, so the caller decides
     * when to dismiss; only the close icon dismisses.
     */
    private void initHomeAdd(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_home_add, contentContainer);
        ImageView closeView = root.findViewById(R.id.alert_home_add_clear);
        LinearLayout publishContainer = root.findViewById(R.id.alert_home_publish);
        LinearLayout createContainer = root.findViewById(R.id.alert_home_create);
        LinearLayout commentContainer = root.findViewById(R.id.alert_home_comment);
        publishContainer.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 0, type, null));
        createContainer.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 1, type, null));
        commentContainer.setOnClickListener(v -> onAlertViewClickListener.onItemClick(v, 2, type, null));
        closeView.setOnClickListener(this);
    }

    private void initAreaList(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_area_list, contentContainer);
        ImageView closeView = root.findViewById(R.id.alert_area_list_clear);
        TextView title = root.findViewById(R.id.alert_area_list_title);
        GridView gridView = root.findViewById(R.id.alert_area_list_grid);
        title.setText("选择地区");
        // text is passed to the adapter together with the list.
        AreaListAdapter areaListAdapter = new AreaListAdapter(context, areaList, text);
        gridView.setAdapter(areaListAdapter);
        // Each tap updates the adapter's selection, redraws the grid and reports result 1 with the
        // chosen name; the alert stays open so the highlighted choice stays visible.
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            areaListAdapter.setSelectedArea(areaList.get(position));
            areaListAdapter.notifyDataSetChanged();
            onAlertViewClickListener.onItemClick(view, 1, CHOOSE_AREA_LIST, areaList.get(position));
        });
        closeView.setOnClickListener(this);
    }

    private void initIndustryList(LayoutInflater layoutInflater) {
        // Reuses the area-list layout and its view ids with a different title and list, and
        // reports under CHOOSE_INDUSTRY_LIST, so callers tell the two pickers apart by type.
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_area_list, contentContainer);
        ImageView closeView = root.findViewById(R.id.alert_area_list_clear);
        GridView gridView = root.findViewById(R.id.alert_area_list_grid);
        TextView title = root.findViewById(R.id.alert_area_list_title);
        title.setText("选择行业领域");
        AreaListAdapter areaListAdapter = new AreaListAdapter(context, industryList, text);
        gridView.setAdapter(areaListAdapter);
        gridView.setOnItemClickListener((parent, view, position, id) -> {
            areaListAdapter.setSelectedArea(industryList.get(position));
            areaListAdapter.notifyDataSetChanged();
            onAlertViewClickListener.onItemClick(view, 1, CHOOSE_INDUSTRY_LIST, industryList.get(position));
        });
        closeView.setOnClickListener(this);
    }

    /**
     * Only a sure button is wired; it reports result 0 and closes.
     */
    private void initAuthOhterView(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_other_auth, contentContainer);
        root.findViewById(R.id.other_auth_sure).setOnClickListener(this);
    }

    /**
     * One layout serves two types by toggling visibility; rows not shown keep whatever visibility
     * the layout gives them.
     */
    private void initAuthView(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_auth, contentContainer);
        switch (type) {
            case CHANGE_COMPANY:
                //换绑企业
                root.findViewById(R.id.auth_title).setVisibility(View.VISIBLE);
                TextView alertCancle = root.findViewById(R.id.auth_cancel);
                alertCancle.setTextColor(ContextCompat.getColor(context, R.color.text_color));
                alertCancle.setOnClickListener(this);
                // Company and jigou both report result 0 through onClick, so the caller must check
                // the clicked view's id to tell them apart.
                TextView addCompany = root.findViewById(R.id.auth_add_company);
                TextView addJigou = root.findViewById(R.id.auth_add_jigou);
                addCompany.setOnClickListener(this);
                addCompany.setVisibility(View.VISIBLE);
                addJigou.setOnClickListener(this);
                addJigou.setVisibility(View.VISIBLE);
                root.findViewById(R.id.auth_phone).setVisibility(View.GONE);
                root.findViewById(R.id.auth_call).setVisibility(View.GONE);
                root.findViewById(R.id.auth_copy).setVisibility(View.GONE);
                root.findViewById(R.id.auth_add_phone).setVisibility(View.GONE);
                break;
            // Shows the phone number from extra; call, copy and add-phone report results 1, 2 and
            // 3.
            case AUTH_SUCCESS:
                TextView phone = root.findViewById(R.id.auth_phone);
                phone.setText(extra);
                View call = root.findViewById(R.id.auth_call);
                call.setOnClickListener(this);
                View copy = root.findViewById(R.id.auth_copy);
                copy.setOnClickListener(this);
                View addPhone = root.findViewById(R.id.auth_add_phone);
                addPhone.setOnClickListener(this);
                TextView cancel = root.findViewById(R.id.auth_cancel);
                cancel.setOnClickListener(this);
                break;
        }


    }

    /**
     * Title and up to five rows are driven by map keys: a missing "title" hides the title, and
     * each key from "text1" to "text5" fills and shows its row, which reports its own number, 1 to
     * 5.
     */
    private void initChooseList(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_choose_list, contentContainer);
        if (map.containsKey("title")) {
            TextView title = root.findViewById(R.id.choose_title);
            title.setText(map.get("title"));
        } else {
            root.findViewById(R.id.choose_title).setVisibility(View.GONE);
        }

        if (map.containsKey("text1")) {
            TextView text1 = root.findViewById(R.id.choose_text1);
            setChooseItem(map.get("text1"), 1, text1);
        }
        if (map.containsKey("text2")) {
            TextView text2 = root.findViewById(R.id.choose_text2);
            setChooseItem(map.get("text2"), 2, text2);
        }
        if (map.containsKey("text3")) {
            TextView text3 = root.findViewById(R.id.choose_text3);
            setChooseItem(map.get("text3"), 3, text3);
        }
        if (map.containsKey("text4")) {
            TextView text4 = root.findViewById(R.id.choose_text4);
            setChooseItem(map.get("text4"), 4, text4);
        }
        if (map.containsKey("text5")) {
            TextView text5 = root.findViewById(R.id.choose_text5);
            setChooseItem(map.get("text5"), 5, text5);
        }
        root.findViewById(R.id.choose_cancel).setOnClickListener(v -> {
            dismiss();
        });

    }

    /**
     * Forces the row visible, so rows whose keys are absent keep the layout's default visibility;
     * the click goes through clickResult, which reports the row number and then closes.
     */
    private void setChooseItem(String text,int resultNum,TextView textView) {
        textView.setText(text);
        textView.setVisibility(View.VISIBLE);
        textView.setOnClickListener(v -> {
            clickResult(textView,resultNum,type,null);
        });
    }

    /**
     * extra is the title; the field is stored in addText so onClick can read the typed value when
     * sure is pressed.
     */
    private void initAddText(LayoutInflater layoutInflater) {
        ViewGroup root = (ViewGroup) layoutInflater.inflate(R.layout.alert_view_add_text, contentContainer);
        TextView alertSure = root.findViewById(R.id.add_text_sure);
        alertSure.setOnClickListener(this);
        root.findViewById(R.id.add_text_cancel).setOnClickListener(this);
        TextView text = root.findViewById(R.id.add_text_title);
        text.setText(extra);
        addText = root.findViewById(R.id.add_text_edit);
        addText.addTextChangedListener(new TextWatcher() {

            @Override
            public void afterTextChanged(Editable arg0) {
                // Recolours the confirm label on each edit: the highlight colour while the field
                // has text, black once it is empty again.
                if (!TextUtils.isEmpty(arg0)) {
                    alertSure.setTextColor(Color.parseColor("#3f83dc"));
                } else {
                    alertSure.setTextColor(Color.parseColor("#000000"));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }

            @Override
            public void onTextChanged(CharSequence arg0, int arg1, int arg2, int arg3) {
            }
        });
    }

    private LastInputEditText addText;

    /**
     * set distance between AlertView and the bottom of screen
     *
     * @param bottomMargin 距离底部距离，单位pix
     */
    public void setMarginBottom(int bottomMargin) {
        // Only the bottom margin is set; with centre gravity the margin is taken from the
        // container's centred position.
        params.setMargins(0, 0, 0, bottomMargin);
        contentContainer.setLayoutParams(params);
    }

    /**
     * add contentView to decorView
     *
     * @param contentView contentView to add
     */
    private void onAttached(View contentView) {
        // Adding to the activity's content view draws the alert above the existing screen inside
        // the same window.
        decorView.addView(contentView);


    }

    /**
     * AlertView Show
     */
    public void show() {
        // Guarded by isShowing so a second call does not add the root twice.
        if (isShowing()) {
            return;
        }
        changeStateColor = true;
        // Switches the status bar to a translucent dark tint while the alert covers the screen;
        // dismiss() resets it when changeStateColor is set.
        ImmersionBar.with(((AppCompatActivity) context))
                .navigationBarWithKitkatEnable(true)
                .navigationBarWithEMUI3Enable(true)
                .autoNavigationBarDarkModeEnable(true, 0.2f)
                .statusBarDarkFont(true)
                .fitsSystemWindows(true)
                .statusBarColor("#60000000")
                .init();
        onAttached(rootView);
        isDismissing = false;
    }

    /**
     * Attaches without changing system bar colours, and leaves changeStateColor unchanged.
     */
    public void showNoColor() {
        if (isShowing()) {
            return;
        }
        onAttached(rootView);
        isDismissing = false;
    }

    /**
     * 点击透明区域是否关闭AlertView的监听
     */
    private final View.OnTouchListener onCancelableTouchListener = (v, event) -> {
        // Dismisses on the first finger-down and returns true, so the whole gesture is consumed
        // and nothing beneath the overlay gets the touch.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismiss();
        }
        return true;
    };

    /**
     * @return is the view showing
     */
    public boolean isShowing() {
        // Looks up the outmost container id in the activity's content view, so the result reflects
        // whether a view with that id is attached there rather than reading isDismissing.
        return decorView.findViewById(R.id.outmost_container) != null;
    }

    /**
     * dismiss the AlertView
     */
    public void dismiss() {
        // Makes repeated dismiss calls, from a button and an outside tap for example, a no-op
        // after the first.
        if (isDismissing) {
            return;
        }
        decorView.removeView(rootView);
        if (changeStateColor) {
            ImmersionBar.with(((AppCompatActivity) context))
                    .navigationBarWithKitkatEnable(true)
                    .navigationBarWithEMUI3Enable(true)
                    .autoNavigationBarDarkModeEnable(true, 0.2f)
                    .statusBarDarkFont(true)
                    .fitsSystemWindows(true)
                    .statusBarColor(R.color.white)
                    .init();
        }
        isDismissing = true;
    }

    /**
     * The root layout must contain the outmost container id; returns this so it can be chained
     * after the constructor.
     */
    public AlertView setCancelable(boolean isCancelable) {
        View outmostContainer = rootView.findViewById(R.id.outmost_container);
        if (isCancelable) {
            outmostContainer.setOnTouchListener(onCancelableTouchListener);
        } else {
            outmostContainer.setOnTouchListener(null);
        }
        return this;
    }

    /**
     * Applies the chosen or unchosen background and text colour to a row.
     */
    private void updateTextStyle(TextView textView, boolean isChoose) {
        textView.setBackgroundResource(isChoose ? R.drawable.alert_view_choose_background : R.drawable.alert_view_background);
        textView.setTextColor(ContextCompat.getColor(context, isChoose ? R.color.text_color : R.color.text_level_2));
    }

    @Override
    public void onClick(View v) {
        // Dispatches by view id; confirm-style buttons report result 0, the auth rows report 1 to
        // 3 and cancel or close buttons only dismiss without calling the listener.
        if (v.getId() == R.id.only_show_copy) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.only_show_cancel) {
            dismiss();
        } else if (v.getId() == R.id.no_auth_sure) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.no_auth_cancel) {
            dismiss();
        } else if (v.getId() == R.id.other_auth_sure) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_call) {
            clickResult(v, 1, type, null);
        } else if (v.getId() == R.id.auth_copy) {
            clickResult(v, 2, type, null);
        } else if (v.getId() == R.id.auth_add_phone) {
            clickResult(v, 3, type, null);
        } else if (v.getId() == R.id.auth_add_company) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_add_jigou) {
            clickResult(v, 0, type, null);
        } else if (v.getId() == R.id.auth_cancel) {
            dismiss();
        } else if (v.getId() == R.id.bp_times_cancel) {
            dismiss();
        } else if (v.getId() == R.id.feed_view_cancel) {
            dismiss();
        } else if (v.getId() == R.id.add_text_sure) {
            // Empty input shows a toast and keeps the alert open; otherwise the field is cleared
            // before the callback and the typed string is passed as the value.
            String content = addText.getText().toString();
            if (TextUtils.isEmpty(content)) {
                Toast.makeText(context, "请输入画像内容", Toast.LENGTH_SHORT).show();
            } else if (onAlertViewClickListener != null) {
                addText.setText("");
                onAlertViewClickListener.onItemClick(v, 0, type, content);
                dismiss();
            }
        } else if (v.getId() == R.id.add_text_cancel) {
            dismiss();
        } else if (v.getId() == R.id.show_copy_cancel) {
            dismiss();
        } else if (v.getId() == R.id.alert_home_add_clear) {
            dismiss();
        } else if (v.getId() == R.id.alert_area_list_clear) {
            dismiss();
        }
    }


    /**
     * The type parameter hides the field of the same name; callers pass the field. The dismiss
     * runs only when a listener exists, so with no listener the alert stays open.
     */
    private void clickResult(View v, int result, String type, Object obj) {
        if (onAlertViewClickListener != null) {
            onAlertViewClickListener.onItemClick(v, result, type, obj);
            dismiss();
        }
    }


}
