/*
 * Binds one topic-discussion row into a recycler view holder: the poster's avatar and display
 * name, the time, the text, an image grid, and the comment and like counts. It also wires the
 * share, comment and like taps. The adapter calls onRender for each row. setShowOperation and
 * setListener configure the renderer for every row it draws, and the click lambdas capture the
 * row's bean and holder. Comment and like taps are passed to an OperationListener, so the screen
 * that owns the list does the actual request. The share tap opens a share screen itself and only
 * then tells the listener.
 */
package com.brisatia.qmppro.ui.main.topic;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonHolderHelper;
import com.brisatia.qmppro.common.components.ui.recyclerview.CommonRecyclerViewAdapter;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.DateUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.detail.person.PersonDetailActivity;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.main.topic.bean.TopicDiscussListBean;
import com.brisatia.qmppro.ui.share.DynamicsShareActivity;
import com.brisatia.qmppro.ui.share.DynamicsShareBean;

public class TopicDiscussListRender implements CommonHolderHelper.OnRenderListener<TopicDiscussListBean.ListBean> {
    /**
     * Read on every onRender call, so changing it only affects rows bound afterwards; when false
     * the whole operation group (share, comment, like) is hidden.
     */
    boolean showOperation = true;
    /**
     * Held as a field rather than a local so getUserName can read it; it always points at the name
     * view of the most recently rendered row, not at any particular one.
     */
    AppCompatTextView tv_name_topic_discuss_adapter;
    /**
     * May stay null; every click handler below returns early in that case, so the row still
     * renders without a listener.
     */
    OperationListener listener;

    public TopicDiscussListRender setShowOperation(boolean showOperation) {
        this.showOperation = showOperation;
        return this;
    }

    public TopicDiscussListRender setListener(OperationListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public void onRender(CommonRecyclerViewAdapter adapter, CommonViewHolder holder, TopicDiscussListBean.ListBean bean) {
        AppCompatImageView iv_head_topic_discuss_adapter = holder.getView(R.id.iv_head_topic_discuss_adapter);
        tv_name_topic_discuss_adapter = holder.getView(R.id.tv_name_topic_discuss_adapter);
        AppCompatTextView tv_time_topic_discuss_adapter = holder.getView(R.id.tv_time_topic_discuss_adapter);

        AppCompatTextView tv_content_topic_discuss_adapter = holder.getView(R.id.tv_content_topic_discuss_adapter);
        RecyclerView rv_content_topic_discuss_adapter = holder.getView(R.id.rv_content_topic_discuss_adapter);
        View v_send_topic_discuss_adapter = holder.getView(R.id.v_send_topic_discuss_adapter);
        AppCompatTextView tv_comment_topic_discuss_adapter = holder.getView(R.id.tv_comment_topic_discuss_adapter);
        View v_comment_topic_discuss_adapter = holder.getView(R.id.v_comment_topic_discuss_adapter);
        AppCompatTextView tv_zan_topic_discuss_adapter = holder.getView(R.id.tv_zan_topic_discuss_adapter);
        AppCompatImageView iv_zan_topic_discuss_adapter = holder.getView(R.id.iv_zan_topic_discuss_adapter);
        View v_zan_topic_discuss_adapter = holder.getView(R.id.v_zan_topic_discuss_adapter);
        Group group_topic_discuss = holder.getView(R.id.group_topic_discuss);

        if (showOperation) {
            group_topic_discuss.setVisibility(View.VISIBLE);
        } else {
            group_topic_discuss.setVisibility(View.GONE);
        }


        // Tapping the avatar opens a person page only for non-anonymous, non-robot posters; other
        // avatars get a listener that does nothing. getAnonymous and getNickname must be non-null,
        // because equals is called on them.
        GlideUtils.getGlideUtils().circleTransformation(bean.getIcon(), iv_head_topic_discuss_adapter);
        iv_head_topic_discuss_adapter.setOnClickListener(v -> {
            // Only named, non-robot users open a person detail page
            if (bean.getAnonymous().equals("0") && !bean.getNickname().equals("机器人")) {
                Intent intent = new Intent(holder.itemView.getContext(), PersonDetailActivity.class);
                intent.putExtra("detail", bean.getPerson_id());
                holder.itemView.getContext().startActivity(intent);
            }
        });
        // Name rules: not anonymous and robot shows the flower name; not anonymous otherwise shows
        // the nickname. Anonymous with degree "1" shows the flower name; any other degree shows
        // the company. For example, anonymous "1" with degree "2" and company "ACME" displays
        // "ACME".
        if (bean.getAnonymous().equals("0")) {
            if (bean.getNickname().equals("机器人")) {
                tv_name_topic_discuss_adapter.setText(bean.getFlower_name());
            } else {
                tv_name_topic_discuss_adapter.setText(bean.getNickname());
            }
        } else {
            if (bean.getAnonymous_degree().equals("1")) {
                tv_name_topic_discuss_adapter.setText(bean.getFlower_name());
            } else {
                // A missing company info object or an empty company string both fall back to a
                // fixed placeholder label.
                String company = bean.getCompany_info() != null && !TextUtils.isEmpty(bean.getCompany_info().getCompany()) ? bean.getCompany_info().getCompany() : "未知";
                tv_name_topic_discuss_adapter.setText(company);
            }
        }

        tv_time_topic_discuss_adapter.setText(DateUtils.formatHourOrYesterdayOrDate(bean.getCreate_time()));
        tv_content_topic_discuss_adapter.setText(bean.getContent());
        // Empty or null content collapses the text view, so rows with only images leave no blank
        // gap.
        tv_content_topic_discuss_adapter.setVisibility(TextUtils.isEmpty(bean.getContent()) ? View.GONE : View.VISIBLE);

        // The grid is shown only for a non-empty image list; otherwise it is hidden and no layout
        // manager or adapter is set on it.
        rv_content_topic_discuss_adapter.setVisibility(bean.getImage_list() != null && bean.getImage_list().size() > 0 ? View.VISIBLE : View.GONE);
        if (bean.getImage_list() != null && bean.getImage_list().size() > 0) {
            int size = bean.getImage_list().size();
            StaggeredGridLayoutManager sglm;
            // A single image gets a one-column grid so it can span the row; two or more use three
            // columns.
            if (size == 1) {
                sglm = new StaggeredGridLayoutManager(1, RecyclerView.VERTICAL);
            } else {
                sglm = new StaggeredGridLayoutManager(3, RecyclerView.VERTICAL);
                // With exactly four images, a null is inserted at index 2 of the bean's own list.
                // The grid then holds five entries, so the last two images begin the second row of
                // three.
                if (size == 4) {
                    bean.getImage_list().add(2, null);
                }
            }
            rv_content_topic_discuss_adapter.setLayoutManager(sglm);
            // A fresh image adapter is created and attached on every bind, so a recycled holder
            // never shows the previous row's images.
            DynamicsImageAdapter adapter1 = new DynamicsImageAdapter(holder.itemView.getContext(), null, false);
            rv_content_topic_discuss_adapter.setAdapter(adapter1);
            adapter1.setNewData(bean.getImage_list());
            adapter1.notifyDataSetChanged();
        }


        // An empty or "0" count is shown as blank text rather than a zero; the same rule applies
        // to likes below.
        tv_comment_topic_discuss_adapter.setText(TextUtils.isEmpty(bean.getComment_num()) || bean.getComment_num().equals("0") ? "" : bean.getComment_num());

        tv_zan_topic_discuss_adapter.setText(TextUtils.isEmpty(bean.getLike_count()) || bean.getLike_count().equals("0") ? "" : bean.getLike_count());
        // An empty or "0" like status means not liked and picks the outline icon; any other value
        // picks the filled one.
        iv_zan_topic_discuss_adapter.setImageResource(TextUtils.isEmpty(bean.getLike_status()) || bean.getLike_status().equals("0") ? R.drawable.flash_item_like : R.drawable.flash_item_liked);

        // Share builds a share bean from this row: content, post time and icon, plus the images
        // only when there are any. The share screen is started before the listener is checked, so
        // sharing works without a listener.
        v_send_topic_discuss_adapter.setOnClickListener(v -> {

            DynamicsShareBean bean1 = new DynamicsShareBean();
            bean1.setContent(bean.getContent());
            bean1.setTitle("");
            bean1.setTime(bean.getCreate_time());
            if(bean.getImage_list()!=null&&bean.getImage_list().size()>0){
                bean1.setImageBeans(bean.getImage_list());
            }
            bean1.setLinkImage(bean.getIcon());
            bean1.setLinkTitle(bean.getContent());

            Intent intent1 = new Intent(holder.itemView.getContext(), DynamicsShareActivity.class);
            intent1.putExtra("dynamics_share_bean", bean1);
            holder.itemView.getContext().startActivity(intent1);

            if (listener == null) return;
            // forward is reported with the row's ticket only after the share screen has been
            // launched.
            listener.forward(bean.getTicket());
        });
        v_comment_topic_discuss_adapter.setOnClickListener(v -> {
            if (listener == null) return;
            // The adapter position is read at tap time, not at bind time, so it stays correct if
            // rows have moved since binding.
            listener.comment(holder.getAdapterPosition());
        });
        v_zan_topic_discuss_adapter.setOnClickListener(v -> {
            if (listener == null) return;
            // The status sent is the state being requested: "1" when the row is not liked yet
            // (empty or "0"), "0" when it is. The icon is not changed here; it updates only when
            // the row is re-rendered.
            listener.zan(holder.getAdapterPosition(), bean.getTicket(), TextUtils.isEmpty(bean.getLike_status()) || bean.getLike_status().equals("0") ? "1" : "0");
        });
    }

    /**
     * Returns the name text of the last row rendered, or an empty string if onRender has not run
     * yet.
     */
    public String getUserName() {
        return tv_name_topic_discuss_adapter == null ? "" : tv_name_topic_discuss_adapter.getText().toString();
    }

    /**
     * Callbacks for row actions. comment and zan receive the adapter position; forward and zan
     * receive the row's ticket.
     */
    public interface OperationListener {
        void comment(int position);

        void forward(String ticket);

        void zan(int position, String ticket, String status);
    }
}
