/*
 * Shows a list of MediaDetailsInfo as cells of the item_local_image layout. Each bind loads the
 * item's url into iv_image through ToastUtil.loadImage, using the context that BaseQuickAdapter
 * took from the parent when it created the row.
 */
package com.yg.music.xiongmao.adapter;

import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseViewHolder;
import com.yg.music.xiongmao.bean.MediaDetailsInfo;

import java.util.List;

import app.util.ToastUtil;

/** Cells of the local image grid. */
public class LocalImageListAdapter extends BaseQuickAdapter<MediaDetailsInfo> {
    public LocalImageListAdapter(List<MediaDetailsInfo> data) {
        super(R.layout.item_local_image, data);
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, MediaDetailsInfo item) {
        ToastUtil.loadImage(getContext(), item.getUrl(), (ImageView) helper.getView(R.id.iv_image));
    }
}
