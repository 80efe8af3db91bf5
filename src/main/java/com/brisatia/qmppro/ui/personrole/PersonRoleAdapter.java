/*
 * Renders each role entry as a company row. A row shows a one-character badge on a colored
 * background, the company name, a short status and the start date, plus investment ratio and
 * registered capital lines that are hidden when empty. The type string given at construction marks
 * which role list the adapter belongs to; the activity reads it through getType to pick the page,
 * while the row layout is the same for every type.
 */
package com.brisatia.qmppro.ui.personrole;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomTextView;
import com.brisatia.qmppro.common.utils.TextColorUtils;
import com.brisatia.qmppro.ui.personrole.bean.RoleBaseBean;

import java.util.List;

public class PersonRoleAdapter extends CommonBaseAdapter {
    /**
     * Tags compared in PersonRoleActivity.updateAdapter, where only the first three map to a page.
     */
    public static final String PERSON_ROLE_HOLDER = "person_role_holder";
    public static final String PERSON_ROLE_LEGAL = "person_role_legal";
    public static final String PERSON_ROLE_OFFICE = "person_role_office";
    public static final String PERSON_ROLE_BUSINESS = "person_role_business";
    private String type;
    public PersonRoleAdapter(Context context, List list, boolean isOpenLoadMore, String type) {
        super(context, list, isOpenLoadMore);
        this.type = type;
    }

    public String getType() {
        return type;
    }

    @Override
    protected int getItemLayoutId() {
        // Every branch returns the same layout, so the type never changes how rows look.
        switch (type) {
            case PERSON_ROLE_HOLDER:
            case PERSON_ROLE_LEGAL:
            case PERSON_ROLE_OFFICE:
            case PERSON_ROLE_BUSINESS:
                return R.layout.detail_business_relationship;
                default:return R.layout.detail_business_relationship;
        }
    }

    @Override
    protected void convert(ViewHolder helper, Object item, int position) {
        // Items must be RoleBaseBean; any other object in the list fails this cast.
        RoleBaseBean bean = (RoleBaseBean) item;
        TextView icon_tv = helper.getView(R.id.business_relation_tv_icon);
        String qyName = bean.getCompany();
        CustomTextView nameTv = helper.getView(R.id.business_relation_name);
        nameTv.setText(qyName);
        helper.getView(R.id.business_relation_iv_icon).setVisibility(View.GONE);

        // The badge shows the first character of the company name, or nothing if the name is null
        // or empty.
        icon_tv.setText(TextUtils.isEmpty(qyName) ? "" : qyName.substring(0,1));
        // TextColorUtils picks the background from the row position, so the color follows the
        // row's place in the list rather than the company.
        icon_tv.setBackground(ContextCompat.getDrawable(mContext, TextColorUtils.getTextColorUtils().getRectColor(position)));

        icon_tv.setVisibility(View.VISIBLE);
        // Status is cut to at most two characters: a four-character status shows its first two, a
        // two-character status is kept whole, and a null or empty status shows blank.
        String qyStatus = !TextUtils.isEmpty(bean.getQyStatus()) ? bean.getQyStatus().length() > 2 ? bean.getQyStatus().substring(0,2) : bean.getQyStatus() : "";
        ((TextView)helper.getView(R.id.business_relation_state)).setText(qyStatus);
        TextView percentTv = helper.getView(R.id.business_relation_percent);
        // Both branches set visibility explicitly because rows are reused; setting it only in one
        // branch would let a reused row keep the state and text of a previous item.
        if (!TextUtils.isEmpty(bean.getPercent())) {
            percentTv.setText("投资比例 " + bean.getPercent());
            percentTv.setVisibility(View.VISIBLE);
        }else {
            percentTv.setVisibility(View.GONE);
        }
        ((TextView)helper.getView(R.id.business_relation_date)).setText(TextUtils.isEmpty(bean.getQyStartDate()) ? "" : bean.getQyStartDate().replace("-","."));
        TextView qyZiBen_Tv = helper.getView(R.id.business_relation_capital);
        if(!TextUtils.isEmpty(bean.getQyZiben())){
            qyZiBen_Tv.setText("注册资本 " + bean.getQyZiben());
            qyZiBen_Tv.setVisibility(View.VISIBLE);
        }else {
            qyZiBen_Tv.setVisibility(View.GONE);
        }

    }
}
