/*
 * Empty base type that BpMineBean and BpReceiveBean extend; it declares no fields or methods.
 */
package com.brisatia.qmppro.ui.bp.bean;

public class BpBean {

}
