package com.brisatia.qmppro.common.bean.response;

import com.brisatia.qmppro.common.bean.dynamics.DynamicsItemBean;

// One dynamics item; the screen hands it to DynamicsViewUtils as a DynamicsItemBean.
public class ActivityDetailInfoResponseBean extends DynamicsItemBean {
}
