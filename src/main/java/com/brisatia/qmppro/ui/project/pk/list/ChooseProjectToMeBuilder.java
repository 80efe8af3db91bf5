/*
 * Carries the initial list of project beans to ChooseProjectFragment, which copies it into its own
 * list in onActivityCreated. So the list must be set before the fragment's activity is created.
 */
package com.brisatia.qmppro.ui.project.pk.list;

import com.brisatia.qmppro.common.bean.response.CompetingInfoResponseBean;
import com.brisatia.qmppro.common.components.ui.CommonToMeBuilder;

import java.util.List;

public class ChooseProjectToMeBuilder extends CommonToMeBuilder{
    List<CompetingInfoResponseBean.ListBean> data;

    public List<CompetingInfoResponseBean.ListBean> getData() {
        return data;
    }

    public void setData(List<CompetingInfoResponseBean.ListBean> data) {
        this.data = data;
    }
}
