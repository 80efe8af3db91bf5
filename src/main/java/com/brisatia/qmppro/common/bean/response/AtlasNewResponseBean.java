/*
 * Gson target for a recursive reply in which each node carries tag, chain and count strings and a
 * "list" of child nodes of the same class. One parse therefore builds the whole tree to whatever
 * depth the JSON nests. The remaining fields start at Java defaults (null, 0, false) after parsing
 * unless the JSON carries keys with their exact names.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// One tag of the tree; the screen flattens the tree into rows of this same type.
public class AtlasNewResponseBean implements Serializable {
    @SerializedName("tag")
    private String mTag;
    @SerializedName("chain")
    private String mChain;
    @SerializedName("count")
    private String mCount;
    /**
     * Null at a leaf whose JSON has no "list" key, and empty when the key holds an empty array.
     * Tree walks must handle both cases.
     */
    @SerializedName("list")
    private List<AtlasNewResponseBean> mList;

    // Display state kept by the screen; not part of the reply.
    private String parent;
    /**
     * The int and boolean state fields start at 0 and false on each parsed node. Code that reads
     * level or isOpen before setting them sees those defaults, not any computed value.
     */
    private int level;
    private int childCount;
    private int startDrawLine;
    private int endDrawLine;
    private boolean isChecked;
    private boolean isOpen;
    private boolean isEnd;

    public String getTag() {
        return mTag;
    }

    public void setTag(String tag) {
        mTag = tag;
    }

    public String getChain() {
        return mChain;
    }

    public void setChain(String chain) {
        mChain = chain;
    }

    public String getCount() {
        return mCount;
    }

    public void setCount(String count) {
        mCount = count;
    }

    public List<AtlasNewResponseBean> getList() {
        return mList;
    }

    public void setList(List<AtlasNewResponseBean> list) {
        mList = list;
    }

    public String getParent() {
        return parent;
    }

    public void setParent(String parent) {
        this.parent = parent;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getChildCount() {
        return childCount;
    }

    public void setChildCount(int childCount) {
        this.childCount = childCount;
    }

    public int getStartDrawLine() {
        return startDrawLine;
    }

    public void setStartDrawLine(int startDrawLine) {
        this.startDrawLine = startDrawLine;
    }

    public int getEndDrawLine() {
        return endDrawLine;
    }

    public void setEndDrawLine(int endDrawLine) {
        this.endDrawLine = endDrawLine;
    }

    public boolean isChecked() {
        return isChecked;
    }

    public void setChecked(boolean checked) {
        isChecked = checked;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public boolean isEnd() {
        return isEnd;
    }

    public void setEnd(boolean end) {
        isEnd = end;
    }
}
