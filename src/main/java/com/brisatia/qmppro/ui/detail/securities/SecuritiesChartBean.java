/*
 * Gson-mapped chart data point with title, value, unit and date. Each SerializedName key equals
 * its field name, and every field is a String, so numbers and dates arrive as text and are left to
 * the caller to parse.
 */
package com.brisatia.qmppro.ui.detail.securities;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SecuritiesChartBean implements Serializable {

    @SerializedName("title")
    private String title;
    @SerializedName("value")
    private String value;
    @SerializedName("unit")
    private String unit;
    @SerializedName("date")
    private String date;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getUnit() {
        return unit;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
