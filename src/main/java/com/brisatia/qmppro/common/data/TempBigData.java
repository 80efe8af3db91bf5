/*
 * Holds four mutable static lists of person detail items, each starting empty, that any code in
 * the process can fill and read. Nothing here clears or synchronizes them, so their contents last
 * until a caller replaces or empties them.
 */
package com.brisatia.qmppro.common.data;

import com.brisatia.qmppro.common.bean.response.PersonDetailResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonFacaseResponseBean;
import com.brisatia.qmppro.common.bean.response.PersonInvestInfoResponseBean;

import java.util.ArrayList;
import java.util.List;

public class TempBigData {
    public static List<PersonDetailResponseBean.ListBean.PersonNewsBean> personNews = new ArrayList<>();
    public static List<PersonInvestInfoResponseBean.ListBean.TzanliBean> personCases = new ArrayList<>();
    public static List<PersonFacaseResponseBean.ListBean> personServiceCases = new ArrayList<>();
    public static List<PersonDetailResponseBean.ListBean.WinExperienceBean> personWins = new ArrayList<>();
}
