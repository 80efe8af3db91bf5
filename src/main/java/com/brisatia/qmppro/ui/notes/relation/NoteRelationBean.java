package com.brisatia.qmppro.ui.notes.relation;

import java.io.Serializable;

/**
 * The project a note is written about: its name, icon and id, handed to the note editor as
 * "note_create_data".
 */
public class NoteRelationBean implements Serializable {
    private String project;
    private String icon;
    private String projectId;

    public NoteRelationBean(String project, String icon, String projectId) {
        this.project = project;
        this.icon = icon;
        this.projectId = projectId;
    }

    public String getProject() {
        return project;
    }

    public String getIcon() {
        return icon;
    }

    public String getProjectId() {
        return projectId;
    }
}
