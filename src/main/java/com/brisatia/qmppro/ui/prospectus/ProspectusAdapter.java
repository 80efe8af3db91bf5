/*
 * Binds one report row of the prospectus list. The title gets a grey 14sp suffix that shows either
 * the downloaded label or the size, plus the report time. It also fills the industry tag (hidden
 * when empty), the listing place, a rounded logo and the product name. Click handling is set up by
 * the activity.
 */
package com.brisatia.qmppro.ui.prospectus;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ReportListResponseBean;
import com.brisatia.qmppro.common.utils.DensityUtils;
import com.brisatia.qmppro.common.utils.FilesUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.io.File;
import java.util.List;

public class ProspectusAdapter extends CommonBaseAdapter {

    public ProspectusAdapter(Context context, List data, boolean isShowLoading) {
        super(context, data, isShowLoading);
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int i) {
        ReportListResponseBean.ListBean listBean = (ReportListResponseBean.ListBean) o;
        TextView titleView = (TextView) holder.getView(R.id.prospectus_item_title);
        TextView linyuView = (TextView) holder.getView(R.id.prospectus_item_linyu);
        TextView bankuaiView = (TextView) holder.getView(R.id.prospectus_item_bankuai);
        ImageView logoView = (ImageView) holder.getView(R.id.prospectus_item_logo);
        TextView projectView = (TextView) holder.getView(R.id.prospectus_item_project);
        // A report counts as downloaded when a file named exactly after its title exists in the
        // app's files directory.
        String booksfilepath = FilesUtils.getFileUtils().getFileFilesDir(mContext);
        File nerFile = new File(booksfilepath,listBean.getTitle());
        boolean isExistIs = FilesUtils.getFileUtils().fileIsExists(nerFile.getAbsolutePath());
        String filesizeStr = "";
        // For example, title "ABC", size "3M" and report time "R" give "ABC(3M/R)". Once the file
        // exists, the size is replaced by the downloaded label.
        if(isExistIs){
            filesizeStr="(已下载/"+listBean.getReportTime()+")";
        }
        else {
            filesizeStr = "(" + listBean.getSize() + "/" + listBean.getReportTime() + ")";
        }
        SpannableString spannableString = new SpannableString(listBean.getTitle()+filesizeStr);
        // Both spans start at the title's length, so only the bracketed suffix is recoloured and
        // resized. In the "ABC(3M/R)" example that covers characters 3 to the end.
        spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(mContext, R.color.text_level_3)), listBean.getTitle().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(new AbsoluteSizeSpan(DensityUtils.sp2px(mContext, 14)), listBean.getTitle().length(), spannableString.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        titleView.setText(spannableString);
        // The industry tag is hidden, not left blank, so an empty tag takes no space in the row.
        if (!TextUtils.isEmpty(listBean.getHangye1())) {
            linyuView.setVisibility(View.VISIBLE);
            linyuView.setText(listBean.getHangye1());
        } else {
            linyuView.setVisibility(View.GONE);
        }
        bankuaiView.setText(listBean.getShangshididian());
        // The helper loads the icon URL into the logo with rounded corners.
        GlideUtils.getGlideUtils().cornersTransformation(listBean.getIcon(), logoView);
        projectView.setText(listBean.getProduct());
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.prospectus_item;
    }
}
