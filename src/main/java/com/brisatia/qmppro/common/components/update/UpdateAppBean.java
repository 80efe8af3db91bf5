package com.brisatia.qmppro.common.components.update;

import java.io.Serializable;

/**
 * An available app update: the APK's url and MD5, the new version and its notes, whether the
 * update is forced (constraint), and the folder the APK is downloaded to.
 */
public class UpdateAppBean implements Serializable {
    private String apkFileUrl;
    private boolean constraint;
    private String newVersion;
    private String content;
    private String targetPath;
    private String newMd5;

    public String getApkFileUrl() {
        return apkFileUrl;
    }

    public void setApkFileUrl(String apkFileUrl) {
        this.apkFileUrl = apkFileUrl;
    }

    public boolean isConstraint() {
        return constraint;
    }

    public void setConstraint(boolean constraint) {
        this.constraint = constraint;
    }

    public String getNewVersion() {
        return newVersion;
    }

    public void setNewVersion(String newVersion) {
        this.newVersion = newVersion;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getTargetPath() {
        return targetPath;
    }

    public void setTargetPath(String targetPath) {
        this.targetPath = targetPath;
    }

    public String getNewMd5() {
        return newMd5;
    }

    public void setNewMd5(String newMd5) {
        this.newMd5 = newMd5;
    }
}
