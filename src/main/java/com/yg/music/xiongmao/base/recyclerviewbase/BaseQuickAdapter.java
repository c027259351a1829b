/*
 * A subclass supplies one row layout and convert(), which fills a row from its item. This class
 * creates the holders, wires clicks, keeps the item list and runs paging. Click listeners are
 * attached once per holder and read the row's position when tapped. Paging is a handshake: binding
 * the last row sets loading and posts onLoadMore, and no further request goes out until
 * loadMoreComplete clears the flag.
 */
package com.yg.music.xiongmao.base.recyclerviewbase;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * The project's list adapter base: one layout per row, bound in convert(). Row and child-view
 * clicks go to the listeners; with load-more enabled, binding the last row asks for the next page.
 */
public abstract class BaseQuickAdapter<T> extends RecyclerView.Adapter<BaseViewHolder> {
    public List<T> data;
    public ItemClickListener onItemClickListener;
    public ItemChildClickListener onItemChildClickListener;
    private final int layoutResId;
    private final List<Integer> childClickViewIds = new ArrayList<>();
    /**
     * Taken from the parent in onCreateViewHolder, so getContext returns null until the first row
     * is created.
     */
    private Context context;
    private LoadMoreListener loadMoreListener;
    /**
     * A request needs enableLoadMore (off by default), autoLoadMore and nextLoadEnable (on by
     * default), no request in flight, and a listener that is set.
     */
    private boolean enableLoadMore;
    private boolean autoLoadMore = true;
    private boolean nextLoadEnable = true;
    private boolean loading;
    private boolean useEmpty = true;

    public interface ItemClickListener {
        void onItemClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface ItemChildClickListener {
        boolean onItemChildClick(BaseQuickAdapter adapter, View view, int position);
    }

    public interface LoadMoreListener {
        void onLoadMore();
    }

    public BaseQuickAdapter(int layoutResId, List<T> data) {
        this.layoutResId = layoutResId;
        // A null list becomes an empty one. A given list is kept as the same object, not copied,
        // so the caller's later changes to it show here.
        this.data = data == null ? new ArrayList<>() : data;
    }

    protected abstract void convert(@NonNull BaseViewHolder helper, T item);

    public Context getContext() {
        return context;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    @NonNull
    @Override
    public BaseViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        BaseViewHolder holder = new BaseViewHolder(LayoutInflater.from(context).inflate(layoutResId, parent, false));
        holder.itemView.setOnClickListener(v -> {
            int position = holder.getBindingAdapterPosition();
            // NO_POSITION, which a row gets while being removed or before layout, is ignored.
            if (onItemClickListener != null && position != RecyclerView.NO_POSITION) {
                onItemClickListener.onItemClick(this, v, position);
            }
        });
        for (int id : childClickViewIds) {
            View child = holder.itemView.findViewById(id);
            if (child == null) continue;
            child.setOnClickListener(v -> {
                int position = holder.getBindingAdapterPosition();
                if (onItemChildClickListener != null && position != RecyclerView.NO_POSITION) {
                    onItemChildClickListener.onItemChildClick(this, v, position);
                }
            });
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BaseViewHolder holder, int position) {
        convert(holder, data.get(position));
        if (enableLoadMore && autoLoadMore && nextLoadEnable && !loading && loadMoreListener != null
                && position == data.size() - 1) {
            // Set before posting, so binding the last row again before the answer arrives posts no
            // second request.
            loading = true;
            holder.itemView.post(loadMoreListener::onLoadMore);
        }
    }

    /** Views of each row whose clicks go to onItemChildClickListener. */
    public void addChildClickViewIds(int... ids) {
        // Listeners are attached in onCreateViewHolder, so ids must be added before rows are
        // created; holders already built miss any later ids.
        for (int id : ids) childClickViewIds.add(id);
    }

    public void addData(Collection<? extends T> newData) {
        if (newData == null) return;
        int start = data.size();
        data.addAll(newData);
        // The range starts at the old size: 10 rows plus 5 new ones notifies positions 10 to 14.
        notifyItemRangeInserted(start, newData.size());
    }

    public void setList(Collection<? extends T> list) {
        // Passing data itself skips the clear, which would otherwise empty the list before copying
        // from it; either way every row is redrawn.
        if (list != data) {
            data.clear();
            if (list != null) data.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnLoadMoreListener(LoadMoreListener listener) {
        loadMoreListener = listener;
    }

    public void setEnableLoadMore(boolean enable) {
        enableLoadMore = enable;
    }

    public boolean isAutoLoadMore() {
        return autoLoadMore;
    }

    public void setAutoLoadMore(boolean autoLoadMore) {
        this.autoLoadMore = autoLoadMore;
    }

    /** The page asked for has arrived. */
    public void loadMoreComplete() {
        loading = false;
    }

    /** False once the last page has arrived. */
    public void setNextLoadEnable(boolean enable) {
        // With false, binds of the last row stop posting requests even after loadMoreComplete.
        nextLoadEnable = enable;
    }

    public boolean isUseEmpty() {
        return useEmpty;
    }

    public void setUseEmpty(boolean useEmpty) {
        this.useEmpty = useEmpty;
    }
}
