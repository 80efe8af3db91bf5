/*
 * Holds a single static entry point that takes a presenter and a company id; its body is empty.
 */
package com.brisatia.qmppro.common.utils;

import com.brisatia.qmppro.common.base.BasePresenter;





public class PrivateContractUtils {



    public static void showCanContract(final BasePresenter presenter, final String companyId) {
    }


}
