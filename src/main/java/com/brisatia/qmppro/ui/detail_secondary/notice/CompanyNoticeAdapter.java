/*
 * Binds each announcement to a list row showing its title, its publish date with dashes turned
 * into points, and either its file size or a downloaded label when a PDF for that item already
 * exists in the app's file directory.
 */
package com.brisatia.qmppro.ui.detail_secondary.notice;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ShowCompanyAnnouncementResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.FilesUtils;

import java.io.File;

public class CompanyNoticeAdapter extends BaseQuickAdapter<ShowCompanyAnnouncementResponseBean.ListBean, CommonViewHolder> {

    public CompanyNoticeAdapter() {
        super(R.layout.company_notice_item);
    }

    @Override
    protected void convert(CommonViewHolder viewHolder, ShowCompanyAnnouncementResponseBean.ListBean item) {
        viewHolder.setText(R.id.notice_name, item.getTitle());
        String pdfTitle = item.getTitle();
        String id = "pdf_id";
        // The local file name joins the file id, the literal "pdf_id" and the title, adding .pdf
        // unless it already ends with it; for example id 12 and title "Report" give
        // "12pdf_idReport.pdf".
        String pdfId = item.getFileid() + id + pdfTitle;
        String fileName = pdfId + (pdfId.endsWith(".pdf") ? "" : ".pdf");
        String filePath = new File(FilesUtils.getFileUtils().getFileFilesDir(mContext), fileName).getAbsolutePath();
        // The file check is repeated on every bind, so a notifyDataSetChanged after viewing a PDF
        // updates the label.
        if (FilesUtils.getFileUtils().fileIsExists(filePath)) {
            ((TextView) viewHolder.getView(R.id.notice_size)).setText("已下载");
        } else {
            ((TextView) viewHolder.getView(R.id.notice_size)).setText(item.getSize());
        }
        ((TextView) viewHolder.getView(R.id.notice_time)).setText(DateUtils.formatDashToPoint(item.getPublishDate()));
    }
}
