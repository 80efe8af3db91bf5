/*
 * Binds one project-file row: it shows the file name and, on tap, opens PdfActivity with the
 * file's URL and name as the "pdf_url" and "pdf_title" extras.
 */
package com.brisatia.qmppro.ui.agency.about_file;

import android.content.Intent;

import androidx.appcompat.widget.AppCompatTextView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.ResponseAboutFile;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.ui.pdf.PdfActivity;

public class AboutFileRender implements CommonHolderHelper.OnRenderListener<ResponseAboutFile.Data> {

    /**
     * Layout the adapter inflates for rows this render handles; it must contain
     * tv_name_about_file_render.
     */
    public static final int AboutFileRenderLayoutId = R.layout.about_file_render;

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, ResponseAboutFile.Data data) {
        AppCompatTextView textView = (AppCompatTextView) holder.getView(R.id.tv_name_about_file_render);
        textView.setText(data.getFile_name());
        // The listener is replaced on every bind, so a recycled holder opens the item bound now,
        // not an earlier one.
        holder.itemView.setOnClickListener(view -> {
            Intent intent = new Intent(holder.itemView.getContext(), PdfActivity.class);
            intent.putExtra("pdf_url", data.getFile_url());
            intent.putExtra("pdf_title", data.getFile_name());
            holder.itemView.getContext().startActivity(intent);
        });
    }
}
