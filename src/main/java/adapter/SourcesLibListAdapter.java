/*
 * Lists stored files and folders with a display name, a time string and a type icon chosen from
 * the item's type string. Names lose everything up to and including the first underscore. Tapping
 * a row and tapping its more icon go to two separate optional listeners, each given the bound
 * position. delItemData removes by index and refreshes every row, which also rebinds the positions
 * the listeners report.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.utils.VideoHelp;

import java.util.ArrayList;

/**
 * 资料库
 */
public class SourcesLibListAdapter extends RecyclerView.Adapter<SourcesLibListAdapter.ListViewHolder> {

    ArrayList<FileInfoBean> data;
    private OnItemClick onItemClick;
    private OnItemMoreClick onItemMoreClick;


    public SourcesLibListAdapter(ArrayList<FileInfoBean> data) {
        this.data = data;
    }

    @Override
    public ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.item_sources_lib, null);
        return new ListViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(ListViewHolder holder, int position) {

        String name = data.get(position).getName();
        // Splits into at most two parts on the first underscore, so "12_report_v2.pdf" shows as
        // "report_v2.pdf"; a name without one is shown whole. The name must be non-null.
        if (name.contains("_")) {
            String[] split = name.split("_", 2);
            name = split[1];
        }
        holder.title.setText(name);
        holder.time.setText(data.get(position).getTime());

        String type = data.get(position).getType();

        // Checks run in order, so any type containing "video" gets the video icon before the
        // application checks; the type must be non-null.
        if (type.contains("video")) {
            holder.typeImg.setImageResource(R.drawable.ic_sources_video);
        } else if (type.contains("application")) {
            // Both "application/msword" and
            // "application/vnd.openxmlformats-officedocument.wordprocessingml.document" get the
            // Word icon here.
            if (type.contains("msword") || type.contains("wordprocessingml.document")) {
                holder.typeImg.setImageResource(R.drawable.ic_sources_word);
            } else if (type.contains("excel") || type.contains("spreadsheetml.sheet")) {
                holder.typeImg.setImageResource(R.drawable.ic_sources_xls);
            } else if (type.contains("pdf")) {
                holder.typeImg.setImageResource(R.drawable.ic_sources_pdf);
            } else {
                holder.typeImg.setImageResource(R.drawable.default_image);
            }
        } else if (type.equals(VideoHelp.FILE_DIRECTORY)) {
            holder.typeImg.setImageResource(R.drawable.ic_sources_imgs);
        } else {
            holder.typeImg.setImageResource(R.drawable.default_image);
        }

        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) {
                onItemClick.onItemClick(position);
            }
        });
        holder.moreImg.setOnClickListener(v -> {
            if (onItemMoreClick != null) {
                onItemMoreClick.onItemMoreClick(position);
            }
        });
    }

    /**
     * 删除数据
     */
    public void delItemData(int position) {
        // Throws IndexOutOfBoundsException for a position outside the list.
        data.remove(position);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public interface OnItemMoreClick {
        void onItemMoreClick(int position);
    }

    public void setOnItemClick(OnItemClick listener) {
        this.onItemClick = listener;
    }

    public void setOnItemMoreClick(OnItemMoreClick onItemMoreClick) {
        this.onItemMoreClick = onItemMoreClick;
    }

    class ListViewHolder extends RecyclerView.ViewHolder {
        ImageView typeImg;
        TextView title;
        TextView time;
        ImageView moreImg;

        public ListViewHolder(View itemView) {
            super(itemView);
            typeImg = itemView.findViewById(R.id.imgType);
            title = itemView.findViewById(R.id.titleText);
            time = itemView.findViewById(R.id.timeText);
            moreImg = itemView.findViewById(R.id.moreImg);
        }
    }
}
