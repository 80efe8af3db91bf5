/*
 * Loads one of three person lists for the export screen, picked by the pageFrom key given at
 * construction: uploaded cards, entrusted contacts or exchanged friends. getCardList restarts at
 * page 1 with a keyword, and getCardListMore asks for the next page. Each success handler turns
 * the server records into CardExportBean rows and adds them to the shared cardExportBeanAll list,
 * which is cleared when curPage is 1. It then pushes the whole list to the view. Selected ids can
 * be deleted on the server for cards and contacts, and selected rows can be written into the
 * phone's contacts.
 */
package com.brisatia.qmppro.ui.card_detail.operation;

import android.text.TextUtils;
import android.widget.Toast;

import com.brisatia.qmppro.common.base.BasePresenterImpl;
import com.brisatia.qmppro.common.bean.request.CardListRequestBean;
import com.brisatia.qmppro.common.bean.request.ContactDeleteRequestBean;
import com.brisatia.qmppro.common.bean.request.DelComimgRequestBean;
import com.brisatia.qmppro.common.bean.request.FriendListRequestBean;
import com.brisatia.qmppro.common.bean.request.GetEntrustListRequestBean;
import com.brisatia.qmppro.common.bean.response.CardListResponseBean;
import com.brisatia.qmppro.common.bean.response.FriendListResponseBean;
import com.brisatia.qmppro.common.bean.response.GetEntrustListResponseBean;
import com.brisatia.qmppro.common.data.AppEventBus;
import com.brisatia.qmppro.common.utils.SocialUtils;
import com.brisatia.qmppro.net.RequestManager;
import com.brisatia.qmppro.net.ResponseManager;

import java.util.ArrayList;
import java.util.List;

public class CardExportPresenterImpl extends BasePresenterImpl implements CardExportContract.Presenter {
    private CardExportContract.View mView;
    /**
     * Source key compared in every switch. It must be non-null, because switching on a null String
     * throws NullPointerException. Keys other than the handled ones make the list and delete calls
     * do nothing.
     */
    private String pageFrom;
    private List<String> mIds = new ArrayList<>();
    /**
     * Shared by all three lists. getCardList sets it to 1 and getCardListMore pre-increments it.
     * The success handlers read it when the response arrives, not when the request was sent.
     */
    private int curPage = 0;//初始化页
    /**
     * The request beans are kept between calls. getCardListMore can then reuse the keyword and
     * page size from the last getCardList and change only the page.
     */
    private CardListRequestBean cardListRequestBean = new CardListRequestBean();//获取卡片的bean
    private GetEntrustListRequestBean mContactRequestBean = new GetEntrustListRequestBean();//获取委托人的bean
    private FriendListRequestBean friendListRequestBean=new FriendListRequestBean();
    /**
     * Rows gathered across pages. The same list object is handed to the view on every success.
     */
    List<CardExportBean> cardExportBeanAll = new ArrayList<>();

    public CardExportPresenterImpl(CardExportContract.View view,String pageFrom) {
        mView = view;
        mView.setPresenter(this);
        this.pageFrom = pageFrom;
    }

    @Override
    public void getCardList(String keyWord) {
        // A new search or refresh always restarts at page 1, so the response handler clears the
        // earlier rows. The page size of 20 is the same number the handlers use to detect the last
        // page.
        curPage = 1;
        switch (pageFrom) {
            case "card_export_from_upload":
                cardListRequestBean.setPage(String.valueOf(curPage));
                cardListRequestBean.setKeyword(keyWord);
                cardListRequestBean.setPageNum("20");
                cardLists(cardListRequestBean);
                break;
            case "card_export_from_contact":
                mContactRequestBean.setPage(String.valueOf(curPage));
                mContactRequestBean.setKeyword(keyWord);
                mContactRequestBean.setPageNum("20");
                getEntrustList(mContactRequestBean); //获取委托人列表
                break;
            case "card_export_from_exchange":
                friendListRequestBean.setPage(String.valueOf(curPage));
                friendListRequestBean.setKeyword(keyWord);
                friendListRequestBean.setPageNum("20");
                getFriendList(friendListRequestBean);
                break;
            default:
                break;

        }
    }

    @Override
    public void getCardListMore() {
        switch (pageFrom) {
            case "card_export_from_upload":
                // Pre-increment: after getCardList has loaded page 1, the first call asks for page
                // 2. The keyword and page size come from the previous getCardList on the same
                // bean.
                cardListRequestBean.setPage(String.valueOf(++curPage));
                cardLists(cardListRequestBean);
                break;
            case "card_export_from_contact":
                mContactRequestBean.setPage(String.valueOf(++curPage));
                getEntrustList(mContactRequestBean); //获取委托人列表
                break;
            case "card_export_from_exchange":
                friendListRequestBean.setPage(String.valueOf(++curPage));
                getFriendList(friendListRequestBean);
                break;
            default:
                break;
        }
    }

    /**
     * 获取卡片列表，下拉刷新，加载更多，搜索用的都一样
     */
    void cardLists(CardListRequestBean bean) {
        RequestManager.getInstance().post("Card/cardList", bean, new ResponseManager.ResponseListener<CardListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(CardListResponseBean bean) {
                // Only a first-page response replaces the rows; later pages append to them.
                if (curPage == 1) {
                    cardExportBeanAll.clear();
                }
                CardExportBean cardBean;
                // count arrives as a string and is parsed here; a non-numeric value makes
                // Integer.valueOf throw.
                if (Integer.valueOf(bean.getCount()) > 0) {
                    CardListResponseBean.ListBean cardListBean;
                    for (int i = 0; i < bean.getList().size(); i++) {
                        cardListBean = bean.getList().get(i);
                        // Card rows carry webUrl both as the first field and in the ninth
                        // position, have no product, and pass the back image URL last.
                        cardBean = new CardExportBean(cardListBean.getWebUrl(), cardListBean.getName(),
                                null, cardListBean.getZhiwu(), cardListBean.getPhone(),
                                cardListBean.getWechat(), cardListBean.getEmail(),
                                cardListBean.getCompany(), cardListBean.getWebUrl(), cardListBean.getCardId(),
                                cardListBean.getBackUrl());
                        cardExportBeanAll.add(cardBean);
                    }
                }
                // A page shorter than 20 rows is the last one. Example: page 1 returns 20 rows, so
                // no loadEnd. Page 2 returns 7, so the list holds 27 rows and loadEnd is called.
                if (bean.getList().size() < 20) {
                    mView.loadEnd();
                }
                // The empty view appears only when no page has produced any row. Otherwise the
                // full gathered list goes to the view.
                if (cardExportBeanAll.size() == 0) {
                    mView.showNoValueView();
                } else {
                    mView.getUploadSuccess(cardExportBeanAll);
                }
                // The refresh indicator is closed on both success and failure.
                mView.onRefreshClose();
            }

            @Override
            public void onFailed(String message) {
                // A failure shows the empty view even when rows from earlier pages are already in
                // the list.
                mView.showNoValueView();
                mView.onRefreshClose();
            }
        });
    }

    /**
     * 获取委托人列表
     */
    void getEntrustList(GetEntrustListRequestBean bean) {
        RequestManager.getInstance().post("Entrust/entrustList", bean, new ResponseManager.ResponseListener<GetEntrustListResponseBean>(mView.toString()) {
            @Override
            public void onSuccess(GetEntrustListResponseBean bean) {
                if (curPage == 1) {
                    cardExportBeanAll.clear();
                }
                CardExportBean cardBean;
                if (bean.getList().size() > 0) {
                    for (GetEntrustListResponseBean.ListBean listBean : bean.getList()) {
                        // Contact rows have empty image URLs and use the entrusted project as
                        // product, which exportToContact appends to the name.
                        cardBean = new CardExportBean("", listBean.getContacts(), listBean.getEntrustProject(),
                                listBean.getZhiwei(), listBean.getTelephone(), listBean.getWechat(),
                                listBean.getEmail(), listBean.getCompany(), listBean.getDetail(),
                                listBean.getPersonId(), "");
                        cardExportBeanAll.add(cardBean);
                    }
                }
                if (bean.getList().size() < 20) {
                    mView.loadEnd();
                }
                if (cardExportBeanAll.size() == 0) {
                    mView.showNoValueView();
                } else {
                    mView.getUploadSuccess(cardExportBeanAll);
                }
                mView.onRefreshClose();
            }

            @Override
            public void onFailed(String message) {
                mView.showNoValueView();
                mView.onRefreshClose();
            }
        });
    }

    /**
     * 获取交换人列表
     */
    void getFriendList(FriendListRequestBean bean){
        // This endpoint returns a bare array, not a count-and-list wrapper. The array's size alone
        // decides emptiness and the last page.
        RequestManager.getInstance().post("card/friendList",bean,new ResponseManager.ResponseListener<ArrayList<FriendListResponseBean>>(mView.toString()){
            @Override
            public void onSuccess(ArrayList<FriendListResponseBean> bean) {
                if (curPage == 1) {
                    cardExportBeanAll.clear();
                }
                CardExportBean cardBean;
                if (bean.size() > 0) {
                    for (FriendListResponseBean listBean : bean) {
                        // Friend rows use the nickname as name and carry no product or image URLs.
                        cardBean = new CardExportBean("", listBean.getNickname(), null,
                                listBean.getPosition(), listBean.getBindPhone(), listBean.getWechat(),
                                listBean.getEmail(), listBean.getCompany(), listBean.getDetail(),
                                listBean.getPersonId(), "");
                        cardExportBeanAll.add(cardBean);
                    }
                }
                if (bean.size() < 20) {
                    mView.loadEnd();
                }
                if (cardExportBeanAll.size() == 0) {
                    mView.showNoValueView();
                } else {
                    mView.getUploadSuccess(cardExportBeanAll);
                }
                mView.onRefreshClose();
            }
            @Override
            public void onFailed(String message) {
                mView.showNoValueView();
                mView.onRefreshClose();
            }
        });
    }

    @Override
    public void deleteComImg(List<String> mIds) {
        // The given list replaces the stored one, and deleteCard or deleteContact send it.
        // Exchange lists reach the default branch and send nothing; an empty list also sends
        // nothing.
        this.mIds = mIds;
        switch (pageFrom) {
            case "card_export_from_upload":
                if (this.mIds.size() > 0) {
                    AppEventBus.showProgress();
                    deleteCard();
                }
                break;
            case "card_export_from_contact":
                if (this.mIds.size() > 0) {
                    deleteContact();
                }
                break;
            default:
                break;
        }
    }

    private void deleteContact() {
        // Ids are joined with a trailing separator, so [3, 8] becomes "3|8|".
        StringBuilder sb = new StringBuilder();
        for (String id : mIds) {
            sb.append(id).append("|");
        }
        ContactDeleteRequestBean bean = new ContactDeleteRequestBean();
        bean.setIds(sb.toString());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("Entrust/deleteentrust", bean, new ResponseManager.ResponseListener<Object>(mView.toString()) {
            @Override
            public void onSuccess(Object bean) {
                // Progress is hidden on both outcomes; only success notifies the view.
                AppEventBus.hideProgress();
                mView.showDeleteSuccess();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }

    @Override
    public void exportContact(List<CardExportBean> list) {
        // An empty selection does nothing, not even the toast.
        if (list.size() > 0) {
            exportToContact(list);
        }
    }

    private void exportToContact(List<CardExportBean> list) {
        for (CardExportBean bean : list) {
            // One background thread per row writes the contact. The display name is name@product
            // when a product is present (name N with product P gives N@P), otherwise just the
            // name.
            new Thread(() -> SocialUtils.getSocialUtils().addContact(mView.getContext(), TextUtils.isEmpty(bean.getProduct()) ? bean.getName() : bean.getName() + "@" + bean.getProduct(), bean.getTelPhone(), bean.getMail())).start();
        }
        // The toast is shown right after the threads are started, without waiting for them.
        Toast.makeText(mView.getContext(), "导出完成", Toast.LENGTH_SHORT).show();
    }

    private void deleteCard() {
        // Same id format as deleteContact, sent in the id field of a different request bean.
        StringBuilder sb = new StringBuilder();
        for (String id : mIds) {
            sb.append(id).append("|");
        }
        DelComimgRequestBean bean = new DelComimgRequestBean();
        bean.setId(sb.toString());
        AppEventBus.showProgress();
        RequestManager.getInstance().post("card/deleteCard", bean, new ResponseManager.ResponseListener<Object>(mView.toString()) {
            @Override
            public void onSuccess(Object bean) {
                mView.showDeleteSuccess();
                AppEventBus.hideProgress();
            }

            @Override
            public void onFailed(String message) {
                AppEventBus.hideProgress();
            }
        });
    }
}
