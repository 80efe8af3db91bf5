/*
 * Loads a tag's subtree from the Tag/showTagLevel endpoint and flattens it into the adapter list
 * as a root row at level 0 followed by its direct children at level 1. Expanding a row inserts its
 * children right after it through openOne, and collapsing removes the following deeper rows, so
 * the list stays a depth-first flattening of the open nodes. The adapter is created once and then
 * reused. Highlighting and the already-shown check compare chain or tag with the view's shown tag,
 * depending on isChain.
 */
package com.brisatia.qmppro.ui.atlas.new_altas;

import android.text.TextUtils;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.AtlasNewRequestBean;
import com.brisatia.qmppro.common.bean.response.AtlasNewResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;
import com.brisatia.qmppro.ui.atlas.detail.AtlasDetailActivity;

import java.util.ArrayList;
import java.util.List;

public class AtlasNewPresenterImp extends BasePresenterImpl implements AtlasNewContract.Presenter {
    AtlasNewContract.View view;
    AtlasNewRequestBean requestBean;
    AtlasNewResponseBean data;
    AtlasNewAdapter adapter;
    /**
     * Both values are saved per request, and isChain also decides which field the checked and
     * already-shown comparisons use.
     */
    String tag = "";
    boolean isChain = false;

    public AtlasNewPresenterImp(AtlasNewContract.View view) {
        this.view = view;
        this.view.setPresenter(this);
    }

    @Override
    public void getData(String mTag,boolean isChain) {
        // start
        this.tag = mTag;
        this.isChain = isChain;
        requestBean = new AtlasNewRequestBean();
        // The value goes out either as the chain or as the tag, never both.
        if (isChain){
            requestBean.setChain(mTag);
        }else {
            requestBean.setTag(mTag);
        }
        // Failures keep whatever the list showed before, or the empty view if no adapter exists
        // yet.
        RequestManager.getInstance().post("Tag/showTagLevel", requestBean, new ResponseManager.ResponseListener<AtlasNewResponseBean>(view.toString()) {
            // success
            @Override
            public void onSuccess(AtlasNewResponseBean data) {
                // A new response replaces the old one, and the list is rebuilt from scratch, so
                // any expanded rows collapse back to the root and its children.
                AtlasNewPresenterImp.this.data = data;
                initAdapter();
                initData();
            }

            @Override
            public void onFailed(String msg) {
                if (adapter==null){
                    initAdapter();
                    // This runs only before any response has arrived, so data is still null and
                    // initData sets an empty list, which shows the empty view.
                    initData();
                }
            }
        });

    }

    // create Data
    private void initData() {
        List<AtlasNewResponseBean> origin = new ArrayList<>();
        if (data==null){
            adapter.setNewData(origin);
            return;
        }

        // get ConstantTag
        AtlasNewResponseBean constant = new AtlasNewResponseBean();
        constant.setCount(data.getCount());
        constant.setLevel(0);
        constant.setTag(data.getTag());
        boolean isChecked = false;
        // get isChecked
        if (isChain){
            isChecked = TextUtils.equals(data.getChain(), view.getShowTag());
        }else {
            isChecked = TextUtils.equals(data.getTag(), view.getShowTag());
        }
        constant.setChecked(isChecked);
        constant.setOpen(true);
        constant.setParent(null);
        // constant is last - always false
        constant.setEnd(false);
        constant.setChain(data.getChain());
        constant.setChildCount(data.getList().size());
        origin.add(constant);

        // Position 1 puts the children right after the root, and openOne marks the row before
        // them, the root, as open.
        openOne(origin,1,data);
        adapter.setNewData(origin);

    }

    private void initAdapter() {
        // Later responses reuse the same adapter and click listener.
        if (adapter!=null){
            return;
        }
        adapter = new AtlasNewAdapter(R.layout.layout_adapter_atlas_new);
        adapter.setEmptyView(R.layout.layout_no_value,view.getRecyclerView());
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // operation onClick
                if (view.getId()==R.id.iv_operation_atlas_new){
                    // get Data & position
                    AtlasNewResponseBean source= (AtlasNewResponseBean) adapter.getData().get(position);
                    // judge operation
                    if (source.isOpen()){
                        // close Adapter
                        while (adapter.getData().size()-1>position){
                            // judge sub tag level
                            if (((AtlasNewResponseBean)adapter.getData().get(position+1)).getLevel()<=source.getLevel()){
                                break;
                            }

                            // Removing at position+1 pulls the next row into that slot, e.g. with
                            // levels [0,1,2,2,1], collapsing index 1 removes both level-2 rows,
                            // stops at the level-1 row and leaves [0,1,1].
                            adapter.getData().remove(position+1);
                        }

                        // close open -> parent
                        ((AtlasNewResponseBean)adapter.getData().get(position)).setOpen(false);
                        // Setting the same list again refreshes every row, including the toggled
                        // icon.
                        adapter.setNewData(adapter.getData());

                    }else {
                        // open sub child
                        openOne(adapter.getData(),position + 1,source);
                        // openOne has already inserted the children at position+1 and set this row
                        // open, and the refresh redraws them.
                        adapter.setNewData(adapter.getData());

                    }
                }else if (view.getId()==R.id.tv_tag_name_atlas_new){
                    // item onClick; 已经打开了同一个标签
                    if (TextUtils.equals(isChain ? ((AtlasNewResponseBean)adapter.getData().get(position)).getChain() : ((AtlasNewResponseBean)adapter.getData().get(position)).getTag(), AtlasNewPresenterImp.this.view.getShowTag())){
                        // Clicking the tag that is already shown does nothing.
                        return;
                    }
                    // The detail screen gets both chain and tag, whatever isChain is.
                    AtlasDetailActivity.toChain(view.getContext(),((AtlasNewResponseBean)adapter.getData().get(position)).getChain(),((AtlasNewResponseBean)adapter.getData().get(position)).getTag());
                }
            }
        });
        view.updateAdapter(adapter);
    }


    /**
     * @param adapter adapter's data
     * @param position position open adapters
     * @param data parent data
     */
    private void openOne(List<AtlasNewResponseBean> adapter, int position,
                         AtlasNewResponseBean data){
        // Builds one closed child row per entry of data's list, one level deeper, and keeps each
        // child's own list so it can be expanded later without a new request.
        List<AtlasNewResponseBean> sub = new ArrayList<>();
        // create child item
        if (data.getList()!=null&&data.getList().size()>0){
            for (int i = 0; i < data.getList().size(); i++) {
                AtlasNewResponseBean temp = new AtlasNewResponseBean();
                // child isChecked?
                boolean isChecked = false;
                if (isChain){
                    isChecked = TextUtils.equals(data.getList().get(i).getChain(), view.getShowTag());
                }else {
                    isChecked = TextUtils.equals(data.getList().get(i).getTag(), view.getShowTag());
                }
                temp.setCount(data.getList().get(i).getCount());
                temp.setLevel(data.getLevel()+1);
                temp.setTag(data.getList().get(i).getTag());
                temp.setOpen(false);
                temp.setParent(data.getTag());
                temp.setChecked(isChecked);
                // Each child's list is read directly with size(), so it is expected to be
                // non-null.
                temp.setChildCount(data.getList().get(i).getList().size());
                temp.setList(data.getList().get(i).getList());
                temp.setEnd(false);
                temp.setChain(data.getList().get(i).getChain());

                // Children draw guide lines from the parent's start up to the parent's level,
                // which is one less than their own and fits the adapter's array, e.g. a level-2
                // parent with start 0 gives level-3 children lines at indices 0 and 1.
                temp.setStartDrawLine(data.getStartDrawLine());
                temp.setEndDrawLine(data.getLevel());

                // end item for draw line
                if (i==data.getList().size()-1){
                    temp.setEnd(true);
                }
                // parent is end item
                if (data.isEnd()){
                    // does parent item's parent is constant
                    if (data.getParent().equals(this.data.getTag())){
                        // The parent is the last of its siblings, so no connector continues below
                        // it, and for a level-1 parent the range becomes [1,1), which draws
                        // nothing.
                        temp.setStartDrawLine(data.getLevel());
                    }else {
                        // For a deeper last parent the line in the parent's own column is dropped,
                        // e.g. level 2 with start 0 keeps only the line at 61dp.
                        temp.setEndDrawLine(data.getLevel()-1);
                    }
                }
                sub.add(temp);
            }
        }
        // Callers pass the opened row's index plus one, so the row just before the insert point is
        // the one marked open.
        adapter.get(position-1).setOpen(true);

        // The children go directly after the opened row, at the end of the list when that row is
        // last.
        if (position>=adapter.size()){
            // append at the end
            adapter.addAll(sub);
        }else {
            adapter.addAll(position,sub);
        }
    }
}
