/*
 * Builds a project-type search row: the name becomes the title, financing the label and platform
 * the description, with the other text fields set to empty strings. It also carries a plate string
 * and a list of plate names, which only the setters fill.
 */
package com.brisatia.qmppro.common.bean.search;

import com.brisatia.qmppro.common.utils.Constants;

import java.util.List;

public class ProjectResultItem extends SearchResultItem {
    //plate板块
    private String plate;
    /**
     * Null until setPlate_name_all is called; the constructors never touch it.
     */
    private List<String> plate_name_all;
    public ProjectResultItem(String iconUrl, String name, String financing, String platform, String highLightString, String detail, String mMatchReason,String mticketId) {
        super(Constants.SearchType.SEARCH_PROJECT, iconUrl, name, "", financing, "", "", "", platform, highLightString, detail, mMatchReason,mticketId);
    }
    /**
     * Without a ticket id argument the ticket id stays null.
     */
    public ProjectResultItem(String iconUrl, String name, String financing, String platform, String highLightString, String detail, String mMatchReason) {
        super(Constants.SearchType.SEARCH_PROJECT, iconUrl, name, "", financing, "", "", "", platform, highLightString, detail, mMatchReason);
    }
    public String getPlate() {
        return plate;
    }
    public void setPlate(String plate) {
        this.plate = plate;
    }
    public List<String> getPlate_name_all() {
        return plate_name_all;
    }
    public void setPlate_name_all(List<String> plate_name_all) {
        this.plate_name_all = plate_name_all;
    }
}
