/*
 * Shared helpers for detail screens, reached through a lazily created singleton. setDetailDynamic
 * renders a news item's text with a tappable link suffix and, once laid out, trims it to three
 * lines; getTicket pulls the ticket from a URL query. toDetail and toBusinessDetail each build an
 * AspectJ join point from a static part made in the static initializer and pass it to an advice
 * method. That method checks the login SDK and login state, then calls the matching body method or
 * starts login. The body methods parse the query string and start the project, organization,
 * person or business activity.
 */
package com.brisatia.qmppro.ui.detail;

import android.content.Context;
import android.content.Intent;
import android.text.Layout;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.aop.execption.AnnotationException;
import com.brisatia.qmppro.aop.execption.NoInitException;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.aop.lib_login.core.ILogin;
import com.brisatia.qmppro.aop.lib_login.core.LoginAssistant;
import com.brisatia.qmppro.aop.lib_login.core.LoginFilterAspect;
import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;
import com.brisatia.qmppro.common.bean.dynamics.ProductArrBean;
import com.brisatia.qmppro.common.components.view.CenterAlignImageSpan;
import com.brisatia.qmppro.common.utils.SpannableClickButton;
import com.brisatia.qmppro.ui.business.BusinessActivity;
import com.brisatia.qmppro.ui.detail.organization.OrganizationDetailActivity;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.detail.project.ProjectDetailActivity;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.Signature;
import org.aspectj.lang.reflect.MethodSignature;
import org.aspectj.runtime.reflect.Factory;

import java.lang.reflect.Method;

public class DetailUtils {

    private static DetailUtils detail;

    private DetailUtils() {
    }

    /**
     * synchronized so that concurrent first calls still create only one instance.
     */
    public static synchronized DetailUtils getDetailUtils() {
        if (detail == null) {
            detail = new DetailUtils();
        }
        return detail;
    }

    public void setDetailDynamic(Context context, TextView textView, DynamicsItemBean itemBean) {
        // The body falls back to the news title when content is empty; this string's length later
        // marks where the link suffix starts.
        String str = TextUtils.isEmpty(itemBean.getContent()) ? itemBean.getNewsTitle() : itemBean.getContent();
        SpannableStringBuilder builder = new SpannableStringBuilder(str);
        SpannableStringBuilder builderLink = new SpannableStringBuilder(" - 新闻链接");
        if (!TextUtils.isEmpty(itemBean.getLinkUrl())) {
            // The suffix is space, dash, space, then the label; the image span over index 1 to 2
            // draws the link icon in place of the dash.
            builderLink.setSpan(new CenterAlignImageSpan(context, R.drawable.dynamics_item_link_icon), 1, 2, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The click span covers the whole suffix and opens the web view; when the item has
            // products, the first one also fills the bottom bar extras with its name, icon and a
            // detail-page URL built from its ticket and id.
            builderLink.setSpan(new SpannableClickButton(context, v -> {
                Intent intent = new Intent(context, WebViewActivity.class);
                intent.putExtra("url", itemBean.getLinkUrl());
                intent.putExtra("title", itemBean.getNewsTitle());
                if (itemBean.getProductArr().size() > 0) {
                    intent.putExtra("type", "message");
                    ProductArrBean bean = itemBean.getProductArr().get(0);
                    intent.putExtra("web_is_show_bottom", true);
                    intent.putExtra("web_bottom_product", bean.getProject());
                    intent.putExtra("web_bottom_icon", bean.getProjectIcon());
                    intent.putExtra("web_bottom_detail", "http://app.example/page/detailcom.html?src=magic&ticket=" + bean.getProjectTicket() + "&id=" + bean.getTicketId());
                }
                context.startActivity(intent);
            }), 0, builderLink.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // The full body plus suffix is set first so the TextView can measure it before any
            // trimming.
            builder.append(builderLink);
            textView.setText(builder);
            // 超过三行时截断正文并在末尾补上链接
            textView.post(() -> {
                // Runs later from the message queue, where getLayout reflects the text set above;
                // the link check repeats inside the callback.
                if (TextUtils.isEmpty(itemBean.getLinkUrl())) {
                    return;
                }
                Layout layout = textView.getLayout();
                int line = layout.getLineCount();
                boolean isAdd = false;
                if (line >= 3) {
                    // Removes the suffix again, leaving only the body, so the cuts below index
                    // into body characters.
                    builder.delete(str.length(), builder.length());
                    // If the body runs past the visible end of the third line (line index 2), it
                    // is cut one character before that end and an ellipsis is planned.
                    if (builder.length() > layout.getLineVisibleEnd(2)) {
                        builder.delete(layout.getLineVisibleEnd(2) - 1, builder.length());
                        isAdd = true;
                    }
                    // Budget for the third line: as many characters as the second line shows, but
                    // never fewer than 16.
                    int min = layout.getLineVisibleEnd(1) - layout.getLineStart(1);
                    if (min < 16) {
                        min = 16;
                    }
                    // When the third line shows more than the budget, the body is cut so body,
                    // ellipsis and suffix fit in it. Example: third line starts at 40, budget 20,
                    // suffix length 7; end is 60 and the cut starts at 60 - 7 - 3 = 50, leaving 10
                    // body characters, 3 dots and the 7-character suffix.
                    if (layout.getLineVisibleEnd(2) - layout.getLineStart(2) > min) {
                        int end = layout.getLineStart(2) + min;
                        builder.delete(end - builderLink.length() - 3, builder.length());
                        isAdd = true;
                    }
                    if (isAdd) {
                        builder.append("...");
                    }
                    builder.append(builderLink);
                    textView.setText(builder);
                }
                // Needed for the click span to receive taps; it is set even when the text has
                // fewer than three lines.
                textView.setMovementMethod(LinkMovementMethod.getInstance());
            });
        } else {
            textView.setText(builder);
        }
    }

    /**
     * The URL must contain '?', and the ticket pair needs '=', or the indexing throws. Example:
     * "a?x=1&ticket=abc" gives "abc". Returns "" when there is no ticket. Values are not
     * URL-decoded.
     */
    public String getTicket(String detailUrl) {
        // Only the text between the first and any second '?' is searched. The -1 limit keeps an
        // empty value, so 'ticket=' returns an empty string instead of throwing; the first ticket
        // pair wins.
        String[] split = detailUrl.split("[?]")[1].split("[&]");
        for (String str : split) {
            String[] type = str.split("[=]", -1);
            if ("ticket".equals(type[0])) {
                return type[1];
            }
        }
        return "";
    }

    /**
     * Static parts for the two CheckLogin methods, filled by initJoinPoints during class
     * initialization, before any call can use them.
     */
    private static JoinPoint.StaticPart toBusinessDetailJoinPoint;

    /**
     * Wraps the call arguments in a join point and sends it through the login advice; the business
     * screen opens only for a logged-in user.
     */
    @CheckLogin
    public void toBusinessDetail(Context context, String detailUrl, String name) {
        JoinPoint joinPoint = Factory.makeJP(toBusinessDetailJoinPoint, this, this, new Object[]{context, detailUrl, name});
        toBusinessDetailAdvice(this, context, detailUrl, name, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    private static JoinPoint.StaticPart toDetailJoinPoint;

    @CheckLogin
    public void toDetail(Context context, String detailUrl) {
        JoinPoint joinPoint = Factory.makeJP(toDetailJoinPoint, this, this, context, detailUrl);
        toDetailAdvice(this, context, detailUrl, joinPoint, LoginFilterAspect.aspectOf(), (ProceedingJoinPoint) joinPoint);
    }

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        // Each static part records the method's name, declaring class, colon-separated parameter
        // types and names, and void return, which MethodSignature.getMethod later uses to find the
        // method reflectively.
        Factory factory = new Factory("DetailUtils.java", DetailUtils.class);
        toDetailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toDetail", "com.brisatia.qmppro.ui.detail.DetailUtils", "android.content.Context:java.lang.String", "context:detailUrl", "", "void"), 45);
        toBusinessDetailJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "toBusinessDetail", "com.brisatia.qmppro.ui.detail.DetailUtils", "android.content.Context:java.lang.String:java.lang.String", "context:detailUrl:name", "", "void"), 84);
    }

    /**
     * Order of checks: a missing login SDK throws NoInitException, a non-method signature throws
     * AnnotationException, and a method without CheckLogin returns doing nothing. Only then is
     * login state read with the application context: when logged in the body runs, otherwise login
     * starts and the body is not called here.
     */
    private static final void toBusinessDetailAdvice(final DetailUtils detailUtils, Context context, String detailUrl, String name, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // 获取SDK加载类
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            //获取当前方法的签名
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            //获取当前方法
            Method method = methodSignature.getMethod();
            //检测该当前是否获取到指定注解
            CheckLogin annotation = method.getAnnotation(CheckLogin.class);
            if (annotation == null) {
                return;
            }
            //如果当前没有登陆，则跳转到登陆页
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                toBusinessDetailBody(detailUtils, context, detailUrl, name, proceedingJoinPoint);
            } else {
                iLogin.login(applicationContext);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The cast to the erased type parameter T is unchecked, so any Throwable, checked or not, is
     * rethrown unchanged without wrapping; the RuntimeException return type only lets callers
     * write throw rethrow(th).
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }

    /**
     * Mirrors toBusinessDetailAdvice step for step, calling toDetailBody when logged in.
     */
    private static final void toDetailAdvice(DetailUtils detailUtils, Context context, String detailUrl, JoinPoint joinPoint, LoginFilterAspect loginFilterAspect, ProceedingJoinPoint proceedingJoinPoint) {
        try {
            // 获取SDK加载类
            ILogin iLogin = LoginAssistant.getInstance().getiLogin();
            if (iLogin == null) {
                throw new NoInitException("LoginSDK 没有初始化！");
            }
            //获取当前方法的签名
            Signature signature = proceedingJoinPoint.getSignature();
            if (!(signature instanceof MethodSignature)) {
                throw new AnnotationException("CheckLogin 注解只能用于方法上");
            }
            MethodSignature methodSignature = (MethodSignature) signature;
            //获取当前方法
            Method method = methodSignature.getMethod();
            //检测该当前是否获取到指定注解
            CheckLogin annotation = method.getAnnotation(CheckLogin.class);
            if (annotation == null) {
                return;
            }
            //如果当前没有登陆，则跳转到登陆页
            Context applicationContext = LoginAssistant.getInstance().getApplicationContext();
            if (iLogin.isLogin(applicationContext)) {
                toDetailBody(detailUtils, context, detailUrl, proceedingJoinPoint);
            } else {
                iLogin.login(applicationContext);
            }
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }


    /**
     * An empty URL skips parsing; otherwise it must contain '?', and the last ticket pair wins.
     * Each extra falls back to the other value: with no ticket in the URL and name X, both the
     * ticket and name extras are X.
     */
    private static final void toBusinessDetailBody(final DetailUtils detailUtils, Context context, String detailUrl, String name, JoinPoint joinPoint) {
        String ticket = "";
        if (!TextUtils.isEmpty(detailUrl)) {
            String[] split = detailUrl.split("[?]")[1].split("[&]");
            String id = "";
            String src = "";
            for (String str : split) {
                String[] type = str.split("[=]", -1);
                if ("ticket".equals(type[0])) {
                    ticket = type[1];
                }
                if ("id".equals(type[0])) {
                    id = type[1];
                }
                if ("src".equals(type[0])) {
                    src = type[1];
                }
            }
        }
        Intent intent = new Intent(context, BusinessActivity.class);
        intent.putExtra("ticket", TextUtils.isEmpty(ticket) ? name : ticket);
        intent.putExtra("name", TextUtils.isEmpty(name) ? ticket : name);
        context.startActivity(intent);
    }

    /**
     * An empty URL opens nothing; any other URL must contain '?', because the query is parsed
     * before routing.
     */
    private static final void toDetailBody(final DetailUtils detailUtils, Context context, String detailUrl, JoinPoint joinPoint) {
        if (TextUtils.isEmpty(detailUrl)) {
            return;
        }

        String[] split = detailUrl.split("[?]")[1].split("[&]");
        String ticket = "";
        String id = "";
        String src = "";
        for (String str : split) {
            String[] type = str.split("[=]", -1);
            if ("ticket".equals(type[0])) {
                ticket = type[1];
            }
            if ("id".equals(type[0])) {
                id = type[1];
            }
            if ("src".equals(type[0])) {
                src = type[1];
            }
        }

        Intent intent = null;
        // Routing is by substring, checked in order detailcom, detailorg, detailperson, and the
        // first match wins. Project and organization screens get the whole URL, the person screen
        // only the ticket; with no match nothing starts.
        if (detailUrl.contains("detailcom")) {
            intent = new Intent(context, ProjectDetailActivity.class);
            intent.putExtra("detail", detailUrl);
        } else if (detailUrl.contains("detailorg")) {
            intent = new Intent(context, OrganizationDetailActivity.class);
            intent.putExtra("detail", detailUrl);
        } else if (detailUrl.contains("detailperson")) {
            intent = new Intent(context, PersonDetailActivity.class);
            intent.putExtra("intent_detail_person_ticket", ticket);
        }
        if (intent == null) {
            return;
        }
        context.startActivity(intent);
    }
}
