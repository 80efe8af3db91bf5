/*
 * Fills each row of the visitor list from one entry: name, a label string built from the role
 * field, position text, a formatted time and a circle-cropped avatar. It also registers the
 * contact button so that taps on it reach the adapter's child click listener.
 */
package com.brisatia.qmppro.ui.visit_detail;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.VisitDetailPersonResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

public class VisitDetailAdapter extends BaseQuickAdapter<VisitDetailPersonResponseBean.ListBean, CommonViewHolder> {
    public VisitDetailAdapter() {
        super(R.layout.visit_detail_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, final VisitDetailPersonResponseBean.ListBean item) {
        //-----------------------根据角色拿到对应的tag--------------------
        String str = item.getRole();
        //分割
        String[] res = str.split("\\|");
        // The role field holds codes separated by a literal bar, and the regex escape is needed
        // because a bare bar means alternation. Each known code adds its label plus a space, and
        // unknown codes add nothing. For example "investor|cyz" yields two labels and a trailing
        // space, while "unknown" leaves the buffer empty.
        StringBuffer tag = new StringBuffer();
        if (res.length != 0) {
            for (String role : res) {
                switch (role) {
                    case "investor":
                        tag.append("投资人").append(" ");
                        break;
                    case "qkl":
                        tag.append("区块链").append(" ");
                        break;
                    case "media":
                        tag.append("媒体").append(" ");
                        break;
                    case "FA":
                        tag.append("FA").append(" ");
                        break;
                    case "executive":
                        tag.append("高管").append(" ");
                        break;
                    case "specialist":
                        tag.append("专家").append(" ");
                        break;
                    case "officer":
                        tag.append("政府官员").append(" ");
                        break;
                    case "cyz":
                        tag.append("创业者").append(" ");
                        break;
                }
            }
        }

        // The label view is visible only when at least one role matched; with no match it is set
        // to gone rather than left blank.
        helper.setText(R.id.visit_person_title, item.getNickname())
                .setText(R.id.visit_person_label, tag)
                .setGone(R.id.visit_person_label, !TextUtils.isEmpty(tag))
                .setText(R.id.visit_person_content, item.getZhiwu())
                .setText(R.id.visit_person_time, DateUtils.formatHourOrYesterdayOrDate(item.getCreateTime()))
                .addOnClickListener(R.id.visit_person_contract);
        ImageView icon = helper.getView(R.id.visit_person_icon);

        GlideUtils.getGlideUtils().circleTransformation(item.getIcon(), icon);


    }


}
