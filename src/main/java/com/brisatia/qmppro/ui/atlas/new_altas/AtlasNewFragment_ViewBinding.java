/*
 * Butter Knife binding for the fragment: the constructor finds the recycler view by id and assigns
 * it to the target's field, and unbind clears it again.
 */
package com.brisatia.qmppro.ui.atlas.new_altas;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class AtlasNewFragment_ViewBinding implements Unbinder {
  private AtlasNewFragment target;

  public AtlasNewFragment_ViewBinding(AtlasNewFragment target, View source) {
    this.target = target;

    target.recycler_atlas_new = Utils.findRequiredViewAsType(source, R.id.recycler_atlas_new, "field 'recycler_atlas_new'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    AtlasNewFragment target = this.target;
    // The first unbind clears the target, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recycler_atlas_new = null;
  }
}
