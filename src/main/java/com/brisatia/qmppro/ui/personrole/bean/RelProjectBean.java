package com.brisatia.qmppro.ui.personrole.bean;

/**
 * The project related to a role row ("rel_project"); the app reads none of its fields.
 */
public class RelProjectBean {
}
