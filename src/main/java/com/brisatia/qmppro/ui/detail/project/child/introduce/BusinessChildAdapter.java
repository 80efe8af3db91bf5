/*
 * Binds one of five kinds of company registration records into list rows, with the kind fixed by
 * the type string given at construction. That string picks both the row layout in getItemLayoutId
 * and the binding branch in convert. Every item in the list must therefore be the
 * RegisterShareholdersBean, RegisterInvestmentBean, RegisterPeoplesBean, RegisterIcpBean or
 * RegisterChangeBean that matches it, or the cast in convert throws ClassCastException.
 * getItemCount caps the visible rows at closedCount while closed is set, and updateClosed flips
 * that flag and redraws, so a caller can expand or collapse the list.
 */
package com.brisatia.qmppro.ui.detail.project.child.introduce;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.BusinessRegisterResponseBean;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.common.utils.RegexUtils;
import com.brisatia.qmppro.common.utils.TextColorUtils;

import java.util.List;

public class BusinessChildAdapter extends CommonBaseAdapter {

    /**
     * Accepted values for type; any other value makes getItemLayoutId return 0 and convert bind
     * nothing.
     */
    public static final String CHILD_PARTNER = "product_partner";
    public static final String CHILD_INVEST = "product_invest";
    public static final String CHILD_MEMBER = "product_member";
    public static final String CHILD_ICP = "product_icp";
    public static final String CHILD_CHANGE = "product_change";

    private String type;
    /**
     * Starts true, so a list longer than closedCount first appears collapsed.
     */
    private boolean closed = true;
    /**
     * Row cap that getItemCount applies only while closed is true.
     */
    private int closedCount = 3;
    private Context context;

    /**
     * type must not be null, since both switches on it would throw NullPointerException; it should
     * be one of the CHILD_ constants.
     */
    public BusinessChildAdapter(Context context, List mData, boolean hasMoreData, String type) {
        super(context, mData, hasMoreData);
        this.type = type;
        this.context = context;
    }

    public boolean getClosed() {
        return closed;
    }

    /**
     * notifyDataSetChanged is needed because the flip changes what getItemCount reports, and the
     * list must re-query it to add or drop the hidden rows.
     */
    public void updateClosed() {
        this.closed = !this.closed;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(ViewHolder viewHolder, Object item, int position) {
        switch (type) {
            case CHILD_PARTNER:
                BusinessRegisterResponseBean.RegisterShareholdersBean shareholdersBean = (BusinessRegisterResponseBean.RegisterShareholdersBean) item;
                // The icon source depends on which name is present, checked in this order: agency
                // name uses the agency icon, then product uses getIcon, then person name uses the
                // person icon, and with none of them the bundled default_partner image is loaded.
                if (!TextUtils.isEmpty(shareholdersBean.getAgencyName())) {
                    GlideUtils.getGlideUtils().defaultImage(shareholdersBean.getAgencyIcon(), (ImageView) viewHolder.getView(R.id.partner_icon));
                } else if (!TextUtils.isEmpty(shareholdersBean.getProduct())) {
                    GlideUtils.getGlideUtils().defaultImage(shareholdersBean.getIcon(), (ImageView) viewHolder.getView(R.id.partner_icon));
                } else if (!TextUtils.isEmpty(shareholdersBean.getPersonName())) {
                    GlideUtils.getGlideUtils().defaultImage(shareholdersBean.getPersonIcon(), (ImageView) viewHolder.getView(R.id.partner_icon));
                } else {
                    GlideUtils.getGlideUtils().defaultImage(R.mipmap.default_partner, (ImageView) viewHolder.getView(R.id.partner_icon));
                }
                ((TextView) viewHolder.getView(R.id.partner_name)).setText(shareholdersBean.getGdName());
                break;
            case CHILD_INVEST:
                BusinessRegisterResponseBean.RegisterInvestmentBean investmentBean = (BusinessRegisterResponseBean.RegisterInvestmentBean) item;
                GlideUtils.getGlideUtils().defaultImage(investmentBean.getIcon(), (ImageView) viewHolder.getView(R.id.invest_icon));
                ((TextView) viewHolder.getView(R.id.invest_name)).setText(investmentBean.getTzName());
                break;
            case CHILD_MEMBER:
                BusinessRegisterResponseBean.RegisterPeoplesBean peoplesBean = (BusinessRegisterResponseBean.RegisterPeoplesBean) item;
                // name must be non-empty, because its first character becomes the text of
                // member_icon; an empty string makes substring(0, 1) throw
                // StringIndexOutOfBoundsException, and null throws NullPointerException.
                String name = peoplesBean.getName();
                // The background drawable id is fetched from TextColorUtils on every bind, so a
                // recycled row has it set again each time.
                viewHolder.getView(R.id.member_icon).setBackground(context.getResources().getDrawable(TextColorUtils.getTextColorUtils().getRectColor()));
                ((TextView) viewHolder.getView(R.id.member_icon)).setText(name.substring(0, 1));
                ((TextView) viewHolder.getView(R.id.member_name)).setText(name);
                ((TextView) viewHolder.getView(R.id.member_job)).setText(peoplesBean.getZhiwu());
                break;
            case CHILD_ICP:
                BusinessRegisterResponseBean.RegisterIcpBean icpBean = (BusinessRegisterResponseBean.RegisterIcpBean) item;
                ((TextView) viewHolder.getView(R.id.icp_name)).setText(icpBean.getWebName());
                ((TextView) viewHolder.getView(R.id.icp_site)).setText(icpBean.getWebSite());
                ((TextView) viewHolder.getView(R.id.icp_liscense)).setText(icpBean.getLiscense());
                break;
            case CHILD_CHANGE:
                BusinessRegisterResponseBean.RegisterChangeBean changeBean = (BusinessRegisterResponseBean.RegisterChangeBean) item;
                ((TextView) viewHolder.getView(R.id.change_name)).setText(RegexUtils.delHTMLTag(changeBean.getChangeName()));
                ((TextView) viewHolder.getView(R.id.change_time)).setText(RegexUtils.delHTMLTag(changeBean.getChangeTime()));
                ((TextView) viewHolder.getView(R.id.change_before)).setText(RegexUtils.delHTMLTag(changeBean.getChangeBefore()));
                ((TextView) viewHolder.getView(R.id.change_after)).setText(RegexUtils.delHTMLTag(changeBean.getChangeAfter()));
                break;
        }
    }


    @Override
    protected int getItemLayoutId() {
        switch (type) {
            case CHILD_PARTNER:
                return R.layout.company_background_partner_left;
            case CHILD_INVEST:
                return R.layout.company_background_invest_view;
            case CHILD_MEMBER:
                return R.layout.company_background_member_view;
            case CHILD_ICP:
                return R.layout.company_background_icp_view;
            case CHILD_CHANGE:
                return R.layout.company_background_change_view;
        }
        // Reached only when type matches none of the constants.
        return 0;
    }

    @Override
    public int getItemCount() {
        // Example: with 10 records and closed true, 10 > 3 gives 3 rows; after updateClosed,
        // closed is false and all 10 show; with 2 records the count stays 2 either way.
        int count = super.getItemCount();
        if (count > closedCount && closed) {
            return closedCount;
        }
        return super.getItemCount();
    }

}
