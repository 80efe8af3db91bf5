package com.brisatia.qmppro.ui.report_local;

/**
 * A report file found on the device: its shown name, path, last change time (ms) and size as text.
 */
public class ReportLocalBean {
    private String name;
    private String path;
    private long time;
    private String size;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public long getTime() {
        return time;
    }

    public void setTime(long time) {
        this.time = time;
    }

    public String getSize() {
        return size;
    }

    public void setSize(String size) {
        this.size = size;
    }
}
