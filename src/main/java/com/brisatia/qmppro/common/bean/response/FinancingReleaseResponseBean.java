package com.brisatia.qmppro.common.bean.response;

import java.io.Serializable;

/**
 * 发布投资信息返回实体类
 */
public class FinancingReleaseResponseBean implements Serializable {
}
