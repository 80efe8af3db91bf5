/*
 * Shows a full-width bottom dialog listing strings, with an optional title and a cancel button,
 * and reports the tapped row to an OnChooseListener. Callers chain setData, setTitle and
 * setListener before showing it. onCreateView builds the views and the row divider, and
 * onActivityCreated then sizes the window and attaches the adapter only if there is data. With
 * null or empty data the dialog dismisses itself right away.
 */
package com.brisatia.qmppro.common.components.dialog;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.Shape;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.me.locktableview.locktableview.DisplayUtil;
import com.brisatia.qmppro.R;
import com.brisatia.qmppro.common.components.view.CommonViewHolder;

import java.util.Arrays;

public class ListChooseOneDialog extends DialogFragment {
    /**
     * Starts as an empty array rather than null, so a dialog shown without data closes itself
     * instead of failing on length.
     */
    String[] data = new String[0];
    /**
     * The empty default hides the title view.
     */
    String title="";
    OnChooseListener listener;
    RecyclerView listData;
    TextView tv_cancel;
    TextView tv_title;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        setStyle(STYLE_NO_TITLE, R.style.project_operation);
        super.onCreate(savedInstanceState);
    }

    /**
     * Each row's root view must be a TextView, because convert casts itemView to TextView
     * directly.
     */
    class ChooseOnAdapter extends BaseQuickAdapter<String,CommonViewHolder> {

        public ChooseOnAdapter(int layoutResId) {
            super(layoutResId);
        }

        @Override
        protected void convert(CommonViewHolder helper, String item) {
            ((TextView)helper.itemView).setText(item);
        }
    }

    public ListChooseOneDialog setData(String[] data) {
        this.data = data;
        return this;
    }

    public ListChooseOneDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View root= inflater.inflate(R.layout.dialog_list_choose_one,container,false);

        listData=root.findViewById(R.id.listData);
        tv_cancel=root.findViewById(R.id.tv_cancel);
        tv_title=root.findViewById(R.id.tv_title);
        // The title is read only when the view is built, so a later setTitle does not change what
        // is shown.
        tv_title.setVisibility(TextUtils.isEmpty(title)?View.GONE:View.VISIBLE);
        tv_title.setText(title);

        listData.setLayoutManager(new LinearLayoutManager(getContext()));

        DividerItemDecoration itemDecoration=new DividerItemDecoration(getContext(),DividerItemDecoration.VERTICAL);

        // The row divider is drawn by this custom light gray Shape instead of the theme's default
        // list divider.
        ShapeDrawable shapeDrawable=new ShapeDrawable();
        shapeDrawable.setShape(new Shape() {
            @Override
            public void draw(Canvas canvas, Paint paint) {
                paint.setColor(Color.parseColor("#eeeeee"));
                canvas.drawLine(0,0,getWidth(), DisplayUtil.dip2px(getContext(),0.5f),paint);
            }
        });
        itemDecoration.setDrawable(shapeDrawable);

        listData.addItemDecoration(itemDecoration);


        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });

        return root;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Window window=getDialog().getWindow();
        getDialog().setCanceledOnTouchOutside(true);

        if(window!=null){
            window.setGravity(Gravity.BOTTOM);
            WindowManager.LayoutParams params = window.getAttributes();
            params.width=getContext().getResources().getDisplayMetrics().widthPixels;
            window.setAttributes(params);
            window.getAttributes().windowAnimations=R.style.dialog_fragment_anim;

            window.setBackgroundDrawableResource(R.drawable.bg_dialog_allocation_pd);

        }

        // This check runs after the window setup; with no items there is nothing to choose, so the
        // dialog closes before any adapter is attached.
        if (data==null||data.length==0){
            dismiss();
            return;
        }

        ChooseOnAdapter adapter=new ChooseOnAdapter(R.layout.dialog_list_choose_one_tv);
        // The click handler indexes data by position, which matches the rows because the list is
        // built from the same array in the same order.
        adapter.setNewData(Arrays.asList(this.data));
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Without a listener a tap does nothing and the dialog stays open; only cancel,
                // back or an outside touch close it.
                if(listener==null){
                    return;
                }
                // The listener runs before the dialog closes; for example, tapping the second row
                // calls onChoose(1, data[1]).
                listener.onChoose(position,data[position]);
                dismiss();
            }
        });
        listData.setAdapter(adapter);
    }

    /**
     * The click handler reads this field when a row is tapped, so it can be set any time before
     * the tap.
     */
    public ListChooseOneDialog setListener(OnChooseListener listener) {
        this.listener = listener;
        return this;
    }

    /**
     * index is the row's position in the array passed to setData.
     */
    public interface OnChooseListener{
        void onChoose(int index,String chooseStr);
    }
}
