/*
 * Sizes image cells and opens ImagePreviewActivity on a tap, working over a raw list whose
 * elements are cast to ImageBean, with the layout picked by a type string and no custom click
 * hook. A lone image fits a 230x175 dp box and keeps its ratio. Several images get square cells a
 * third of the usable screen width. A tap opens the preview at the tapped image within the
 * non-null URLs that readyTempImages collects.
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

public class DynamicsItemAdapter extends CommonBaseAdapter {
    private Context context;
    private List datas;
    /**
     * Selects the item layout; only "image" maps to a layout.
     */
    private String type;
    private int oneWidth = BasicUtils.getBasicUtils().convertDpToPixel(230);
    private int oneHeight = BasicUtils.getBasicUtils().convertDpToPixel(175);
    private int thirdWidth = (BasicUtils.getBasicUtils().displayWidth() - BasicUtils.getBasicUtils().convertDpToPixel(32)) / 3;

    private ArrayList<String> tempClickImage = new ArrayList<>();

    public DynamicsItemAdapter(Context context, List datas, boolean isLastPage, String type) {
        super(context, datas, isLastPage);
        this.context = context;
        this.datas = datas;
        this.type = type;
        readyTempImages();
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
                    // Every non-null element must be an ImageBean, or this cast throws
                    // ClassCastException.
                    tempClickImage.add(((ImageBean) datas.get(i)).getUrl());
                }
            }
        }
    }

    @Override
    protected int getItemLayoutId() {
        // A switch on a null String throws NullPointerException; any value other than "image"
        // returns 0 as the layout id.
        switch (type) {
            case "image":
                return R.layout.dynamics_item_image_view;
            default:
                return 0;
        }
    }

    @Override
    protected void convert(ViewHolder holder, Object o, int position) {
        ImageBean imageBean = (ImageBean) o;
        ImageView imageView = holder.getView(R.id.image_view);

        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        boolean isOne = datas.size() == 1;
        if (isOne) {
            int imageWidth = imageBean == null || TextUtils.isEmpty(imageBean.getWidth()) ? oneWidth : Integer.valueOf(imageBean.getWidth());
            int imageHeight = imageBean == null || TextUtils.isEmpty(imageBean.getHeight()) ? oneHeight : Integer.valueOf(imageBean.getHeight());
            // Float division compares the image's aspect ratio with the box's. A wider image takes
            // the box width and a narrower one takes the box height. The other side is scaled,
            // then raised to at least one grid cell.
            if ((float) imageWidth / imageHeight > (float) oneWidth / oneHeight) {
                layoutParams.width = oneWidth;
                layoutParams.height = oneWidth * imageHeight / imageWidth;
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
        // This tests the raw object, so a null item leaves a sized, empty cell with no listener.
        if (o == null) {
            imageView.setOnClickListener(null);
            return;
        }

        GlideUtils.getGlideUtils().defaultImage(isOne ? imageBean.getUrl400() : imageBean.getUrl200(), imageView);
        imageView.setOnClickListener(new SingleClickListener() {
            @Override
            protected void onSingleClick(View v) {
                Intent intent = new Intent(context, ImagePreviewActivity.class);
                // Counts the non-null entries before the tapped position, which gives its index
                // among the collected URLs. With [A, null, B], tapping position 2 gives 1.
                int index = 0;
                for (int i = 0; i < position; i++) {
                    if (datas.get(i) != null) {
                        index++;
                    }
                }
                intent.putExtra(ImagePreviewActivity.PAGE_INDEX, index);
                intent.putStringArrayListExtra(ImagePreviewActivity.PAGE_SOURCE, tempClickImage);
                context.startActivity(intent);
            }
        });
    }
}
