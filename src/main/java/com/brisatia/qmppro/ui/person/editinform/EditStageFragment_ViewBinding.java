/*
 * Connects EditStageFragment's @BindView fields to the views of its inflated layout and clears
 * them again on unbind.
 */
package com.brisatia.qmppro.ui.person.editinform;

import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditStageFragment_ViewBinding implements Unbinder {
  private EditStageFragment target;

  /**
   * Each lookup finds the view by id and casts it to the field's type; ButterKnife's required
   * lookup throws, naming the quoted field, if the id is missing from the layout.
   */
  public EditStageFragment_ViewBinding(EditStageFragment target, View source) {
    this.target = target;

    target.tagContent = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag, "field 'tagContent'", LinearLayout.class);
    target.tagChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content1, "field 'tagChoosed'", GridView.class);
    target.tagUnChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_content2, "field 'tagUnChoosed'", GridView.class);
    target.tagNoChoosed = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_nochoose, "field 'tagNoChoosed'", TextView.class);
    target.tagText = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_text, "field 'tagText'", TextView.class);
    target.tagChoosedAll = Utils.findRequiredViewAsType(source, R.id.edit_inform_tag_choose_all, "field 'tagChoosedAll'", TextView.class);
  }

  @Override
  public void unbind() {
    EditStageFragment target = this.target;
    // A second unbind throws because target was nulled on the first; the fragment's fields are
    // then nulled so it no longer holds views of a discarded layout.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tagContent = null;
    target.tagChoosed = null;
    target.tagUnChoosed = null;
    target.tagNoChoosed = null;
    target.tagText = null;
    target.tagChoosedAll = null;
  }
}
