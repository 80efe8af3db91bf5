/*
 * Groups the view and presenter interfaces for the note-linking search screen. One pair serves the
 * root screen's suggestion lookup, one the history pane and one the result pane's search and
 * paging. Each view receives its presenter through BaseView's setter. Each presenter reports back
 * only through its view's methods.
 */
package com.brisatia.qmppro.ui.notes.relation;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;

import java.util.List;

public class NoteRelationContract {

    /**
     * RelationView and RelationPresenter are package-private, so only classes in this package can
     * implement them.
     */
    interface RelationView extends BaseView<RelationPresenter> {
        /**
         * 联想词请求成功回调
         *
         * @param tipData 联想词数据
         */
        void onGetTipSuccess(List<String> tipData);
    }

    interface RelationPresenter extends BasePresenter {
        /**
         * 获取联想词
         *
         * @param keyword 搜索词
         */
        void getTipInfo(String keyword);
    }

    /**
     * Declares nothing beyond BaseView, so its presenter has no callbacks to report results
     * through.
     */
    public interface NoteHistoryView extends BaseView<NoteHistoryPresenter> {
    }

    public interface NoteHistoryPresenter extends BasePresenter {
        /**
         * 获取热搜数据
         */
        void getSearchHotWord();
    }

    /**
     * showLoading, loadingEnd and dismissLoading are separate hooks, and implementers decide how
     * they differ.
     */
    public interface NoteResultView extends BaseView<NoteResultPresenter> {
        /**
         * 展示加载等待动画
         */
        void showLoading();

        /**
         * 加载结束
         */
        void loadingEnd();

        /**
         * 搜索数据成功时回调
         *
         * @param data 搜索的数据
         */
        void showSearchDataSuccess(List<SearchResultItem> data);

        /**
         * 搜索值无结果时显示
         */
        void showNoValueView();

        /**
         * 隐藏加载
         */
        void dismissLoading();
    }

    /**
     * getSearchData starts a search and getMoreData pages further; both take the keyword, so the
     * presenter need not remember it.
     */
    public interface NoteResultPresenter extends BasePresenter {
        /**
         * 搜索数据
         *
         * @param keyword 搜索词
         */
        void getSearchData(String keyword);

        /**
         * 获取更多数据
         *
         * @param keyword 搜索词
         */
        void getMoreData(String keyword);
    }
}
