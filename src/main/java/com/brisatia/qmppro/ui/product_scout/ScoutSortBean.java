package com.brisatia.qmppro.ui.product_scout;

/**
 * One entry of a sort menu: its label and whether it is the chosen one.
 */
public class ScoutSortBean {
    private String name;
    private boolean selected;

    public ScoutSortBean(String name, boolean selected) {
        this.name = name;
        this.selected = selected;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
