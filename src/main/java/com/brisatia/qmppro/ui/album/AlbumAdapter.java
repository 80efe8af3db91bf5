/*
 * Renders each album row: a cover area, a title with item count and an optional hot marker, and a
 * line of product names. When the album has no cover image URL, the cover becomes a collage of up
 * to four product icons; otherwise one image is shown and the other slots are hidden. Each branch
 * sets the visibility of every image view, so a recycled row keeps no state from the item it
 * showed before.
 */
package com.brisatia.qmppro.ui.album;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.bean.response.AlbumListResponseBean;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;
import com.brisatia.qmppro.common.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

public class AlbumAdapter extends BaseQuickAdapter<AlbumListResponseBean, CommonViewHolder> {
    public AlbumAdapter() {
        super(R.layout.album_item);
    }

    @Override
    protected void convert(CommonViewHolder helper, AlbumListResponseBean item) {
        ImageView imageViewOne = helper.getView(R.id.tribe_image_one);
        ImageView imageViewTwo = helper.getView(R.id.tribe_image_two);
        ImageView imageViewThree = helper.getView(R.id.tribe_image_three);
        ImageView imageViewFour = helper.getView(R.id.tribe_image_four);
        LinearLayout imageViewLayout = helper.getView(R.id.album_item_image);
        LinearLayout tribeLayout = helper.getView(R.id.tribe_layout_two);
        ImageView fireImage = helper.getView(R.id.album_item_fire);
        TextView title = helper.getView(R.id.album_item_title);
        TextView content = helper.getView(R.id.album_item_content);
        // Line count is only known after layout, so the check is posted to run once the title is
        // laid out; a two-line title leaves one line for the content, otherwise it gets two.
        title.post(() -> {
            if (title.getLineCount() == 2) {
                content.setMaxLines(1);
            } else {
                content.setMaxLines(2);
            }
        });

        List<String> tribeBeanList = new ArrayList<>();
        // With no cover URL, the collage is built from product icons.
        if (TextUtils.isEmpty(item.getImgUrl())) {
            tribeBeanList.clear();
            // Only the first four icons are kept; later products are skipped, but the loop still
            // visits them.
            for (AlbumListResponseBean.ProductBean productBean : item.getProduct()) {
                if (tribeBeanList.size() < 4) {
                    tribeBeanList.add(productBean.getIcon());
                }
            }

            // Slots beyond the icon count are INVISIBLE rather than GONE, so the used ones keep
            // their positions; with 3 icons, the fourth slot stays blank.
            switch (tribeBeanList.size()) {
                case 1:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(0), imageViewOne);
                    imageViewOne.setVisibility(View.VISIBLE);
                    imageViewTwo.setVisibility(View.INVISIBLE);
                    imageViewThree.setVisibility(View.INVISIBLE);
                    imageViewFour.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(1), imageViewTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(0), imageViewOne);
                    imageViewOne.setVisibility(View.VISIBLE);
                    imageViewTwo.setVisibility(View.VISIBLE);
                    imageViewThree.setVisibility(View.INVISIBLE);
                    imageViewFour.setVisibility(View.INVISIBLE);
                    break;
                case 3:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(2), imageViewThree);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(1), imageViewTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(0), imageViewOne);
                    imageViewOne.setVisibility(View.VISIBLE);
                    imageViewTwo.setVisibility(View.VISIBLE);
                    imageViewThree.setVisibility(View.VISIBLE);
                    imageViewFour.setVisibility(View.INVISIBLE);
                    break;
                case 4:
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(3), imageViewFour);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(2), imageViewThree);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(1), imageViewTwo);
                    GlideUtils.getGlideUtils().centerInsideCornerImage(tribeBeanList.get(0), imageViewOne);
                    imageViewOne.setVisibility(View.VISIBLE);
                    imageViewTwo.setVisibility(View.VISIBLE);
                    imageViewThree.setVisibility(View.VISIBLE);
                    imageViewFour.setVisibility(View.VISIBLE);
                    break;
                // Reached only when there are no products, since the list never holds more than
                // four; every slot is hidden.
                default:
                    imageViewOne.setVisibility(View.INVISIBLE);
                    imageViewTwo.setVisibility(View.INVISIBLE);
                    imageViewThree.setVisibility(View.INVISIBLE);
                    imageViewFour.setVisibility(View.INVISIBLE);
                    break;
            }
            tribeLayout.setVisibility(View.VISIBLE);
            imageViewLayout.setBackgroundResource(R.drawable.bg_album_image);
        } else {
            // With a cover URL only the first slot is used; the other slots and the second row are
            // GONE and take no space.
            GlideUtils.getGlideUtils().centerInsideCornerImage(item.getImgUrl(), imageViewOne);
            imageViewLayout.setBackgroundColor(ContextCompat.getColor(mContext, R.color.color_white));
            imageViewOne.setVisibility(View.VISIBLE);
            tribeLayout.setVisibility(View.GONE);
            imageViewTwo.setVisibility(View.GONE);
            imageViewThree.setVisibility(View.GONE);
            imageViewFour.setVisibility(View.GONE);
        }

        // Hot albums show the fire icon and get six leading spaces in the title; a name X with
        // count 5 becomes six spaces followed by X(5).
        if (TextUtils.equals("1", item.getHotFlag())) {
            fireImage.setVisibility(View.VISIBLE);
            title.setText("      " + item.getAlbumName() + "(" + item.getCount() + ")");
        } else {
            fireImage.setVisibility(View.GONE);
            title.setText(item.getAlbumName() + "(" + item.getCount() + ")");
        }
        // Product names are joined with 、 and the trailing separator is dropped: products A and B
        // give A、B.
        StringBuilder prodectStr = new StringBuilder();
        for (AlbumListResponseBean.ProductBean productBean : item.getProduct()) {
            prodectStr.append(productBean.getProduct());
            prodectStr.append("、");
        }
        // The length check keeps deleteCharAt from running on an empty builder when there are no
        // products.
        content.setText(prodectStr.length() == 0 ? "" : prodectStr.deleteCharAt(prodectStr.length()-1));
    }
}
