/*
 * List adapter with one row per entry of the vip_power_tips string array. Each row shows its label
 * and an icon drawable looked up by a name built from the row position. A row view is inflated
 * only when no convertView is supplied, and its view holder travels in the view tag for reuse.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

import app.util.StringBuilderUtil;

public class IconTipAdapter extends BaseAdapter {

    public Context context;
    public String[] labels;

    public IconTipAdapter(Context context) {
        this.context = context;
        labels = context.getResources().getStringArray(R.array.vip_power_tips);
    }


    @Override
    public int getCount() {
        // A null array gives zero rows, so getView is not called in that case.
        return labels == null ? 0 : labels.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns the position itself rather than the label, and getItemId returns 0 for every
        // row.
        return position;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        IconTipViewHolder tipViewHolder;
        if (convertView == null) {
            tipViewHolder = new IconTipViewHolder();
            convertView =
                    LayoutInflater.from(context).inflate(R.layout.item_icon_tip, null);
            tipViewHolder.icon = convertView.findViewById(R.id.iv_icon);
            tipViewHolder.label = convertView.findViewById(R.id.tv_item_text);
            convertView.setTag(tipViewHolder);
        } else {
            tipViewHolder = (IconTipViewHolder) convertView.getTag();
        }

        // getIdentifier returns 0 when no drawable has the built name, so each position needs a
        // matching icon resource.
        int dr = context.getResources().getIdentifier(StringBuilderUtil.join("icon_vip_power_tip_", position), "drawable", context.getPackageName());
        tipViewHolder.label.setText(labels[position]);
        tipViewHolder.icon.setImageResource(dr);
        return convertView;
    }

    public class IconTipViewHolder {
        public ImageView icon;
        public TextView label;
    }
}
