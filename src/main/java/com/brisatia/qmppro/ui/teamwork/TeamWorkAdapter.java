/*
 * Renders each team collaboration item into a row showing a logo, the product name, a short person
 * label, the round, the creation time and a remark. Empty fields either fall back to "--" or hide
 * their view, and getName cuts names down to a label of at most two characters.
 */
package com.brisatia.qmppro.ui.teamwork;

import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.TeamWorkResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class TeamWorkAdapter extends BaseQuickAdapter<TeamWorkResponseBean.ListBean, CommonViewHolder> {
    public TeamWorkAdapter() {
        super(R.layout.layout_teamwork_adapter);
    }

    /**
     * Placeholder shown for a missing name or a missing creation time.
     */
    private final String autoName = "--";

    @Override
    protected void convert(CommonViewHolder helper, TeamWorkResponseBean.ListBean item) {
        AppCompatImageView logo = helper.getView(R.id.iv_logo_teamwork_adapter);
        AppCompatTextView tvProjectName = helper.getView(R.id.project_name_teamwork_adapter);
        AppCompatTextView tvPersonName = helper.getView(R.id.person_name_teamwork_adapter);
        AppCompatTextView tvLunci = helper.getView(R.id.lunci_teamwork_adapter);
        AppCompatTextView tvAddTime = helper.getView(R.id.add_time_teamwork_adapter);
        AppCompatTextView tvRemark = helper.getView(R.id.remark_teamwork_adapter);

        GlideUtils.getGlideUtils().cornersTransformation(item.getIcon(), logo);
        tvProjectName.setText(item.getProduct());
        tvPersonName.setText(getName(item.getName()));

        // Visibility and text both follow the round value, so an empty round hides the view.
        tvLunci.setVisibility(TextUtils.isEmpty(item.getLunci()) ? View.GONE : View.VISIBLE);
        tvLunci.setText(item.getLunci());
        if(TextUtils.isEmpty(item.getCreate_time())) {
            tvAddTime.setText(autoName);
        } else {
            tvAddTime.setText(DateUtils.formatPoint(item.getCreate_time()));
        }
        // A remark gets a label prefix; with no remark the text is empty and the view is hidden.
        String remark = TextUtils.isEmpty(item.getRemark()) ? "" : "备注：" + item.getRemark();
        tvRemark.setVisibility(TextUtils.isEmpty(remark) ? View.GONE : View.VISIBLE);
        tvRemark.setText(remark);
    }

    /**
     * Returns a label of at most two characters. Empty names become "--", names of two characters
     * or fewer stay as they are, and longer names lose their spaces. A name made only of Latin
     * letters keeps its first two ("Tom Lee" gives "To"); any other name keeps its last two ("王小明"
     * gives "小明").
     */
    private String getName(String name){
        if(TextUtils.isEmpty(name)){
            return autoName;
        }
        if(name.length() <= 2){
            return name;
        }
        String newName = name.replace(" ", "");
        // Checked again because removing spaces can shorten the name; for example, "A B" becomes
        // "AB".
        if(newName.length() <= 2){
            return newName;
        }
        Pattern pattern = Pattern.compile("^[A-Za-z]+$");
        Matcher matcher = pattern.matcher(newName);
        if(matcher.matches()){
            return newName.substring(0, 2);
        }
        return newName.substring(newName.length() - 2);
    }
}
