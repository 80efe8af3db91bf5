/*
 * Shows a preview of the item being forwarded and an edit box for the user's comment. Once its
 * view exists it hands its arguments to the presenter, which calls back the update methods to
 * reveal the description, link, image grid and related nodes; a section the presenter never
 * updates keeps the layout's default state. Tapping the link opens it in a web view, and
 * publishData passes the edit box text to the presenter.
 */
package com.brisatia.qmppro.ui.forward;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.flexbox.FlexboxLayout;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.bean.dynamics.RelationBean;
import com.brisatia.qmppro.ui.dynamics.adapter.DynamicsImageAdapter;
import com.brisatia.qmppro.ui.dynamics.utils.DynamicsViewUtils;
import com.brisatia.qmppro.ui.webview.WebViewActivity;

import java.util.List;

public class ForwardFragment
        extends BaseFragment
        implements ForwardContract.View{

    private ForwardContract.Presenter mPresenter;

    /**
     * Stays null until updateLinkView runs, so a link tap before then does nothing.
     */
    private String linkUrl;

    //center
    @BindView(R.id.dynamics_center)
    LinearLayout centerRoot;

    //center desc
    @BindView(R.id.dynamics_center_desc)
    TextView descTextView;

    //center image
    @BindView(R.id.dynamics_center_image)
    RecyclerView imageRecycler;

    //center node
    @BindView(R.id.dynamics_center_node)
    FlexboxLayout nodeGroup;

    //center link
    @BindView(R.id.link_ll)
    LinearLayout linkLl;

    @BindView(R.id.forward_edit)
    EditText mEditText;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_forward, container, false);
        // The Unbinder is kept in the inherited mUnbinder field.
        mUnbinder = ButterKnife.bind(this, view);
        return view;
    }

    /**
     * The bundle becomes the fragment arguments; onViewCreated calls requireArguments, which
     * throws if it was null.
     */
    public static ForwardFragment newInstance(Bundle bundle) {
        ForwardFragment fragment = new ForwardFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // mPresenter must already be set here, and the presenter reads the "forward_share_bean"
        // entry from these arguments.
        mPresenter.setArgs(requireArguments());
    }

    @Override
    protected BasePresenter getPresenter() {
        return mPresenter;
    }

    @Override
    public void setPresenter(ForwardContract.Presenter presenter) {
        mPresenter = presenter;
    }

    @Override
    public void updateDescView(String title) {
        descTextView.setText(title);
        descTextView.setVisibility(View.VISIBLE);
    }

    @Override
    public void updateLinkView(String linkImage, String linkContent, String linkUrl) {
        linkLl.setVisibility(View.VISIBLE);

        DynamicsViewUtils.setLinkView(linkLl, linkImage, linkContent);
        // Kept for onLinkClick to open in the web view.
        this.linkUrl = linkUrl;
    }

    @Override
    public void updateImageView(StaggeredGridLayoutManager layoutManager, DynamicsImageAdapter adapter) {
        // The layout manager and adapter are built by the presenter to suit the image count.
        imageRecycler.setLayoutManager(layoutManager);
        imageRecycler.setAdapter(adapter);
        imageRecycler.setVisibility(View.VISIBLE);
    }

    @OnClick(R.id.link_ll)
    void onLinkClick() {
        if (null != linkUrl) {
            Intent intent = new Intent(mActivity, WebViewActivity.class);
            intent.putExtra("url", linkUrl);
            startActivity(intent);
        }
    }

    public void publishData() {
        // Called from the activity's publish button; the text is sent as typed, even when empty.
        mPresenter.publishData(mEditText.getText().toString());
    }

    @Override
    public void updateNodeView(List<RelationBean> relationBeans) {
        if (relationBeans.size() > 0) {
            nodeGroup.setVisibility(View.VISIBLE);

            // Nodes are added only while the group is empty, so repeat calls do not add them
            // twice; the first list shown stays.
            if (nodeGroup.getChildCount() == 0) {
                for (RelationBean relationBean : relationBeans) {
                    nodeGroup.addView(DynamicsViewUtils.getRelationView(mActivity, relationBean));
                }
            }
        } else {
            // An empty list hides the node group.
            nodeGroup.setVisibility(View.GONE);
        }
    }
}
