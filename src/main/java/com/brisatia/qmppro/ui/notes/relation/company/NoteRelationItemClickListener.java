/*
 * Handles taps on rows of the relation search list: a project row with a non-empty title is handed
 * to the owning fragment, which closes the screen with that project as its result, while other row
 * types and untitled projects are ignored.
 */
package com.brisatia.qmppro.ui.notes.relation.company;

import android.text.TextUtils;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.interfaces.OnMultiItemClickListeners;
import com.brisatia.qmppro.aop.lib_login.annotation.CheckLogin;
import com.brisatia.qmppro.common.bean.search.ProjectResultItem;
import com.brisatia.qmppro.common.bean.search.SearchResultItem;

class NoteRelationItemClickListener implements OnMultiItemClickListeners<SearchResultItem> {

    final NoteRelationResultFragment mFragment;

    NoteRelationItemClickListener(NoteRelationResultFragment fragment) {
        this.mFragment = fragment;
    }

    // The login check is woven in by LoginFilterAspect
    @CheckLogin
    @Override
    public void onItemClick(ViewHolder viewHolder, SearchResultItem searchResult, int i, int i1) {
        // The cast runs before the type check, so every item delivered to this listener must be a
        // ProjectResultItem.
        ProjectResultItem resultItem = (ProjectResultItem) searchResult;
        switch (searchResult.getType()) {
            case SEARCH_PROJECT: {
                if (!TextUtils.isEmpty(resultItem.getTitle())) {
                    mFragment.finishView(resultItem);
                }
                break;
            }

            default:
                break;
        }
    }
}
