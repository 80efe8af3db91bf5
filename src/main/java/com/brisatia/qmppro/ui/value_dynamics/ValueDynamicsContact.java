/*
 * Contract between the value-dynamics presenter and its view. The presenter takes a ticket and
 * loads the first or the next page. The view receives a replacing page through setData and an
 * appended page through update, and is told when refresh or load-more ends.
 */
package com.brisatia.qmppro.ui.value_dynamics;

import android.content.Context;

import com.brisatia.qmppro.common.base.BasePresenter;
import com.brisatia.qmppro.common.base.BaseView;

public interface ValueDynamicsContact {

    interface Presenter extends BasePresenter {

        void setTicket(String ticket);

        void getData();

        void getMoreData();

    }

    interface View extends BaseView<Presenter> {

        void update(ValueDynamicsBean valueDynamicsBean);

        void setData(ValueDynamicsBean valueDynamicsBean);

        void stopRefresh(boolean success);

        void stopLoadMore(boolean enable);

    }

    /**
     * Gives empty defaults so a subclass overrides only what it needs; setData still has to be
     * implemented.
     */
    abstract class OutView implements View {

        @Override
        public void setPresenter(Presenter presenter) {

        }

        @Override
        public void update(ValueDynamicsBean valueDynamicsBean) {

        }

        @Override
        public void stopRefresh(boolean success) {

        }

        @Override
        public void stopLoadMore(boolean enable) {

        }

        @Override
        public Context getContext() {
            // Returns null, so a subclass that needs a Context must override this.
            return null;
        }
    }

}
