/*
 * Looks up each view the user-information screen needs from a source view and stores it in the
 * matching field of UserInformActivity, then clears those fields again on unbind. The one-argument
 * constructor searches the activity's window decor view, so the activity's content view must
 * already be set when binding happens. Every lookup is required: a missing id or a view of the
 * wrong type stops construction with an exception whose message names the field. unbind may run
 * only once per instance.
 */
package com.brisatia.qmppro.ui.person.user;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CustomNestedScrollView;

public class UserInformActivity_ViewBinding implements Unbinder {
  /**
   * Set on construction and nulled by unbind; null here means the bindings were already cleared.
   */
  private UserInformActivity target;

  public UserInformActivity_ViewBinding(UserInformActivity target) {
    // The decor view is the root of the whole window, so the lookups below reach every view in the
    // activity, including the title bar ids back and title_text.
    this(target, target.getWindow().getDecorView());
  }

  public UserInformActivity_ViewBinding(UserInformActivity target, View source) {
    this.target = target;

    // Each quoted string appears only in the error message if the lookup fails. Field and id names
    // differ in places: title is bound to title_text while titleContent is bound to title.
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title_text, "field 'title'", TextView.class);
    target.titleContent = Utils.findRequiredViewAsType(source, R.id.title, "field 'titleContent'", ConstraintLayout.class);
    target.cardImage = Utils.findRequiredViewAsType(source, R.id.mycard_image, "field 'cardImage'", ImageView.class);
    target.cardName = Utils.findRequiredViewAsType(source, R.id.mycard_name, "field 'cardName'", TextView.class);
    target.cardType = Utils.findRequiredViewAsType(source, R.id.mycard_type, "field 'cardType'", TextView.class);
    target.cardCompany = Utils.findRequiredViewAsType(source, R.id.mycard_company, "field 'cardCompany'", TextView.class);
    target.cardZhiwei = Utils.findRequiredViewAsType(source, R.id.mycard_zhiwei, "field 'cardZhiwei'", TextView.class);
    target.cardWechat = Utils.findRequiredViewAsType(source, R.id.mycard_wechat, "field 'cardWechat'", TextView.class);
    target.cardPhone = Utils.findRequiredViewAsType(source, R.id.mycard_phone, "field 'cardPhone'", TextView.class);
    target.cardMail = Utils.findRequiredViewAsType(source, R.id.mycard_mail, "field 'cardMail'", TextView.class);
    target.cardWechatRoot = Utils.findRequiredViewAsType(source, R.id.mycard_wechat_root, "field 'cardWechatRoot'", LinearLayout.class);
    target.cardPhoneRoot = Utils.findRequiredViewAsType(source, R.id.mycard_phone_root, "field 'cardPhoneRoot'", LinearLayout.class);
    target.cardMailRoot = Utils.findRequiredViewAsType(source, R.id.mycard_mail_root, "field 'cardMailRoot'", LinearLayout.class);
    target.cardEdit = Utils.findRequiredViewAsType(source, R.id.mycard_edit, "field 'cardEdit'", TextView.class);
    target.mycardOther = Utils.findRequiredViewAsType(source, R.id.mycard_other, "field 'mycardOther'", LinearLayout.class);
    // mycartAuthor is bound to mycard_to_author and authorTouch to mycard_to_author_touch; keep
    // these pairs in step when renaming layout ids.
    target.mycartAuthor = Utils.findRequiredViewAsType(source, R.id.mycard_to_author, "field 'mycartAuthor'", ConstraintLayout.class);
    target.myCardDescRoot = Utils.findRequiredViewAsType(source, R.id.mycard_desc, "field 'myCardDescRoot'", LinearLayout.class);
    target.myCardWorkRoot = Utils.findRequiredViewAsType(source, R.id.mycard_work, "field 'myCardWorkRoot'", LinearLayout.class);
    target.myCardEduRoot = Utils.findRequiredViewAsType(source, R.id.mycard_edu, "field 'myCardEduRoot'", LinearLayout.class);
    target.authorTouch = Utils.findRequiredViewAsType(source, R.id.mycard_to_author_touch, "field 'authorTouch'", TextView.class);
    // The layout must hold a CustomNestedScrollView under detail_content, not just any scrolling
    // view, or the type check fails.
    target.scrollContent = Utils.findRequiredViewAsType(source, R.id.detail_content, "field 'scrollContent'", CustomNestedScrollView.class);
    target.contentDynamiscView = Utils.findRequiredViewAsType(source, R.id.detail_horizontal, "field 'contentDynamiscView'", LinearLayout.class);
    target.otherTouch = Utils.findRequiredViewAsType(source, R.id.mycard_to_other, "field 'otherTouch'", ConstraintLayout.class);
    target.touchChat = Utils.findRequiredViewAsType(source, R.id.bottom_chat, "field 'touchChat'", TextView.class);
    target.touchFollow = Utils.findRequiredViewAsType(source, R.id.bottom_follow, "field 'touchFollow'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copies the target into a local before clearing the field, so the nulling below still reaches
    // the activity after this binding has dropped it.
    UserInformActivity target = this.target;
    // A second call finds target null and throws rather than silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every view field releases the views held by the activity; code that reads these
    // fields after unbind sees null.
    target.back = null;
    target.title = null;
    target.titleContent = null;
    target.cardImage = null;
    target.cardName = null;
    target.cardType = null;
    target.cardCompany = null;
    target.cardZhiwei = null;
    target.cardWechat = null;
    target.cardPhone = null;
    target.cardMail = null;
    target.cardWechatRoot = null;
    target.cardPhoneRoot = null;
    target.cardMailRoot = null;
    target.cardEdit = null;
    target.mycardOther = null;
    target.mycartAuthor = null;
    target.myCardDescRoot = null;
    target.myCardWorkRoot = null;
    target.myCardEduRoot = null;
    target.authorTouch = null;
    target.scrollContent = null;
    target.contentDynamiscView = null;
    target.otherTouch = null;
    target.touchChat = null;
    target.touchFollow = null;
  }
}
