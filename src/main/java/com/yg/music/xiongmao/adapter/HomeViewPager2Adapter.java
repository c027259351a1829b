/*
 * Binds each entry of dataList to a full page: the image comes from the entry's url, and the like
 * view is selected when the entry is liked. A tap on the like view stores its holder in
 * currentHolder, then passes the holder's position to likeListener. likeListener must be set
 * before any tap, or the call throws.
 */
package com.yg.music.xiongmao.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.ArrayList;

import app.util.ToastUtil;

/** Pages of the wallpaper details screen: the image and its like button. */
public class HomeViewPager2Adapter extends RecyclerView.Adapter<HomeViewPager2Adapter.ViewHolder> {
    public final ArrayList<MediaDetailsInfo> dataList = new ArrayList<>();
    public ViewHolder currentHolder;
    public LikeClickListener likeListener;

    public interface LikeClickListener {
        void onLikeClick(int position);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_wallpaper_page, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        MediaDetailsInfo info = dataList.get(position);
        ToastUtil.loadImage(holder.view.getContext(), info.getUrl(), holder.view.findViewById(R.id.iv_image));
        View like = holder.view.findViewById(R.id.rv_like);
        // The selected state follows isLike only when the page is bound again.
        like.setSelected(info.isLike());
        like.setOnClickListener(v -> {
            currentHolder = holder;
            // The position is read at tap time rather than captured at bind, so it follows the
            // item if rows shift.
            likeListener.onLikeClick(holder.getBindingAdapterPosition());
        });
    }

    @Override
    public int getItemCount() {
        return dataList.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        public final View view;

        public ViewHolder(View view) {
            super(view);
            this.view = view;
        }
    }
}
