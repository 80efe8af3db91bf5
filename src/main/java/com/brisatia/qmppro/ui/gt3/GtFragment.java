/*
 * Runs the captcha challenge for its host activity. onCreate builds the SDK helper, and
 * onViewCreated configures the dialog and starts the custom flow before asking the presenter for
 * the start parameters. When those parameters arrive as JSON, updateApi1Json feeds them to the
 * config and shows the challenge. The dialog result goes back to the presenter for verification,
 * and the presenter ends the activity through verifySuccess or captchaFailed. The presenter must
 * be set through setPresenter before the view is created, because initData and the result callback
 * use it without a null check.
 */
package com.brisatia.qmppro.ui.gt3;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;

import com.geetest.sdk.GT3ConfigBean;
import com.geetest.sdk.GT3ErrorBean;
import com.geetest.sdk.GT3GeetestUtils;
import com.geetest.sdk.GT3Listener;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;

import org.json.JSONException;
import org.json.JSONObject;

public class GtFragment extends BaseFragment implements GtContract.View {

    /**
     * Set by the presenter's constructor through setPresenter; read unchecked in initData and in
     * the dialog result callback.
     */
    private GtContract.Presenter mPresenter;
    /**
     * Created in initGt3Dialog and later given the start JSON in updateApi1Json, so that method
     * relies on initGt3Dialog having run first.
     */
    private GT3ConfigBean mGt3ConfigBean;
    /**
     * Created in onCreate and released in onDestroy; initGt3Dialog needs it, which holds because
     * onCreate precedes onViewCreated.
     */
    private GT3GeetestUtils mGt3GeetestUtils;
    private String TAG;

    {
        // getClass gives the runtime class, so the tag is the fully qualified class name.
        TAG = getClass().getName();
    }

    public static GtFragment newInstance() {
        return new GtFragment();
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mGt3GeetestUtils = new GT3GeetestUtils(mActivity);
    }

    @Override
    public void onDestroy() {
        if (mGt3GeetestUtils != null) {
            // Releases the SDK helper before the base fragment's own teardown.
            mGt3GeetestUtils.destory();
        }
        super.onDestroy();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_gt, container, false);
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Dialog setup comes first, so the config bean exists before the start request's reply can
        // reach updateApi1Json.
        initGt3Dialog();

        initData();

    }

    private void initData() {
        mPresenter.startCaptchaServlet();
    }

    /**
     * Configures a dialog that touching outside does not dismiss, with 10-second load and webview
     * timeouts, then starts the custom flow; the challenge is shown later, when updateApi1Json
     * supplies the start parameters and calls getGeetest.
     */
    public void initGt3Dialog() {
        // config对象存在多种属性配置
        mGt3ConfigBean = new GT3ConfigBean();
        // 设置验证模式
        mGt3ConfigBean.setPattern(1);
        // 设置点击灰色区域是否消失
        mGt3ConfigBean.setCanceledOnTouchOutside(false);
        // 设置语言
        mGt3ConfigBean.setLang(null);
        // 设置加载超时时间，单位毫秒
        mGt3ConfigBean.setTimeout(10000);
        // 设置webview请求超时，单位毫秒
        mGt3ConfigBean.setWebviewTimeout(10000);
        // 设置回调监听
        mGt3ConfigBean.setListener(new GT3Listener() {

            /**
             * api1结果回调
             */
            @Override
            public void onApi1Result(String result) {
                Log.e(TAG, "GT3BaseListener-->onApi1Result-->" + result);
            }

            /**
             * 验证码加载完成
             * @param result 加载时长和是否成功等信息,json格式
             */
            @Override
            public void onDialogReady(String result) {
                Log.e(TAG, "GT3BaseListener-->onDialogReady-->" + result);
            }

            /**
             * 验证结果
             */
            @Override
            public void onDialogResult(String result) {
                Log.e(TAG, "GT3BaseListener-->onDialogResult-->" + result);

                String dialogResult = result;


                // The raw result string is passed unchanged; the presenter parses it into the
                // verify request.
                mPresenter.gtVeerify(dialogResult);
            }

            /**
             * api2结果回调
             */
            @Override
            public void onApi2Result(String result) {
                Log.e(TAG, "GT3BaseListener-->onApi2Result-->" + result);
            }

            /**
             * 统计信息
             */
            @Override
            public void onStatistics(String result) {
                Log.e(TAG, "GT3BaseListener-->onStatistics-->" + result);
            }

            /**
             * 验证码被关闭
             */
            @Override
            public void onClosed(int num) {
                // Closing the dialog ends the activity without setting a result, which is the same
                // outcome as captchaFailed.
                mActivity.finish();
                Log.e(TAG, "GT3BaseListener-->onClosed-->" + num);
            }

            /**
             * 验证成功回调
             */
            @Override
            public void onSuccess(String result) {
                Log.e(TAG, "GT3BaseListener-->onSuccess-->" + result);
            }

            /**
             * 验证失败回调
             */
            @Override
            public void onFailed(GT3ErrorBean errorBean) {
                Log.e(TAG, "GT3BaseListener-->onFailed-->" + errorBean.toString());
            }

            /**
             * 自定义api2回调
             */
            @Override
            public void onButtonClick() {
            }
        });

        // init has to receive the fully configured bean before startCustomFlow runs.
        mGt3GeetestUtils.init(mGt3ConfigBean);

        // 开启验证
        mGt3GeetestUtils.startCustomFlow();

    }

    @Override
    public void setPresenter(GtContract.Presenter presenter) {
        // Called from GtPresenterImpl's constructor.
        mPresenter = presenter;
    }

    @Override
    public void updateApi1Json(String json) {
        JSONObject res_json;
        try {
            // Parses the presenter's serialized start response. Bad JSON is only printed, so the
            // challenge stays hidden and the activity stays open.
            res_json = new JSONObject(json);
            mGt3ConfigBean.setApi1Json(res_json);

            //调用这个方法使手势验证码出现
            mGt3GeetestUtils.getGeetest();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void verifySuccess() {
        // Result code 2 marks success; captchaFailed and a closed dialog finish without setting
        // it.
        mActivity.setResult(2);
        mActivity.finish();
    }

    /**
     * Called by the presenter when either request fails.
     */
    @Override
    public void captchaFailed() {
        // As a closed dialog: the activity ends without code 2.
        mActivity.finish();
    }

}
