/*
 * Binds a list of downloadable article attachments to rows that show a file-type icon, a name
 * taken from the download URL and a download state. onBindViewHolder reads each bean's state to
 * toggle the download icon, the mask and the size text. Callers change state only through the two
 * notifyPositionStateView methods, which change the shared list in place and then refresh the
 * affected row. Row taps reach the caller through OnItemClick.
 */
package adapter;

import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.evvodor.zhenyuanqi.R;
import com.evvodor.zhenyuanqi.bean.ArticleStateBean;
import com.evvodor.zhenyuanqi.bean.FileInfoBean;
import com.evvodor.zhenyuanqi.databinding.ItemBusinessTypeArticleLibBinding;
import com.evvodor.zhenyuanqi.utils.DownloadUtils;

import java.util.ArrayList;

/**
 * 文章附件列表; state 0 未下载, 1 已下载, 2 下载中
 */
public class TypeArticleLibAdapter extends RecyclerView.Adapter<TypeArticleLibAdapter.LibViewHolder> {

    /**
     * This is the caller's own list, not a copy, and getData hands the same list back, so any
     * outside change to it needs a matching notify call.
     */
    private final ArrayList<ArticleStateBean> data;
    /**
     * Stays null until setOnItemClick is called, and taps are ignored while it is null.
     */
    private OnItemClick onItemClick;

    public TypeArticleLibAdapter(ArrayList<ArticleStateBean> data) {
        this.data = data;
    }

    @NonNull
    @Override
    public LibViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new LibViewHolder(ItemBusinessTypeArticleLibBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull LibViewHolder holder, int position) {
        ItemBusinessTypeArticleLibBinding b = holder.binding;
        ArticleStateBean bean = data.get(position);
        String name = getFileName(position);
        b.nameText.setText(name);
        // The extension is everything after the last dot, lowercased; with no dot lastIndexOf
        // gives -1, so the whole name is used, e.g. "README" becomes "readme" and gets the default
        // icon, while "report.DOCX" gives "docx" and startsWith("doc") picks the word icon.
        String ext = name.substring(name.lastIndexOf('.') + 1).toLowerCase();
        if (ext.equals("pdf")) {
            b.typeImg.setImageResource(R.drawable.ic_sources_pdf);
        } else if (ext.startsWith("doc")) {
            b.typeImg.setImageResource(R.drawable.ic_sources_word);
        } else if (ext.startsWith("xls")) {
            b.typeImg.setImageResource(R.drawable.ic_sources_xls);
        } else if (ext.equals("mp4")) {
            b.typeImg.setImageResource(R.drawable.ic_sources_video);
        } else {
            b.typeImg.setImageResource(R.drawable.default_image);
        }
        b.stateImg.setVisibility(bean.state == 0 ? View.VISIBLE : View.GONE);
        b.maskView.setVisibility(bean.state == 2 ? View.VISIBLE : View.GONE);
        // A downloaded row shows the real on-disk size; if state is 1 but fileInfoBean is null,
        // the else branch shows 未下载 instead.
        if (bean.state == 1 && bean.fileInfoBean != null) {
            b.sizeText.setText(Formatter.formatFileSize(b.getRoot().getContext(), bean.fileInfoBean.getFile().length()));
        } else {
            b.sizeText.setText(bean.state == 2 ? "下载中" : "未下载");
        }
        // The position is read at click time rather than captured at bind time, so it stays right
        // after rows move; it is NO_POSITION (-1) if the row was removed before the click runs.
        holder.itemView.setOnClickListener(v -> {
            if (onItemClick != null) onItemClick.onItemClick(holder.getAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public ArrayList<ArticleStateBean> getData() {
        return data;
    }

    /** 下载地址中的文件名 */
    public String getFileName(int position) {
        // The name is derived from urlStr on every call, so the displayed name and the matching in
        // the FileInfoBean overload always use the same value.
        return DownloadUtils.getFileNameForUrl(data.get(position).urlStr);
    }

    public void notifyPositionStateView(int position, int state) {
        // The stored bean is changed before notifying, so the rebind that follows sees the new
        // state.
        data.get(position).state = state;
        notifyItemChanged(position);
    }

    /** 下载完成的文件所在行 (文件名以 "_附件名" 结尾) 更新为 state */
    public void notifyPositionStateView(FileInfoBean fileInfoBean, int progress, int state) {
        // Every matching row is updated, not just the first, so two URLs ending in the same file
        // name both change; e.g. a downloaded file named "12_a.pdf" matches a row whose URL gives
        // "a.pdf". That row's name field becomes the full downloaded name, while the displayed
        // text still comes from the URL.
        for (int i = 0; i < data.size(); i++) {
            if (fileInfoBean.getName().endsWith("_" + getFileName(i))) {
                data.get(i).name = fileInfoBean.getName();
                data.get(i).fileInfoBean = fileInfoBean;
                notifyPositionStateView(i, state);
            }
        }
    }

    public interface OnItemClick {
        void onItemClick(int position);
    }

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    /**
     * Keeps the inflated binding so onBindViewHolder reaches child views without looking them up.
     */
    static class LibViewHolder extends RecyclerView.ViewHolder {
        final ItemBusinessTypeArticleLibBinding binding;

        LibViewHolder(ItemBusinessTypeArticleLibBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
