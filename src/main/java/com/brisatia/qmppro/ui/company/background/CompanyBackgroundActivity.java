/*
 * Shows a company's background as one scrolling list. onCreate reads a ticket and a section number
 * from the intent, and getData posts the ticket to CompanyDetail/register. The response listener's
 * reduceData strips HTML tags from the change records in place. onSuccess calls setData, which
 * appends titles, section rows, "open all" rows and dividers to a single CommonRecyclerViewAdapter
 * in a fixed order, while addTitle records each section's title ordinal in hasTypeRegister so
 * scrollToPosition can jump to the requested section. The overflow menu can turn the whole list
 * into a long image through LongShortCut, which runs on ThreadPoll after a storage permission
 * check and is stopped on back press or destroy.
 */
package com.brisatia.qmppro.ui.company.background;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.brisatia.qmppro.common.utils.ThreadPoll;
import com.brisatia.qmppro.common.utils.toast.ToastManager;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.common.DividerHolderHelper;
import com.brisatia.qmppro.ui.company.background.render.ContractRender;
import com.brisatia.qmppro.ui.company.background.render.InvestmentRender;
import com.brisatia.qmppro.ui.company.background.render.IpcRender;
import com.brisatia.qmppro.ui.company.background.render.MemberRender;
import com.brisatia.qmppro.ui.company.background.render.OpenAllRender;
import com.brisatia.qmppro.ui.company.background.render.PartnerRender;
import com.brisatia.qmppro.ui.company.background.render.RegisterChangeRender;
import com.brisatia.qmppro.ui.company.background.render.RegisterMessageRender;
import com.brisatia.qmppro.ui.company.background.render.TitleRender;
import com.brisatia.qmppro.ui.main.MainActivity;

import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.RecursiveAction;

public class CompanyBackgroundActivity extends BaseAppCompatActivity {
    public static final String PARAMS_TICKET = "ticket";
    public static final String PARAMS_POSITION = "position";
    /**
     * Section types 2 to 8 serve both as adapter view types for each section's rows and as the
     * position extra that picks the section to scroll to; they stay clear of TYPE_TITLE 0,
     * TYPE_DIVIDER 1 and TYPE_OPEN_ALL 10.
     */
    public static final int TYPE_REGISTER_A = 2;
    public static final int TYPE_REGISTER_B = 3;
    public static final int TYPE_REGISTER_C = 4;
    public static final int TYPE_REGISTER_D = 5;
    public static final int TYPE_REGISTER_E = 6;
    public static final int TYPE_REGISTER_F = 7;
    public static final int TYPE_REGISTER_G = 8;

    /**
     * Opens the screen for the company identified by ticket; position should be one of
     * TYPE_REGISTER_A to TYPE_REGISTER_G, otherwise onCreate resets it to 0 and the list stays at
     * the top.
     */
    public static void toMe(Context context, String ticket, int position) {
        Intent intent = new Intent(context, CompanyBackgroundActivity.class);
        intent.putExtra(PARAMS_TICKET, ticket);
        intent.putExtra(PARAMS_POSITION, position);
        context.startActivity(intent);
    }

    CommonRecyclerViewAdapter adapter;
    LinearLayoutManager layoutManager;
    RecyclerView recycler_data;    ImageView detail_navbar_back;
    ImageView detail_navbar_menu;
    CustomTextView detail_navbar_title;
    ConstraintLayout navbar;

    /**
     * Reused for every long-image request; it is created in initView, so it is still null if
     * onCreate finished early for a missing ticket.
     */
    LongShortCut longShortCut;


    private String ticket;
    private int position;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ticket = getIntent().getStringExtra(PARAMS_TICKET);
        // A missing extra defaults to TYPE_REGISTER_A, the first section.
        position = getIntent().getIntExtra(PARAMS_POSITION, TYPE_REGISTER_A);
        // Without a ticket there is nothing to request, so the screen closes before any view or
        // LongShortCut is created.
        if (TextUtils.isEmpty(ticket)) {
            ToastManager.showShort("缺少参数ticket");
            finish();
            return;
        }
        // No section type 0 is ever stored in hasTypeRegister, so an out-of-range value makes
        // scrollToPosition fall back to index 0.
        if (position < TYPE_REGISTER_A || position > TYPE_REGISTER_G) {
            position = 0;
        }
        ThreadPoll.getInstance();
        setContentView(R.layout.activity_company_background);
        setImmerseLayout();
        initView();
        getData();
    }

    private void initView() {
        navbar = findViewById(R.id.detail_navbar);
        recycler_data = findViewById(R.id.recycler_data);

        longShortCut = new LongShortCut();

        detail_navbar_back = findViewById(R.id.detail_navbar_back);
        detail_navbar_menu = findViewById(R.id.detail_navbar_menu);
        detail_navbar_title = findViewById(R.id.detail_navbar_title);

        detail_navbar_title.setText("企业背景");
        detail_navbar_back.setOnClickListener(view -> onBackPress());
        detail_navbar_menu.setImageResource(R.mipmap.menu_more);
        detail_navbar_menu.setVisibility(View.VISIBLE);
        detail_navbar_menu.setOnClickListener(v -> showPopMenu(navbar));

        adapter = new CommonRecyclerViewAdapter();
        recycler_data.setItemAnimator(null);
        layoutManager = new LinearLayoutManager(this);
        recycler_data.setLayoutManager(layoutManager);
        recycler_data.setAdapter(adapter);
    }

    @Override
    protected void setPopMenu() {
        getPopMenu();
        setPopMenuItem(R.id.menu_cut_large, view -> {
            dismissPopMenu();
            // The long-image action goes through the permissions dispatcher, which calls
            // onCutClick only once both storage permissions are held.
            CompanyBackgroundActivityPermissionsDispatcher.onCutClickWithPermissionCheck(this);
        });
        setPopMenuItem(R.id.menu_home, v -> {
            dismissPopMenu();
            startActivity(new Intent(this, MainActivity.class));
        });
    }

    /**
     * Runs on the main thread: reset binds the RecyclerView and builds the footer ImageView there,
     * and only then is the capture queued on ThreadPoll, whose worker hides the progress shown
     * here when it finishes, stops or fails.
     */
    void onCutClick() {
        ToastManager.showShort("正在生成长图，请稍后");
        AppEventBus.showProgress();
        longShortCut.reset(recycler_data);
        ThreadPoll.getInstance().addTask(longShortCut);
    }

    void onCutPermissionDenied() {
        Toast.makeText(this, "请授予存储设备读取权限,便于图片存放", Toast.LENGTH_SHORT).show();
    }

    BusinessRegisterResponseBean businessRegisterResponseBean;

    private void getData() {
        showLoading();
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        RequestManager.getInstance().post("CompanyDetail/register", params, new ResponseManager.ResponseListener<BusinessRegisterResponseBean>(this.toString()) {
            @Override
            public void onSuccess(BusinessRegisterResponseBean response) {
                // Kept in a field because setData and scrollToPosition read it afterwards.
                businessRegisterResponseBean = response;
                setData();
                dismissLoading();
            }

            @Override
            public void onFailed(String msg) {
                // On failure only the loading indicator is dismissed; the list stays empty.
                dismissLoading();
            }

            @Override
            public void reduceData(final BusinessRegisterResponseBean businessRegisterResponseBean) {
                super.reduceData(businessRegisterResponseBean);

                // With a null response or no change records there is nothing to clean, and no
                // ForkJoinPool is created.
                if (businessRegisterResponseBean == null
                        || businessRegisterResponseBean.getRegisterChange() == null
                        || businessRegisterResponseBean.getRegisterChange().size() == 0) {
                    return;
                }
                // Strip HTML tags from the change records in parallel
                ForkJoinPool forkJoinPool = new ForkJoinPool();
                // Splits the list in halves recursively until each task holds one record, for
                // example 5 records become 2 and 3, then 1+1 and 1+2, then 1+1; each single-record
                // task cleans its record in place.
                class ForkJoinWork extends RecursiveAction {
                    List<BusinessRegisterResponseBean.RegisterChangeBean> data;

                    public ForkJoinWork(List<BusinessRegisterResponseBean.RegisterChangeBean> data) {
                        this.data = data;
                    }

                    @Override
                    protected void compute() {
                        if (data.size() > 1) {
                            // subList is a view over the same list, so leaf tasks edit the
                            // response's own beans rather than copies.
                            ForkJoinWork work = new ForkJoinWork(data.subList(0, data.size() / 2));
                            work.fork();
                            ForkJoinWork work2 = new ForkJoinWork(data.subList(data.size() / 2, data.size()));
                            work2.fork();
                            work.join();
                            work2.join();
                        } else {
                            for (BusinessRegisterResponseBean.RegisterChangeBean registerChangeBean : data) {
                                registerChangeBean.setChangeName(RegexUtils.delHTMLTag(registerChangeBean.getChangeName()));
                                registerChangeBean.setChangeTime(RegexUtils.delHTMLTag(registerChangeBean.getChangeTime()));
                                registerChangeBean.setChangeBefore(RegexUtils.delHTMLTag(registerChangeBean.getChangeBefore()));
                                registerChangeBean.setChangeAfter(RegexUtils.delHTMLTag(registerChangeBean.getChangeAfter()));
                                // hasDone marks a record whose four fields have been cleaned.
                                registerChangeBean.hasDone = true;
                            }
                        }
                    }
                }
                // invoke blocks until every record is cleaned; the pool is created per response
                // and shut down right after.
                forkJoinPool.invoke(new ForkJoinWork(businessRegisterResponseBean.getRegisterChange()));
                forkJoinPool.shutdownNow();
            }
        });
    }

    OpenAllRender openAllRender;
    TitleRender titleRender;
    final int TYPE_TITLE = 0, TYPE_DIVIDER = 1,TYPE_OPEN_ALL=10;
    /**
     * Maps a section type to the ordinal of its title among all titles added; sections without a
     * title, such as shareholders, have no entry.
     */
    private SparseArray<Integer> hasTypeRegister = new SparseArray<>();
    /**
     * Next title ordinal; starts at 0 and grows by one per addTitle call.
     */
    private int count = 0;

    private void setData() {
        if (businessRegisterResponseBean == null) {
            ToastManager.showShort("获取数据失败");
            return;
        }
        // The call order below is the on-screen order of sections: registration info,
        // shareholders, members, investments, contact, ICP records, change records.
        openAllRender = new OpenAllRender();
        titleRender = new TitleRender();
        setA();
        setB();
        set("主要成员", TYPE_REGISTER_C, R.layout.company_background_member_view, businessRegisterResponseBean.getRegisterPeoples(), new MemberRender());
        set("对外投资", TYPE_REGISTER_D, R.layout.company_background_invest_view, businessRegisterResponseBean.getRegisterInvestment(), new InvestmentRender());
        setE();
        set("备案信息", TYPE_REGISTER_F, R.layout.company_background_icp_view, businessRegisterResponseBean.getRegisterIcp(), new IpcRender());
        set("变更记录", TYPE_REGISTER_G, R.layout.company_background_change_view, businessRegisterResponseBean.getRegisterChange(), new RegisterChangeRender());

        // Scrolling comes last, after every title and row is in the adapter.
        scrollToPosition();
    }


    /**
     * Adds title, one info row and a divider, or nothing when the info object is null.
     */
    private void setA() {
        if (businessRegisterResponseBean.getRegisterInfo() == null) {
            return;
        }
        addTitle(TYPE_REGISTER_A, "注册信息");
        adapter.addOneData(new CommonHolderHelper<>(TYPE_REGISTER_A, R.layout.company_background_register_messaeg, businessRegisterResponseBean.getRegisterInfo(), new RegisterMessageRender()));
        setDivider();
    }

    /**
     * The shareholder section has no title row, so it gets no hasTypeRegister entry and
     * scrollToPosition derives its index separately.
     */
    private void setB() {
        if (businessRegisterResponseBean.getRegisterShareholders() == null) {
            return;
        }
        adapter.addOneData(new CommonHolderHelper<>(TYPE_REGISTER_B, R.layout.company_background_partner, new PartnerRender.PartnerData(businessRegisterResponseBean.getRegisterShareholders(), false), new PartnerRender()));
        setDivider();
    }

    /**
     * Shown when either phone or email is non-empty; the render receives them as {phone, email} in
     * that order.
     */
    private void setE() {
        if (businessRegisterResponseBean.getRegisterInfo() == null) {
            return;
        }
        String email = businessRegisterResponseBean.getRegisterInfo().getEmail();
        String phone = businessRegisterResponseBean.getRegisterInfo().getPhoneNumber();
        if (TextUtils.isEmpty(email) && TextUtils.isEmpty(phone)) {
            return;
        }
        addTitle(TYPE_REGISTER_E, "联系方式");
        adapter.addOneData(new CommonHolderHelper(TYPE_REGISTER_E, R.layout.company_backgroud_detail_contact, new String[]{phone, email}, new ContractRender()));
        setDivider();
    }

    /**
     * Adds a titled list section showing at most three rows; extra rows go into an open-all item
     * holding their count and a helper for the rest. For example 5 members show 3 rows plus an
     * open-all item with count 2 covering rows 3 and 4. Null or empty data adds nothing, not even
     * a title.
     */
    private <T> void set(String title, int type, int layoutId, List<T> data, CommonHolderHelper.OnRenderListener render) {
        if (data != null && data.size() != 0) {
            int size = data.size();
            addTitle(type, title);
            adapter.addListData(new CommonHolderHelper<>(type, layoutId, size > 3 ? data.subList(0, 3) : data, render));
            if (size > 3) {
                adapter.addOneData(new CommonHolderHelper<>(TYPE_OPEN_ALL, R.layout.layout_open_all, new OpenAllRender.OpenData(size - 3, new CommonHolderHelper<>(type, layoutId, data.subList(3, size), render)), openAllRender));
            }
            setDivider();
        }
    }

    /**
     * All titles share view type TYPE_TITLE, so the section type is remembered only through its
     * title ordinal in hasTypeRegister.
     */
    private void addTitle(int type, String title) {
        adapter.addOneData(new CommonHolderHelper<>(TYPE_TITLE, R.layout.title_layout_company_background, title, titleRender));
        hasTypeRegister.put(type, count++);
    }

    private void setDivider() {
        adapter.addOneData(new DividerHolderHelper(TYPE_DIVIDER));
    }

    private void scrollToPosition() {

        int dataIndex;
        // With registration info present, shareholders follow its title, info row and divider at
        // indices 0 to 2, giving 3; otherwise 0. Other sections pass their title ordinal to
        // getTypePosition, and a missing entry gives 0.
        if (position == TYPE_REGISTER_B) {
            dataIndex = businessRegisterResponseBean.getRegisterShareholders() != null
                    && businessRegisterResponseBean.getRegisterInfo() != null ? 3 : 0;
        } else {
            int i = hasTypeRegister.get(position, -1);
            dataIndex = i == -1 ? 0 : adapter.getTypePosition(TYPE_TITLE, i);
        }
        int finalDataIndex = dataIndex;
        // Posted to run after the current main-thread work, once the new items can be laid out;
        // offset 0 aligns the row with the top edge.
        recycler_data.post(() -> layoutManager.scrollToPositionWithOffset(finalDataIndex, 0));
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back stops any capture and finishes; the event is still passed to super afterwards.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            onBackPress();
        }
        return super.onKeyDown(keyCode, event);
    }

    private void onBackPress() {
        longShortCut.stop();
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when onCreate returned early for a missing ticket.
        if (longShortCut != null) {
            longShortCut.stop();
        }
    }
}
