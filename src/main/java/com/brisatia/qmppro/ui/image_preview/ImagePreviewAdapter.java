/*
 * Supplies one ImagePreviewFragment per image path to a pager, and gives every page the same
 * operation listener. The list is kept by reference, so getCount always reports its current size.
 */
package com.brisatia.qmppro.ui.image_preview;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class ImagePreviewAdapter extends FragmentPagerAdapter {
    private List<String> images;
    ImagePreviewFragment.OnImageOperationListener listener;

    public ImagePreviewAdapter(@NonNull FragmentManager fm, List<String> images, ImagePreviewFragment.OnImageOperationListener listener) {
        super(fm);
        this.images = images;
        this.listener = listener;
    }

    /**
     * Builds a new page for the path at this position. position must lie in 0..getCount()-1, or
     * List.get throws.
     */
    @NonNull
    @Override
    public Fragment getItem(int position) {
        ImagePreviewFragment fragment = ImagePreviewFragment.newInstance(images.get(position));
        fragment.setListener(listener);
        return fragment;
    }

    @Override
    public int getCount() {
        return images.size();
    }
}
