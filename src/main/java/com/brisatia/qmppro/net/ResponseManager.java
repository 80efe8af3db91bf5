/*
 * Turns OkHttp callback results into calls on a ResponseListener and into toasts or error dialogs.
 * onFailure and non-2xx responses go to disposeError. A JSON body without a status key goes
 * straight to the listener, status 0 unwraps the payload and passes it on, and any other status
 * goes to showDialog. Each manager registers with LifeObservable when it is constructed and
 * removes itself once it has delivered a result or an error, while update drops the listener when
 * its view name is announced. The handler is static, so every manager and listener posts to the
 * one passed to the latest constructor.
 */
package com.brisatia.qmppro.net;

import android.os.Handler;
import android.text.TextUtils;

import com.brisatia.qmppro.common.utils.Des3;
import com.brisatia.qmppro.common.utils.gson.util.GsonUtils;
import com.brisatia.qmppro.common.utils.lifecycle.ActivityLifecycle;
import com.brisatia.qmppro.common.utils.lifecycle.FragmentLifecycle;
import com.brisatia.qmppro.common.utils.toast.ToastManager;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.Objects;
import java.util.Observable;
import java.util.Observer;
import java.util.regex.Pattern;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

import org.json.JSONException;
import org.json.JSONObject;

public class ResponseManager implements Callback, Observer {
    //    CODE
    final int CODE_RESPONSE_SUCCESS = 0;
    /**
     * Every disposeError call in this class passes this value. It is also the fallback when the
     * body's status cannot be read as an int, and such a body then reaches the default branch of
     * showDialog.
     */
    final int CODE_TOAST_ERROR = -1;

    private static Handler handler;
    private ResponseListener listener;

    public ResponseManager(Handler handler, ResponseListener listener) {
        ResponseManager.handler = handler;
        this.listener = listener;
        LifeObservable.getInstance().addObserver(this);
    }

    //  网络相关错误,按异常类型提示
    @Override
    public void onFailure(Call call, final IOException e) {
        // The message is a fixed prefix, then one phrase chosen by exception type (unknown host,
        // connect, timeout, anything else), then a fixed suffix. It is toasted and given to
        // listener.failed on the handler thread.
        StringBuilder sb = new StringBuilder("请求失败：");
        if (e instanceof UnknownHostException) {
            sb.append("域名解析失败，");
        } else if (e instanceof ConnectException) {
            sb.append("无法链接服务器，");
        } else if (e instanceof SocketTimeoutException) {
            sb.append("请求超时，");
        } else {
            sb.append("未知网络错误，");
        }
        sb.append("请检查网络后重试");
        disposeError(CODE_TOAST_ERROR, sb.toString());
    }

    //    获取到json数据之后才能展现
    @Override
    public void onResponse(Call call, Response response) {
        // The body is closed first because this path never reads it. The code and message can
        // still be read from the response object after closing.
        if (!response.isSuccessful()) {
            response.close();
            disposeError(CODE_TOAST_ERROR, response.code() + " : " + response.message());
            return;
        }
        try {
            // requireNonNull throws a NullPointerException when the body is missing, and the last
            // catch reports that as a parse error.
            String result = Objects.requireNonNull(response.body()).string();
            LogManager.showMessage(call.request().url().toString(), result);
            JSONObject json = new JSONObject(result);
            // A body without a status key is passed on whole. returnOriginStr decides whether the
            // listener gets the raw string or a Gson object of its type argument.
            if (!json.has("status")) {
                ResponseListener l = listener;
                if (l != null) {
                    if (l.returnOriginStr()) {
                        l.success(result);
                    } else {
                        l.success(GsonUtils.jsonToBean(result, (Type) l.type));
                    }
                }
                // Deregistration happens on the OkHttp thread right after success has run
                // reduceData, while onSuccess itself is still queued on the handler.
                LifeObservable.getInstance().deleteObserver(this);
                return;
            }
            //                有状态码的返回值
            int status = json.optInt("status", CODE_TOAST_ERROR);
            if (status == CODE_RESPONSE_SUCCESS) {
                // The payload comes from the first key present, in this order: encrypt_data and
                // data1 are decrypted with Des3, data is used as a string, and if none of them
                // exists the whole body is passed on.
                if (json.has("encrypt_data")) {
                    result = Des3.ees3DecodeECB(json.getString("encrypt_data"));
                } else if (json.has("data1")) {
                    result = Des3.ees3DecodeECB(json.getString("data1"));
                } else if (json.has("data")) {
                    result = json.getString("data");
                }
                LogManager.showMessage(call.request().url().toString(), "body=" + result);
                ResponseListener l = listener;
                if (l != null) {
                    if (l.returnOriginStr()) {
                        l.success(result);
                    } else {
                        // An exception thrown here, or in a listener's reduceData (which success
                        // runs on this thread), falls to the catches below, so the same listener
                        // can then also receive failed.
                        l.success(GsonUtils.jsonToBean(result, (Type) l.type));
                    }
                }
                LifeObservable.getInstance().deleteObserver(this);
            } else {
                showDialog(status, json.optString("message"));
            }
        } catch (IOException e) {
            // An IOException here comes from reading the body string.
            e.printStackTrace();
            final Response finalResponse = response;
            disposeError(CODE_TOAST_ERROR, finalResponse.request().url().toString() + " : 无数据返回");
        } catch (JSONException e) {
            e.printStackTrace();
            disposeError(CODE_TOAST_ERROR, response.request().url().toString() + " : 数据格式不是JSON");
        } catch (Exception e) {
            e.printStackTrace();
            disposeError(CODE_TOAST_ERROR, response.request().url().toString() + " : 数据解析错误");
        }
    }

    /**
     * 根据接口返回的错误状态码弹出对应的提示
     *
     * @param status 接口返回的状态码
     * @param msg    接口返回的提示信息
     */
    private void showDialog(int status, final String msg) {
        // Everything below runs on the handler thread. Several status codes share one branch. For
        // 70002 to 70004 a default text replaces an empty msg, so 70003 with an empty message
        // gives toBuyVip the second of those texts. Any status not listed, including -1 from an
        // unreadable status, goes to showError.
        handler.post(() -> {
            try {
                switch (status) {
                    case 10001:
                    case 10004:
                    case 20002:
                        ErrorDialogManager.showLogin(msg);
                        break;
                    case 30001:
                        ErrorDialogManager.showVip(null);
                        break;
                    case 30003:
                        ErrorDialogManager.showVip(msg);
                        break;
                    case 60013:
                        ErrorDialogManager.toGt();
                        break;
                    case 70000:
                        ErrorDialogManager.toIdentification(msg);
                        break;
                    case 70001:
                        ErrorDialogManager.toInvestor(msg);
                        break;
                    case 70002:
                        ErrorDialogManager.toBuyVip(TextUtils.isEmpty(msg) ? "开通VIP即可解锁限制" : msg);
                        break;
                    case 70003:
                        ErrorDialogManager.toBuyVip(TextUtils.isEmpty(msg) ? "开通SVIP即可解锁限制" : msg);
                        break;
                    case 70004:
                        ErrorDialogManager.toBuyVip(TextUtils.isEmpty(msg) ? "开通企业VIP即可解锁限制" : msg);
                        break;
                    case 70005:
                        ErrorDialogManager.toOpenVip(msg);
                        break;
                    default:
                        ErrorDialogManager.showError(msg);
                        break;
                }
                // Failure is reported only after the dialog has been requested, and the manager
                // then stops observing LifeObservable.
                if (listener != null) {
                    listener.failed(msg);
                }
                LifeObservable.getInstance().deleteObserver(this);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Posts to the handler so the toast and listener.failed run there. status only decides whether
     * to toast, and the log tag joins "code" with it, e.g. "code-1".
     */
    private void disposeError(final int status, final String msg) {
        handler.post(() -> {
            if (status == CODE_TOAST_ERROR) {
                //           接口返回异常处理
                ToastManager.showShort(msg);
            }
            if (listener != null) {
                listener.failed(msg);
            }
            LogManager.showMessage("code" + status, msg);
            LifeObservable.getInstance().deleteObserver(this);
        });
    }

    @Override
    public void update(Observable observable, Object o) {
        // The argument is cast to String, so LifeObservable must notify with a view name. On a
        // match the listener is set to null, so results that arrive afterwards reach no listener.
        if (observable instanceof LifeObservable) {
            String name = (String) o;
            if (listener != null && listener.viewName.equals(name)) {
                listener = null;
                LogManager.showShort("listener release = " + name);
            }
        }
    }

    /**
     * @param str 需要验证的字段
     * @return 是否为整数(可带负号)
     */
    public static boolean isInteger(String str) {
        // matches() requires the whole string to fit the pattern: "-12" gives true, while "+3",
        // "1.5" and "12 " give false. null and "" return false before the regex runs.
        if (TextUtils.isEmpty(str)) {
            return false;
        }
        Pattern pattern = Pattern.compile("^-?[0-9]+");
        return pattern.matcher(str).matches();
    }

    /**
     * Callers subclass this with a concrete type argument. The constructor reads that argument by
     * reflection, and it decides how onResponse converts the body and what T the callbacks
     * receive. viewName ties each delivery to a registered fragment or activity.
     */
    public static abstract class ResponseListener<T> {
        public String viewName;

        private Type type;

        public ResponseListener(String name) {
            viewName = name;
            // Example: for new ResponseListener<UserBean>("Main") {} the generic superclass is
            // ResponseListener<UserBean>, so type becomes UserBean. A raw subclass yields a plain
            // Class rather than a ParameterizedType, and type stays null.
            if (getClass().getGenericSuperclass() == null) {
                return;
            }
            Type genType = getClass().getGenericSuperclass();
            if (!(genType instanceof ParameterizedType)) {
                return;
            }
            Type[] params = ((ParameterizedType) genType).getActualTypeArguments();
            if (params == null || params.length == 0) {
                return;
            }
            type = params[0];
        }

        /**
         * 泛型为空、String或Object时直接返回原始字符串
         *
         * @return 不将数据进行json解析
         */
        public final boolean returnOriginStr() {
            // A null type means raw text. Only a plain Class is checked, so a parameterized type
            // such as List<Foo> always goes to Gson. The name test ignores case and package, so
            // any class whose simple name is String or Object also counts.
            if (type == null) {
                return true;
            }
            if (type instanceof Class) {
                String typeName = ((Class) type).getSimpleName();
                if (typeName.toLowerCase().equals("string")) {
                    return true;
                }
                if (typeName.toLowerCase().equals("object")) {
                    return true;
                }
            }
            return false;
        }

        public final void success(T t) {
            LogManager.showShort("success viewName = " + viewName);
            // When neither FragmentLifecycle nor ActivityLifecycle has viewName, the result is
            // dropped without calling reduceData or onSuccess.
            if (!FragmentLifecycle.getInstance().has(viewName)
                    && !ActivityLifecycle.getInstance().has(viewName)) {
                return;
            }
            // reduceData runs on the calling thread, which in onResponse is the OkHttp callback
            // thread, before onSuccess is queued on the handler. Work done in reduceData is
            // therefore finished before onSuccess sees t.
            reduceData(t);

            handler.post(() -> {
                try {
                    onSuccess(t);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
        }

        public final void failed(String str) {
            LogManager.showShort("failed viewName = " + viewName);
            // Same registration check as in success, but onFailed runs directly on the calling
            // thread. Every caller in this class calls failed from inside a handler post.
            if (!FragmentLifecycle.getInstance().has(viewName)
                    && !ActivityLifecycle.getInstance().has(viewName)) {
                return;
            }
            try {
                onFailed(str);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Runs on the handler thread, and its exceptions are caught and printed.
         */
        public abstract void onSuccess(T t);

        public abstract void onFailed(String msg);

        //        重写此方法可在子线程中进行提前对数据进行处理
        public void reduceData(T t) {

        }
    }
}
