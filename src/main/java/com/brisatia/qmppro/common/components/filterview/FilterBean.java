package com.brisatia.qmppro.common.components.filterview;

/**
 * One section of a NewHideFilterView: its title and the SharedPreferences key (source name) of
 * its options. A section with a child section also names the key the child's options are saved
 * under (childName) and the key of the JSON object that maps each option to its child options
 * (childSource); the child section must be the next one.
 */
public class FilterBean {
    private String title;
    private String sourceName;
    private boolean hasChild;
    private String childName;
    private String childSource;

    public FilterBean(String title, String sourceName) {
        this.title = title;
        this.sourceName = sourceName;
    }

    public FilterBean(String title, String sourceName, boolean hasChild, String childName, String childSource) {
        this.title = title;
        this.sourceName = sourceName;
        this.hasChild = hasChild;
        this.childName = childName;
        this.childSource = childSource;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public boolean isHasChild() {
        return hasChild;
    }

    public void setHasChild(boolean hasChild) {
        this.hasChild = hasChild;
    }

    public String getChildName() {
        return childName;
    }

    public void setChildName(String childName) {
        this.childName = childName;
    }

    public String getChildSource() {
        return childSource;
    }

    public void setChildSource(String childSource) {
        this.childSource = childSource;
    }
}
