package com.brisatia.qmppro.ui.person.editinform;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.base.BaseFragment;
import com.brisatia.qmppro.ui.person.Constants;

/**
 * Edits one item of a person's profile. The "type" extra picks the editor: "work", "edu" and
 * "win" the experience forms, "jieduan" and "tztype" a choice of the fixed rounds, "lingyu" a
 * choice of the server's tags, "tzcase", "company", "jigou", "company2" and "jigou2" a search,
 * anything else a text. "title" names the screen; the editor gets all extras and ends the screen
 * with its result.
 */
public class EditInformActivity extends BaseAppCompatActivity {

    private TextView mRightView;
    private BaseFragment mFragment;
    private String mType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_inform);
        setImmerseLayout();
        Bundle extras = getIntent().getExtras() == null ? new Bundle() : getIntent().getExtras();
        mType = extras.getString(Constants.EDIT_INFORM_TYPE, "");

        ((TextView) findViewById(R.id.include_header_title)).setText(extras.getString(Constants.EDIT_INFORM_TITLE));
        findViewById(R.id.include_header_back).setOnClickListener(v -> finish());
        mRightView = findViewById(R.id.include_header_right_text);
        mRightView.setOnClickListener(v -> onRightClick());

        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.content_frame);
        if (restored instanceof BaseFragment) {
            mFragment = (BaseFragment) restored;
        } else {
            mFragment = createEditor(extras);
            loadRootFragment(R.id.content_frame, mFragment);
        }
        // Only the tag and text editors save through the title bar; the others have own buttons.
        mRightView.setVisibility(mFragment instanceof EditStageFragment || mFragment instanceof EditRealmFragment
                || mFragment instanceof EditTextFragment ? View.VISIBLE : View.GONE);
    }

    private BaseFragment createEditor(Bundle extras) {
        switch (mType) {
            case Constants.EDIT_INFORM_WORK:
                return EditWorkFragment.newInstance(extras);
            case Constants.EDIT_INFORM_EDU:
                return EditEduFragment.newInstance(extras);
            case Constants.EDIT_INFORM_WIN:
                return EditWinFragment.newInstance(extras);
            case Constants.EDIT_INFORM_STAGE:
            case Constants.EDIT_INFORM_TZTYPE:
                return EditStageFragment.newInstance(extras);
            case Constants.EDIT_INFORM_FIELD:
                return EditRealmFragment.newInstance(extras);
            case Constants.EDIT_INFORM_TZCASE:
            case Constants.EDIT_INFORM_COMPANY:
            case Constants.EDIT_INFORM_JIGOU:
            case Constants.EDIT_INFORM_COMPANY2:
            case Constants.EDIT_INFORM_JIGOU2:
                return EditSearchProjectFragment.newInstance(extras);
            default:
                return EditTextFragment.newInstance(extras);
        }
    }

    private void onRightClick() {
        if (mFragment instanceof EditStageFragment) {
            ((EditStageFragment) mFragment).setSubmitClick();
        } else if (mFragment instanceof EditRealmFragment) {
            ((EditRealmFragment) mFragment).setSubmitClick();
        } else if (mFragment instanceof EditTextFragment) {
            ((EditTextFragment) mFragment).setSubmitClick(
                    getIntent().getBooleanExtra(Constants.EDIT_INFORM_NO_SUBMIT, false), mType);
        }
    }

    /**
     * The text editor enables saving only while its text is not empty.
     */
    public void refreshRightView(boolean canSubmit) {
        mRightView.setEnabled(canSubmit);
        mRightView.setTextColor(canSubmit ? 0xFF3F83DC : 0xFF999999);
    }
}
