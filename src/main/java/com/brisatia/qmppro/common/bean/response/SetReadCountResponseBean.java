package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

//设置阅读次数
public class SetReadCountResponseBean implements Serializable {

}
