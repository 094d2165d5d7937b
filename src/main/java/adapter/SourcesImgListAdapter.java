/*
 * Shows a grid of stored files as square, center-cropped images. In selection mode each cell
 * displays a checked or unchecked mark taken from the item's own select flag. setStateCheck
 * toggles the mode for all cells and refreshes, setItemData sets one item's flag and refreshes
 * that cell, and resetSelectData clears every flag. getSelectData and getSelectSize scan the list
 * for flagged items, and getDataPath collects every file's path. The list is shared with the
 * caller, and delItemData and setData change it without notifying, so the caller must refresh
 * afterwards.
 */
package adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;

import java.util.ArrayList;

/**
 * 资料库
 */
public class SourcesImgListAdapter extends RecyclerView.Adapter<SourcesImgListAdapter.SourcesImgListViewHolder> {

    private ArrayList<FileInfoBean> data;
    private OnItemClick onItemClick;
    private Context context;
    /**
     * True while in selection mode; it controls only whether the marks are visible, not the flags
     * themselves.
     */
    private boolean state;

    public SourcesImgListAdapter(ArrayList<FileInfoBean> data, Context context) {
        this.data = data;
        this.context = context;
    }

    @Override
    public SourcesImgListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_sources_img, null);
        return new SourcesImgListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(SourcesImgListViewHolder holder, int position) {

        // Called before loading so the cell's height is set to its width once the width is
        // measured.
        setViewHeightByWidth(holder.img);
        Glide.with(context)
                .load(data.get(position).getFile())
                .apply(new RequestOptions().centerCrop())
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(holder.img);
        if (state) {
            holder.selectImg.setVisibility(View.VISIBLE);
        } else {
            holder.selectImg.setVisibility(View.GONE);
        }

        // The mark follows the item's flag regardless of mode, so it is already correct when the
        // mode turns on.
        if (data.get(position).isSelect()) {
            holder.selectImg.setImageResource(R.drawable.icon_xuanzhong_red);
        } else {
            holder.selectImg.setImageResource(R.drawable.icon_weixuan_red);
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(position);
            }
        });
    }

    public void setItemData(int position, boolean b) {
        FileInfoBean fileInfoBean = data.get(position);
        fileInfoBean.setSelect(b);
        // The bean is changed in place; setting it back at the same index leaves the list's size
        // and order unchanged.
        data.set(position, fileInfoBean);
        notifyItemChanged(position);
    }

    /**
     * 删除数据
     */
    public void delItemData(FileInfoBean fileInfoBean) {
        // Removes the first element equal to the argument by equals; nothing is removed if none
        // matches, and no refresh is triggered.
        data.remove(fileInfoBean);
    }

    public ArrayList<FileInfoBean> getData() {
        return data;
    }

    public ArrayList<String> getDataPath() {
        ArrayList<String> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            list.add(data.get(i).getFile().getPath());
        }
        return list;
    }

    /**
     * 重置已选择的内容
     */
    public void resetSelectData() {
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                data.get(i).setSelect(false);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * 获取已选择的内容
     */
    public ArrayList<FileInfoBean> getSelectData() {
        // Returns a new list holding the same bean objects, so changing a returned bean's flag
        // changes the adapter's item too.
        ArrayList<FileInfoBean> list = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            if (data.get(i).isSelect()) {
                list.add(data.get(i));
            }
        }
        return list;
    }

    /**
     * Rescans the whole list on every call.
     */
    public int getSelectSize() {
        return getSelectData().size();
    }

    public void setData(ArrayList<FileInfoBean> data) {
        this.data = data;
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes when items before it are removed.
        return position;
    }

    public void setOnItemClick(OnItemClick listener) {
        this.onItemClick = listener;
    }

    public void setStateCheck(boolean b) {
        this.state = b;
        notifyDataSetChanged();
    }

    public boolean getState() {
        return state;
    }

    /**
     * Waits for the first pre-draw, when the width is known, then sets the height equal to it; a
     * measured width of 320px gives a 320px tall image. The listener removes itself after one run,
     * and returning true lets that frame draw.
     */
    public void setViewHeightByWidth(final ImageView view) {
        ViewTreeObserver vto = view.getViewTreeObserver();
        vto.addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {

            @Override
            public boolean onPreDraw() {
                ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
                int imageViewWidth = view.getMeasuredWidth();

                layoutParams.height = imageViewWidth;
                view.setLayoutParams(layoutParams);
                view.getViewTreeObserver().removeOnPreDrawListener(this);

                return true;
            }
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    static class SourcesImgListViewHolder extends RecyclerView.ViewHolder {
        ImageView img;
        ImageView selectImg;

        public SourcesImgListViewHolder(View itemView) {
            super(itemView);
            img = itemView.findViewById(R.id.img);
            selectImg = itemView.findViewById(R.id.selectImg);
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }
}
