/*
 * Holds one id from a JSON response, read by Gson from the work_exp_id key and exposed through
 * getId and setId.
 */
package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

public class OperatePersonWorkExpResponseBean implements Serializable {

    String work_exp_id;

    public String getId() {
        return work_exp_id;
    }

    public void setId(String work_exp_id) {
        this.work_exp_id = work_exp_id;
    }
}
