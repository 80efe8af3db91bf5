/*
 * Loads notes from PersonOperate/personNoteList twenty at a time into one growing list, which it
 * feeds to a NoteListAdapter created in the constructor. refresh clears the list and restarts at
 * page zero. getData requests the page in indexPage and advances it at once, and the callback uses
 * the advanced value to tell a first page from a later one. Every response resets the empty view
 * and tells the view whether more pages remain.
 */
package com.brisatia.qmppro.ui.notes;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.NotesListRequestBean;
import com.brisatia.qmppro.common.bean.response.NoteDataResponseBean;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class NoteListPresenterImpl extends BasePresenterImpl implements NoteContract.NoteListPresent {
    private NoteContract.NoteListView mView;
    private NoteListAdapter adapter;
    /**
     * The next page to request. It is post-incremented on send, so while page 0 is in flight it
     * already reads 1.
     */
    private int indexPage = 0;
    private List datas = new ArrayList();


    public NoteListPresenterImpl(NoteContract.NoteListView view) {
        mView = view;
        mView.setPresenter(this);
        adapter = new NoteListAdapter(view.getContext(), null, true);
        view.setAdapter(adapter);
    }

    @Override
    public void refresh() {
        datas.clear();
        indexPage = 0;
        getData();
    }

    @Override
    public void getData() {
        NotesListRequestBean bean = new NotesListRequestBean();
        bean.setNum(20);
        bean.setPage(indexPage++);
        bean.setAnonymousFlag("3");
        bean.setType("1");

        RequestManager.getInstance().post("PersonOperate/personNoteList", bean, new ResponseManager.ResponseListener<NoteDataResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(NoteDataResponseBean bean) {
                // Example: refresh sends page 0 and leaves indexPage at 1, so this branch replaces
                // the list; if the page holds 12 items, fewer than 20, load-more is switched off.
                if(indexPage == 1){
                    datas.clear();
                    if (bean.getList() != null) datas.addAll(bean.getList());
                    adapter.setNewData(datas);
                    if (datas == null || datas.size() < 20) {
                        mView.getFinish(false);
                    } else {
                        mView.getFinish(true);
                    }
                }else{
                    if (bean.getList() != null) datas.addAll(bean.getList());
                    adapter.setNewData(datas);
                    // a page shorter than the requested size means there is nothing more to load
                    if (bean.getList() == null || bean.getList().size() < 20) {
                        mView.getFinish(false);
                    } else {
                        mView.getFinish(true);
                    }
                }
                setEmptyView();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onFailed(String errMessage) {
                // A failure rolls indexPage back so the next load-more asks for the same page, and
                // it keeps load-more available.
                mView.getFinish(true);
                indexPage--;

                setEmptyView();
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void setEmptyView() {
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Inflates a new empty layout on each response and hands it to the adapter.
        View emptyView = LayoutInflater.from(mView.getContext()).inflate(R.layout.layout_no_value, null);
        emptyView.setLayoutParams(layoutParams);
        adapter.setEmptyView(emptyView);
    }
}
