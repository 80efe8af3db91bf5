/*
 * Binds an EditProductFragment to its layout: the constructor looks up each required view by id in
 * the source view, stores eight of them in the fragment's fields, and attaches debounced click
 * listeners that call the fragment's handlers. Seven clickable views are also kept here so unbind
 * can later detach their listeners. unbind clears the fragment's fields and these references, and
 * it can succeed only once per binding.
 */
package com.brisatia.qmppro.ui.edit_product;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;

public class EditProductFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which checks it to reject a second call.
   */
  private EditProductFragment target;

  /**
   * The click views are held only so unbind can remove their listeners; the web, hangye, word and
   * introduce rows are never stored in the fragment.
   */
  private View logoImgClickView;

  private View addAwardClickView;

  private View topAddAwardClickView;

  private View webClickView;

  private View hangyeClickView;

  private View wordClickView;

  private View introduceClickView;

  public EditProductFragment_ViewBinding(final EditProductFragment target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is absent from the layout, and the description string
    // names the field and method so the failure shows what needed the view.
    view = Utils.findRequiredView(source, R.id.edit_logo_img, "field 'logoIv' and method 'onLogoClick'");
    target.logoIv = Utils.castView(view, R.id.edit_logo_img, "field 'logoIv'", ImageView.class);
    logoImgClickView = view;
    // The debouncing listener ignores rapid repeat clicks, so a fast double tap on the logo
    // reaches onLogoClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onLogoClick();
      }
    });
    target.webTv = Utils.findRequiredViewAsType(source, R.id.edit_web_value, "field 'webTv'", TextView.class);
    target.wordValueTv = Utils.findRequiredViewAsType(source, R.id.edit_word_value, "field 'wordValueTv'", TextView.class);
    target.hangyeValueTv = Utils.findRequiredViewAsType(source, R.id.edit_hangye_value, "field 'hangyeValueTv'", TextView.class);
    target.introduceValueTv = Utils.findRequiredViewAsType(source, R.id.edit_introduce_value, "field 'introduceValueTv'", TextView.class);
    target.mRecyclerView = Utils.findRequiredViewAsType(source, R.id.edit_award_recycler, "field 'mRecyclerView'", RecyclerView.class);
    // The bottom add view and the top add view both route to the same onAddAwardClick handler.
    view = Utils.findRequiredView(source, R.id.edit_add_award, "field 'addAwardView' and method 'onAddAwardClick'");
    target.addAwardView = view;
    addAwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAwardClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_award_top_add, "field 'topAddAwardView' and method 'onAddAwardClick'");
    target.topAddAwardView = view;
    topAddAwardClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onAddAwardClick();
      }
    });
    // These four rows are wired only for clicks; the text they show lives in the separate value
    // TextViews bound above.
    view = Utils.findRequiredView(source, R.id.edit_web, "method 'onWebClick'");
    webClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWebClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_hangye, "method 'onHangyeClick'");
    hangyeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onHangyeClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_word, "method 'onWordClick'");
    wordClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onWordClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.edit_introduce, "method 'onIntroduceClick'");
    introduceClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onIntroduceClick();
      }
    });
  }

  @Override
  public void unbind() {
    EditProductFragment target = this.target;
    // A second unbind fails here instead of calling into views that were already nulled.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fragment's view fields stops the fragment from holding the old view hierarchy
    // after unbinding.
    target.logoIv = null;
    target.webTv = null;
    target.wordValueTv = null;
    target.hangyeValueTv = null;
    target.introduceValueTv = null;
    target.mRecyclerView = null;
    target.addAwardView = null;
    target.topAddAwardView = null;

    // Each listener is removed before its reference is dropped, because the anonymous listeners
    // capture the fragment.
    logoImgClickView.setOnClickListener(null);
    logoImgClickView = null;
    addAwardClickView.setOnClickListener(null);
    addAwardClickView = null;
    topAddAwardClickView.setOnClickListener(null);
    topAddAwardClickView = null;
    webClickView.setOnClickListener(null);
    webClickView = null;
    hangyeClickView.setOnClickListener(null);
    hangyeClickView = null;
    wordClickView.setOnClickListener(null);
    wordClickView = null;
    introduceClickView.setOnClickListener(null);
    introduceClickView = null;
  }
}
