/*
 * Shows feed media as rows of cover and title, and reports row taps and reaching the end of the
 * list to listeners. setData puts the same entries into both data and items. Rows are drawn from
 * items alone, so getItemCount and binding never read data. Every bind of the last row posts
 * onLoadMore again, since no flag here tracks a request in flight.
 */
package com.yg.music.xiongmao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.ArrayList;
import java.util.List;

import app.util.ToastUtil;

/** The feed's grid: data is the loaded media, items the rows shown for them. */
public class MediaAdFragmentAdapter extends RecyclerView.Adapter<MediaAdFragmentAdapter.ViewHolder> {
    public final List<MediaDetailsInfo> data = new ArrayList<>();
    public final List<MediaDetailsInfo> items = new ArrayList<>();
    public OnMediaClickListener listener;
    public BaseQuickAdapter.LoadMoreListener loadMoreListener;

    public interface OnMediaClickListener {
        void onMediaClick(int position);
    }

    public void setData(List<MediaDetailsInfo> list) {
        // Replaces everything and redraws every row; an empty list leaves the grid empty.
        data.clear();
        data.addAll(list);
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_media, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaDetailsInfo info = items.get(position);
        holder.title.setText(info.getTitle());
        ToastUtil.loadImage(holder.itemView.getContext(), info.getCover(), holder.cover);
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                // The position is read at tap time so it matches the row's current place; taps are
                // dropped while listener is null.
                listener.onMediaClick(holder.getBindingAdapterPosition());
            }
        });
        // As in BaseQuickAdapter: binding the last row (the feed's end is on screen) asks for more.
        if (loadMoreListener != null && position == items.size() - 1) {
            // Posting runs the listener after the bind finishes, when RecyclerView allows the
            // adapter to change again.
            holder.itemView.post(loadMoreListener::onLoadMore);
        }
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        final ImageView cover;
        final TextView title;

        ViewHolder(View view) {
            super(view);
            // Looked up once per holder, so binding only sets the text and the image.
            cover = view.findViewById(R.id.iv_cover);
            title = view.findViewById(R.id.tv_title);
        }
    }
}
