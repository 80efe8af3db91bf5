/*
 * Shows the VIP-gifting screen. Once its view exists, it resets the day marker to zero and asks
 * the presenter for the received list. The reply sets the share link, the gifted-person count and
 * the day position. The gift button shares the link to WeChat through ShareView. If no link has
 * arrived yet, it re-requests the list and sets a flag, so updateLinkUrl opens the panel or shows
 * a toast when the reply comes.
 */
package com.brisatia.qmppro.ui.send_vip;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.components.view.ShareView;
import com.brisatia.qmppro.common.utils.BitmapUtils;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.wxapi.utils.WeChatUtils;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;

/**
 * 赠送VIP页Fragment
 */

public class SendVipFragment extends BaseFragment implements SendVipContract.View {

    @BindView(R.id.send_vip_seek)
    ProgressBar mSeekBar;

    @BindView(R.id.send_vip_person)
    TextView mPersonTv;

    @BindView(R.id.send_vip_location)
    ImageView locationIv;

    @BindView(R.id.send_vip_day)
    TextView dayTv;

    private SendVipContract.Presenter mPresenter;

    /**
     * Set when the gift button is tapped before a link is known; updateLinkUrl clears it, so one
     * tap opens the panel at most once.
     */
    private boolean isShowShareView;
    /**
     * Link from the latest successful response; null or empty makes the gift button fetch before
     * sharing.
     */
    private String linkUrl;

    public static SendVipFragment newInstance() {
        Bundle bundle = new Bundle();

        SendVipFragment fragment = new SendVipFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Nullable
    @Override
    public android.view.View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        android.view.View view = inflater.inflate(R.layout.fragment_send_vip, container, false);
        // The binding handle is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);

        return view;
    }

    @Override
    public void onViewCreated(@NonNull android.view.View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();

        initData();
    }

    private void initView() {

        // Puts the marker at day 0 until the response supplies the real day count.
        setSeekBar(0);

    }

    private void initData() {

        mPresenter.getReceivedList();

    }

    /**
     * Caps position at 365, with no lower bound, sets the progress and places the marker image and
     * day label over that point. One day step is (screen width − 54dp) / 365 px. For example, with
     * a 1080 px screen and dip2px scaling by 3, 54dp = 162 px, so a step is 918 / 365 ≈ 2.515 px.
     * Day 100 then gives the marker a left margin of 251.5 + 60 = 311 px.
     */
    private void setSeekBar(int position) {

        mSeekBar.setMax(365);

        int sum = 365;
        if (position > sum) {
            position = sum;
        }

        mSeekBar.setProgress(position);

        float seekWidth = ((float) DensityUtils.getWidth(mActivity) - DensityUtils.dip2px(mActivity, 54)) / mSeekBar.getMax();

        LinearLayout.LayoutParams locationParams = (LinearLayout.LayoutParams) locationIv.getLayoutParams();
        locationParams.leftMargin = (int) (position * seekWidth + DensityUtils.dip2px(mActivity, 20));
        locationIv.setLayoutParams(locationParams);

        dayTv.setText(position + "天");
        int finalPosition = position;
        // Centring the label subtracts half its width, which is only measured after layout, so the
        // margin is set in a posted task. finalPosition exists because the lambda needs an
        // effectively final copy.
        dayTv.post(() -> {
            LinearLayout.LayoutParams dayParams = (LinearLayout.LayoutParams) dayTv.getLayoutParams();
            dayParams.leftMargin = (int) (finalPosition * seekWidth + DensityUtils.dip2px(mActivity, 27) - (dayTv.getWidth() / 2));
            dayTv.setLayoutParams(dayParams);
        });

    }

    @OnClick(R.id.common_back)
    void onBackClick() {

        mActivity.finish();

    }

    @OnClick(R.id.send_vip_gift)
    @CheckLogin
    void onGiftClick() {

        // With no link yet, the list is fetched again and the flag asks updateLinkUrl to open the
        // share panel when the answer arrives.
        if (TextUtils.isEmpty(linkUrl)) {
            mPresenter.getReceivedList();

            isShowShareView = true;
        } else {
            showShareView();
        }

    }

    /**
     * The panel is anchored to the progress bar; the WeChat, timeline and favourite choices pass
     * states 0, 1 and 2 on to shareToWechat.
     */
    private void showShareView() {

        ShareView
                .getInstance()
                .locationView(mSeekBar)
                .inActivity(mActivity)
                .setShareListener(new ShareView.ShareListener() {
                    @Override
                    public void onShareWeChatListener() {
                        share(0);
                    }

                    @Override
                    public void onShareTimeLineListener() {
                        share(1);
                    }

                    @Override
                    public void onShareFavoriteListener() {
                        share(2);
                    }

                    @Override
                    public void onCopyListener() {

                    }
                })
                .show();

    }

    @Override
    public void setPresenter(SendVipContract.Presenter presenter) {
        this.mPresenter = presenter;
    }

    /**
     * Builds a WeChat web-page message for linkUrl with a fixed title and description. The
     * thumbnail is decoded from a resource bitmap and compressed with compressBitmapToData.
     */
    private void share(int state) {
        WXMediaMessage msg = new WXMediaMessage();
        msg.title = "【企名片】好友送您VIP啦！赶快领取～";
        msg.description = "下载App立即领取VIP权益，看商业资讯查企业数据更方便～";

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.mipmap.send_vip_share);
        msg.thumbData = BitmapUtils.getBitmapUtils().compressBitmapToData(bitmap, 32);

        WXWebpageObject webPage = new WXWebpageObject();
        webPage.webpageUrl = linkUrl;
        msg.mediaObject = webPage;

        WeChatUtils.getWechatUtils().shareToWechat(mActivity, msg, state);

    }

    /**
     * The link is always stored; only a pending gift tap triggers a response. A pending tap clears
     * the flag, then either opens the panel or, for an empty link, shows a toast without retrying.
     */
    @Override
    public void updateLinkUrl(String linkUrl) {
        this.linkUrl = linkUrl;

        if (isShowShareView) {
            isShowShareView = false;
            if (TextUtils.isEmpty(linkUrl)) {
                Toast.makeText(mActivity, "无法分享VIP，请联系客服", Toast.LENGTH_SHORT).show();
            } else {
                showShareView();
            }
        }
    }

    @Override
    public void updateCount(int count) {
        updatePersonView(count);
    }

    @Override
    public void updateDays(int days) {
        setSeekBar(days);
    }

    private void updatePersonView(int num) {
        // The text is 4 chars, then the digits, then 6 chars. The clickable span runs from
        // digits+7 to length−1, covering "详情", and the colour span runs from 4 to length−6,
        // covering the digits. For num = 12 the length is 12, so the digits occupy 4–6 and the
        // clickable part occupies 9–11.
        SpannableString ss = new SpannableString("已送给 " + num + " 人[详情]");
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull android.view.View view) {

                if (num == 0) {
                    Toast.makeText(mActivity, "还没人领取成功", Toast.LENGTH_SHORT).show();
                }

            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // Uses the text colour and drops the underline, so the clickable part looks like
                // coloured text rather than a default link.
                ds.setColor(ContextCompat.getColor(mActivity, R.color.text_color));
                ds.setUnderlineText(false);
            }
        }, String.valueOf(num).length() + 7, ss.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        ss.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mActivity, R.color.text_color)), 4, ss.length() - 6, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        mPersonTv.setText(ss);
        // LinkMovementMethod is what delivers taps to the ClickableSpan; the transparent highlight
        // hides the pressed-state background.
        mPersonTv.setMovementMethod(LinkMovementMethod.getInstance());
        mPersonTv.setHighlightColor(ContextCompat.getColor(mActivity, android.R.color.transparent));
    }

}
