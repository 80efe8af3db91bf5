package com.brisatia.qmppro.ui.nodesearch;

import java.io.Serializable;

/**
 * A project, agency, person or industry related to a dynamic, picked in the node search or handed
 * in by a detail screen. Industries carry only their text.
 */
public class NodeBean implements Serializable {

    /**
     * What the node stands for.
     */
    public enum NodeType {
        NODE_TYPE_PROJECT,
        NODE_TYPE_AGENCY,
        NODE_TYPE_PERSON,
        NODE_TYPE_HANGYE
    }

    private NodeType nodeType;
    private String text;
    private String icon;
    private String ticket;
    private String detail;
    /**
     * Set for a node that a detail screen preselects.
     */
    private boolean selected;

    public NodeType getNodeType() {
        return nodeType;
    }

    public void setNodeType(NodeType nodeType) {
        this.nodeType = nodeType;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getTicket() {
        return ticket;
    }

    public void setTicket(String ticket) {
        this.ticket = ticket;
    }

    public String getDetail() {
        return detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
