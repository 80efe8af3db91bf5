/*
 * Renders a list of image strings as square grid cells whose side is the screen width divided by
 * the column count, so a 1080-pixel-wide display with 4 columns gives 270-pixel cells. An entry
 * equal to "add" draws a placeholder tile without a remove button, and every other entry is loaded
 * as an image with a visible remove button. Clicks on either image view are passed, with the item
 * position, to a listener registered through addItemChildClick.
 */
package com.brisatia.qmppro.ui.create_feed;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Point;
import android.os.Build;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.base.BaseAppCompatActivity;
import com.brisatia.qmppro.common.interfaces.OnItemChildClickListener;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.List;

public class CreateFeedGridViewAdapter extends BaseAdapter {

    /**
     * Side length in pixels for every cell, computed once in the constructor. A columns value of
     * zero throws on the division.
     */
    final int mGridWidth;

    private Context context;
    private List<String> images;
    private OnItemChildClickListener onItemChildClickListener;

    public CreateFeedGridViewAdapter(Context context, List<String> images, int columns) {
        this.context = context;
        this.images = images;

        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        // Uses Display.getSize from API 16 on and falls back to the older getWidth below that.
        int width = Build.VERSION.SDK_INT >= 16 ? getApi16Width(wm) : wm.getDefaultDisplay().getWidth();
        mGridWidth = width / columns;
    }

    @Override
    public int getCount() {
        return images.size();
    }

    @Override
    public Object getItem(int position) {
        return position;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // The square size is applied only when a new view is inflated; recycled views keep the
        // size they already have.
        if (null == convertView) {
            // The context must be a BaseAppCompatActivity, since its inflater is taken through
            // this cast.
            convertView = ((BaseAppCompatActivity) context).getLayoutInflater()
                    .inflate(R.layout.gridview_image, parent, false);

            ViewGroup.LayoutParams params = convertView.getLayoutParams();
            params.width = mGridWidth;
            params.height = mGridWidth;
            convertView.setLayoutParams(params);
        }
        ImageView mImageRemove = (ImageView) convertView.findViewById(R.id.gridview_item_remove);
        ImageView mImage = (ImageView) convertView.findViewById(R.id.gridview_item_image);

        if ("add".equals(images.get(position))) {
            mImageRemove.setVisibility(View.GONE);
            mImage.setBackgroundResource(R.drawable.rectangle_text_icon_gray);
            GlideUtils.getGlideUtils().defaultImage(R.mipmap.add, mImage);
        } else {
            mImageRemove.setVisibility(View.VISIBLE);
            mImage.setBackgroundResource(R.drawable.shape_rectangle_background_white);
            GlideUtils.getGlideUtils().cornersTransformation(images.get(position), mImage);
        }

        // Handlers are attached again on every call so that a recycled view reports its current
        // position. If no listener is set yet, views bound now get no handlers until they are
        // bound again.
        if (null != onItemChildClickListener) {
            mImageRemove.setOnClickListener(v -> onItemChildClickListener.onItemChildClick(mImageRemove, position));
            mImage.setOnClickListener(v -> onItemChildClickListener.onItemChildClick(mImage, position));
        }
        return convertView;
    }

    /**
     * Call this before the grid first draws, so that every cell gets click handlers.
     */
    public void addItemChildClick(OnItemChildClickListener onItemChildClickListener) {
        this.onItemChildClickListener = onItemChildClickListener;
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN)
    private int getApi16Width(WindowManager windowManager) {
        Point size = new Point();
        windowManager.getDefaultDisplay().getSize(size);
        return size.x;
    }
}
