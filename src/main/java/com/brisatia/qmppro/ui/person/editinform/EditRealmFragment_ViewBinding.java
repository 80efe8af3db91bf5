/*
 * Binds EditRealmFragment's five views from the inflated layout when ButterKnife.bind runs, and
 * clears them again on unbind. Each lookup is by id and checked against the field's type.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

/**
 * This is the Butter Knife binding for EditRealmFragment. It assigns the package-visible fields
 * directly.
 */
public class EditRealmFragment_ViewBinding implements Unbinder {
  private EditRealmFragment target;

  public EditRealmFragment_ViewBinding(EditRealmFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type, naming the field in the message.
    target.tagContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag, "field 'tagContent'", LinearLayout.class);
    target.tagChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content1, "field 'tagChoosed'", GridView.class);
    target.tagUnChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content2, "field 'tagUnChoosed'", GridView.class);
    target.tagNoChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_nochoose, "field 'tagNoChoosed'", TextView.class);
    target.tagChoosedAll = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_choose_all, "field 'tagChoosedAll'", TextView.class);
  }

  @Override
  public void unbind() {
    EditRealmFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.tagContent = null;
    target.tagChoosed = null;
    target.tagUnChoosed = null;
    target.tagNoChoosed = null;
    target.tagChoosedAll = null;
  }
}
