/*
 * Builds an about screen as one row of the inherited recycler list. Contact values start from
 * built-in defaults, and a single POST to "Common/clauseInformation" may replace each one with a
 * non-empty server value. The row is added only after either callback runs. The render callback
 * and its click handlers read the fields when they run, so values written in onSuccess before
 * initData are the ones shown, copied, dialled or opened. Tapping the email, wechat or website
 * line copies its value, tapping the phone line dials it, and the policy line opens privateUrl in
 * WebViewActivity.
 */
package com.brisatia.qmppro.ui.my;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.request.BaseRequestBean;
import com.brisatia.qmppro.common.components.ui.SimpleRecyclerActivity;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

/**
 * Each contact line joins a label field with a value field, and the label's length is the boundary
 * between the two colors. Only the value fields and privateUrl are overwritten by onSuccess.
 */
public class AboutQmpActivity extends SimpleRecyclerActivity {
    private String emailLabel = "官方邮箱：";
    private String email = "service@company.example";
    private String wechatLabel = "微信客服：";
    private String wechat = "service_wechat01";
    private String phoneLabel = "客服电话：";
    private String phone = "100 0000 0000";
    private String websiteLabel = "官方网站：";
    private String website = "https://www.company.example";
    String privateUrl = "http://wx.company.example/policy.html?f=app";
    /**
     * Response body from the request. It stays null when the request fails or returns no body, and
     * the render then falls back to the introduction string resource.
     */
    Data data;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setImmerseLayout();
        initView();
        // The row is added once the request finishes; if it fails, the built-in defaults are shown.
        getData();
    }

    private void initView() {
        include_header_back.setOnClickListener(v -> finish());
        include_header_title.setText("关于我们");
        enableRefresh(false);
    }

    private void initData() {
        // Adds one row of view type 0 bound to the current data, and the listener runs on every
        // bind. Each request calls this from just one of its two callbacks, so one request adds
        // one row.
        adapter.addOneData(new CommonHolderHelper<Data>(0, R.layout.adapter_about_qmp, data, (CommonHolderHelper.OnRenderListener<Data>) (adapter, holder, itemData) -> {
            AppCompatTextView tvVersion = (AppCompatTextView) holder.getView(R.id.tv_version_about_qmp);
            AppCompatTextView tvIntroduction = (AppCompatTextView) holder.getView(R.id.tv_desc_about_qmp);
            AppCompatTextView tvEmail = (AppCompatTextView) holder.getView(R.id.tv_email_about_qmp);
            AppCompatTextView tvWx = (AppCompatTextView) holder.getView(R.id.tv_wx_about_qmp);
            AppCompatTextView tvPhone = (AppCompatTextView) holder.getView(R.id.tv_phone_about_qmp);
            AppCompatTextView tvWeb = (AppCompatTextView) holder.getView(R.id.tv_web_about_qmp);
            AppCompatTextView tvPrivate = (AppCompatTextView) holder.getView(R.id.tv_private_about_qmp);
            tvVersion.setText("企名片Pro V3.2.5");
            // The server introduction is used only when the response exists and its text is
            // non-empty. A null or blank value shows the bundled string resource.
            tvIntroduction.setText(itemData != null && !TextUtils.isEmpty(itemData.getIntroduction()) ? itemData.getIntroduction() : getResources().getString(R.string.about_qmp_str));
            // The first color marks the label part and the second the value part. The same two
            // span objects are set on all four strings.
            ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(ContextCompat.getColor(AboutQmpActivity.this, R.color.gray_444444));
            ForegroundColorSpan foregroundColorSpan1 = new ForegroundColorSpan(ContextCompat.getColor(AboutQmpActivity.this, R.color.gray_999999));
            SpannableString spannableStringSir = new SpannableString(emailLabel + email);
            // Worked example: the email label is five characters, so the label color covers 0 to 5
            // and the value color covers 5 to the full length, however long the returned email is.
            spannableStringSir.setSpan(foregroundColorSpan, 0, emailLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringSir.setSpan(foregroundColorSpan1, emailLabel.length(), spannableStringSir.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvEmail.setText(spannableStringSir);
            // The lambda reads the email field at tap time, so it copies the server value if
            // onSuccess replaced the default.
            tvEmail.setOnClickListener(v -> SocialUtils.getSocialUtils().copyText(email));
            SpannableString spannableStringSirWx = new SpannableString(wechatLabel + wechat);
            spannableStringSirWx.setSpan(foregroundColorSpan, 0, wechatLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringSirWx.setSpan(foregroundColorSpan1, wechatLabel.length(), spannableStringSirWx.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvWx.setText(spannableStringSirWx);
            tvWx.setOnClickListener(v -> SocialUtils.getSocialUtils().copyText(wechat));
            SpannableString spannableStringPhone = new SpannableString(phoneLabel + phone);
            spannableStringPhone.setSpan(foregroundColorSpan, 0, emailLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringPhone.setSpan(foregroundColorSpan1, phoneLabel.length(), spannableStringPhone.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvPhone.setText(spannableStringPhone);
            // Dials through SocialUtils with this activity as context, using the phone field
            // current at tap time.
            tvPhone.setOnClickListener(v -> SocialUtils.getSocialUtils().call(AboutQmpActivity.this, phone));
            SpannableString spannableStringWeb = new SpannableString(websiteLabel + website);
            spannableStringWeb.setSpan(foregroundColorSpan, 0, emailLabel.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            spannableStringWeb.setSpan(foregroundColorSpan1, websiteLabel.length(), spannableStringWeb.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            tvWeb.setText(spannableStringWeb);
            tvWeb.setOnClickListener(v -> SocialUtils.getSocialUtils().copyText(website));
            // privateUrl is read when the line is clicked, so a clause_addr from the server is
            // opened instead of the default. showMenu false and the fixed title are passed to
            // WebViewActivity as extras.
            tvPrivate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(AboutQmpActivity.this, WebViewActivity.class);
                    intent.putExtra("showMenu", false);
                    intent.putExtra("url", privateUrl);
                    intent.putExtra("title", "隐私协议");
                    startActivity(intent);
                }
            });
        }));

    }

    private void getData() {
        RequestManager.getInstance().post("Common/clauseInformation", new BaseRequestBean(), new ResponseManager.ResponseListener<Data>(toString()) {
            @Override
            public void onFailed(String msg) {
                initData();
            }

            @Override
            public void onSuccess(Data data) {
                // Stored even when null so the render receives the same object. Each field below
                // changes only for a non-empty server value; for example, an empty phone keeps the
                // default.
                AboutQmpActivity.this.data = data;
                if (data != null) {
                    email = !TextUtils.isEmpty(data.getEmail()) ? data.getEmail() : email;
                    wechat = !TextUtils.isEmpty(data.getWechat()) ? data.getWechat() : wechat;
                    phone = !TextUtils.isEmpty(data.getPhone()) ? data.getPhone() : phone;
                    website = !TextUtils.isEmpty(data.getWebsite()) ? data.getWebsite() : website;
                    privateUrl = !TextUtils.isEmpty(data.getClause_addr()) ? data.getClause_addr() : privateUrl;
                }

                // Runs after the fields are updated, so the first bind already shows the server
                // values.
                initData();
            }

        });
    }

    /**
     * Required by SimpleRecyclerActivity and left empty; together with enableRefresh(false), this
     * screen does not reload after the first request.
     */
    @Override
    public void refreshData() {

    }

    @Override
    public void loadMore() {

    }

    /**
     * Response body for the clause request. clause_addr replaces privateUrl, introduction is read
     * only through the row's bound item, and the other four fields replace the matching contact
     * values.
     */
    public class Data {
        private String email;
        private String wechat;
        private String phone;
        private String website;
        private String introduction;
        private String clause_addr;

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public String getWechat() {
            return wechat;
        }

        public void setWechat(String wechat) {
            this.wechat = wechat;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public String getWebsite() {
            return website;
        }

        public void setWebsite(String website) {
            this.website = website;
        }

        public String getIntroduction() {
            return introduction;
        }

        public void setIntroduction(String introduction) {
            this.introduction = introduction;
        }

        public String getClause_addr() {
            return clause_addr;
        }

        public void setClause_addr(String clause_addr) {
            this.clause_addr = clause_addr;
        }
    }
}
