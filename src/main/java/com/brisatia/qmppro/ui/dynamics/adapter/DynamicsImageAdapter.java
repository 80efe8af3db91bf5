/*
 * Sizes and loads the image cells of one post. A lone image keeps its aspect ratio inside a
 * 230x175 dp box, and several images become square cells a third of the usable screen width. Null
 * entries keep a sized cell but get no image or click. A tap either passes the position to the
 * OnImgClickListener, if one is set, or opens ImagePreviewActivity with the URL list that
 * readyTempImages rebuilds whenever the data is replaced.
 */
package com.brisatia.qmppro.ui.dynamics.adapter;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.othershe.baseadapter.ViewHolder;
import com.othershe.baseadapter.base.CommonBaseAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.dynamics.ImageBean;
import com.brisatia.qmppro.common.interfaces.SingleClickListener;
import com.brisatia.qmppro.common.utils.BasicUtils;
import com.brisatia.qmppro.common.utils.GlideUtils;
import com.brisatia.qmppro.ui.image_preview.ImagePreviewActivity;

import java.util.ArrayList;
import java.util.List;

public class DynamicsImageAdapter extends CommonBaseAdapter<ImageBean> {
    private int oneWidth = BasicUtils.getBasicUtils().convertDpToPixel(230);
    private int oneHeight = BasicUtils.getBasicUtils().convertDpToPixel(175);
    /**
     * Side of one grid cell: screen width less 32 dp, split in three. It is also the minimum for
     * the short side of a single image.
     */
    private int thirdWidth = (BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32)) / 3;
    private Context context;
    private List<ImageBean> datas;
    private OnImgClickListener listener;
    /**
     * Full-size URLs of the non-null items, in list order; readyTempImages clears and refills this
     * same list in place.
     */
    private ArrayList<String> tempClickImage = new ArrayList<>();

    public DynamicsImageAdapter(Context context, List<ImageBean> datas, boolean isLastPage) {
        super(context, datas, isLastPage);
        this.context = context;
        this.datas = datas;
        this.listener = listener;
        readyTempImages();
    }

    public interface OnImgClickListener {
        void onClick(int position);
    }

    public void setListener(OnImgClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void setNewData(List datas) {
        super.setNewData(datas);
        this.datas = datas;
        readyTempImages();
    }

    private void readyTempImages() {
        tempClickImage.clear();
        if (datas != null) {
            for (int i = 0; i < datas.size(); i++) {
                if (datas.get(i) != null) {
                    tempClickImage.add(datas.get(i).getUrl());
                }
            }
        }
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.dynamics_item_image_view;
    }

    @Override
    protected void convert(ViewHolder holder, ImageBean o, int position) {
        ImageView imageView = holder.getView(R.id.image_view);
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        // The one-image layout depends on the size of the whole list, not on this item.
        boolean isOne = datas.size() == 1;
        if (isOne) {
            // Width and height are strings that must parse as integers; missing values fall back
            // to the box size, which gives the box's own ratio.
            int imageWidth = o == null || TextUtils.isEmpty(o.getWidth()) ? oneWidth : Integer.valueOf(o.getWidth());
            int imageHeight = o == null || TextUtils.isEmpty(o.getHeight()) ? oneHeight : Integer.valueOf(o.getHeight());
            // Compares the ratios imageWidth/imageHeight and oneWidth/oneHeight by
            // cross-multiplying in long instead of dividing. An 800x400 image (ratio 2) is wider
            // than the box, so it gets the full box width and half that as its height.
            if ((long) imageWidth * oneHeight > (long) oneWidth * imageHeight) {
                layoutParams.width = oneWidth;
                layoutParams.height = oneWidth * imageHeight / imageWidth;
                // A very wide or very tall image is still kept at least one grid cell on its short
                // side.
                if (layoutParams.height < thirdWidth) {
                    layoutParams.height = thirdWidth;
                }
            } else {
                layoutParams.width = oneHeight * imageWidth / imageHeight;
                layoutParams.height = oneHeight;
                if (layoutParams.width < thirdWidth) {
                    layoutParams.width = thirdWidth;
                }
            }
        } else {
            layoutParams.width = thirdWidth;
            layoutParams.height = thirdWidth;
        }
        imageView.setLayoutParams(layoutParams);
        // A null item keeps its cell but drops any listener left on the recycled view.
        if (o == null) {
            imageView.setOnClickListener(null);
            return;
        }

        GlideUtils.getGlideUtils().showCenterCrop(isOne ? o.getUrl400() : o.getUrl200(), imageView);
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                if (listener == null) {
                    Intent intent = new Intent(context, ImagePreviewActivity.class);
                    // Positions count null entries but the preview list skips them, so each null
                    // before the tapped item lowers the index by one. With [A, null, B], tapping B
                    // at position 2 gives index 1, which is B's URL.
                    int index = position;
                    for (int i = 0; i < position && i < datas.size(); i++) {
                        if (datas.get(i) == null) {
                            index--;
                        }
                    }
                    intent.putExtra(ImagePreviewActivity.PAGE_INDEX, index);
                    ArrayList<String> mImages = tempClickImage;
                    intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, mImages);
                    context.startActivity(intent);
                } else {
                    listener.onClick(position);
                }
            }
        });
    }
}
