/*
 * Draws a row of banner indicator dots, one per position up to a fixed count. The dot at the
 * selected index gets the selected drawable and every other dot gets the unselected one. Count and
 * selection are set at construction, and setSelectInt changes the selection without notifying, so
 * the caller must refresh the adapter for the dots to redraw.
 */
package adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;

public class CustomBannerIndicatorAdapter extends RecyclerView.Adapter<CustomBannerIndicatorAdapter.BannerViewHolder> {

    //数量
    private int size;
    //选择
    private int selectInt;

    /**
     * A selection outside 0..size-1 leaves every dot unselected.
     */
    public CustomBannerIndicatorAdapter(int size,int selectInt) {
        this.size = size;
        this.selectInt = selectInt;
    }

    public int getSelectInt() {
        return selectInt;
    }

    public void setSelectInt(int selectInt) {
        this.selectInt = selectInt;
    }

    @NonNull
    @Override
    public BannerViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View itemView = View.inflate(parent.getContext(), R.layout.custom_banner_indicator_item, null);
        return new BannerViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull BannerViewHolder holder, int position) {

        // Each bind sets one drawable or the other, so a recycled holder never keeps a stale dot.
        if (position == selectInt) {
            holder.imageView.setImageResource(R.drawable.custom_banner_indicator_select);
        } else {
            holder.imageView.setImageResource(R.drawable.custom_banner_indicator_unselect);
        }

    }

    class BannerViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        public BannerViewHolder(View itemView) {
            super(itemView);
            imageView = itemView.findViewById(R.id.itemText);
        }
    }

    @Override
    public int getItemCount() {
        return size;
    }
}
