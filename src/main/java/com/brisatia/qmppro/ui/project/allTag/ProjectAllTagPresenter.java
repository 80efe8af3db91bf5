/*
 * Loads a product's tag groups for one ticket and sends tag like changes to the server. getData
 * shows progress, posts Tag/getProductTagInfo, and passes the result to the view. Its reduceData
 * reshapes the parsed bean in place. likeTag posts Tag/updateTagLikeStatus and only calls back to
 * the view on failure, to undo the change TagRender already made.
 */
package com.brisatia.qmppro.ui.project.allTag;

import android.text.TextUtils;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.response.JustSuccessResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.RequestParams;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.HashMap;

public class ProjectAllTagPresenter extends BasePresenterImpl implements ProjectAllTagContract.Presenter {
    ProjectAllTagContract.View view;
    /**
     * The "" default is replaced by the constructor argument, which is null when the launch Intent
     * had no ticket extra.
     */
    String ticket = "";

    public ProjectAllTagPresenter(ProjectAllTagContract.View view, String ticket) {
        this.view = view;
        this.ticket = ticket;
    }

    @Override
    public void getData() {
        // The progress shown here is hidden in both onSuccess and onFailed.
        AppEventBus.showProgress();

        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);

        RequestManager.getInstance().post("Tag/getProductTagInfo", params, new ResponseManager.ResponseListener<ProjectAllTagBean>(view.toString()) {
            @Override
            public void onSuccess(ProjectAllTagBean data) {
                AppEventBus.hideProgress();

                ProjectAllTagPresenter.this.view.setData(data);
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }

            @Override
            public void reduceData(ProjectAllTagBean data) {
                // After the base handling, this drops unusable groups and moves three named groups
                // to the front.
                super.reduceData(data);
                if (data == null || data.getList() == null || data.getList().size() == 0) {
                    return;
                }
                ProjectAllTagBean.ListBeanX listTitle1 = null;
                ProjectAllTagBean.ListBeanX listTitle2 = null;
                ProjectAllTagBean.ListBeanX listTitle3 = null;
                // 去掉空分组，并把“大领域”“图谱”“主营业务”取出，稍后按顺序放到最前面
                for (int i = data.getList().size() - 1; i >= 0; i--) {
                    // The list is walked from the end so that remove(i) never shifts entries not
                    // yet visited. A group is dropped when it is null, its tag is empty, or its
                    // tag list is null or empty.
                    if (data.getList().get(i) == null || TextUtils.isEmpty(data.getList().get(i).getTag()) || data.getList().get(i).getList() == null || data.getList().get(i).getList().size() == 0) {
                        data.getList().remove(i);
                        continue;
                    }
                    // If one of these names appears twice, both groups are removed, but only the
                    // one nearer the front survives, because the backward walk assigns it last.
                    if ("大领域".equals(data.getList().get(i).getTag())) {
                        listTitle2 = data.getList().get(i);
                        data.getList().remove(i);
                    } else if ("图谱".equals(data.getList().get(i).getTag())) {
                        listTitle3 = data.getList().get(i);
                        data.getList().remove(i);
                    } else if ("主营业务".equals(data.getList().get(i).getTag())) {
                        listTitle1 = data.getList().get(i);
                        data.getList().remove(i);
                    }
                }

                // Each group is inserted at index 0, so the final order is "大领域", then "图谱", then
                // "主营业务", then the remaining groups in their original order.
                if (listTitle1 != null) {
                    for (int i = 0; i < listTitle1.getList().size(); i++) {
                        // Only these groups get hasLike true, which shows TagRender's like button,
                        // and backgroundId 0, which gives the radius background. Tags in other
                        // groups keep their parsed values.
                        listTitle1.getList().get(i).setHasLike(true);
                        listTitle1.getList().get(i).setBackgroundId(0);
                    }
                    data.getList().add(0, listTitle1);
                }

                if (listTitle3 != null) {
                    for (int i = 0; i < listTitle3.getList().size(); i++) {
                        listTitle3.getList().get(i).setHasLike(true);
                        listTitle3.getList().get(i).setBackgroundId(0);
                    }
                    data.getList().add(0, listTitle3);
                }

                if (listTitle2 != null) {
                    for (int i = 0; i < listTitle2.getList().size(); i++) {
                        listTitle2.getList().get(i).setHasLike(true);
                        listTitle2.getList().get(i).setBackgroundId(0);
                    }
                    data.getList().add(0, listTitle2);
                }
            }
        });
    }

    @Override
    public void likeTag(int i, String s, String s1) {
        HashMap<String, Object> params = RequestParams.getInstance().getParams();
        params.put("ticket", ticket);
        params.put("tag_id", s);
        params.put("like_status", s1);

        RequestManager.getInstance().post("Tag/updateTagLikeStatus", params, new ResponseManager.ResponseListener<JustSuccessResponseBean>(view.toString()) {
            // On failure the opposite status is sent back. For example, s1 "1" calls likeResult(i,
            // "0"), which also lowers the shown count by one.
            @Override
            public void onFailed(String message) {
                /** 失败之后就修改成他原来的就好 */
                ProjectAllTagPresenter.this.view.likeResult(i, s1.equals("1") ? "0" : "1");
            }

            // Nothing is needed on success because the row already shows the new state.
            @Override
            public void onSuccess(JustSuccessResponseBean data) {

            }
        });
    }
}
