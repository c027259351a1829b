/*
 * List adapter that shows each string of an array with a "#" in front, as a search tag.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

import app.util.StringBuilderUtil;

public class StringArrayAdapter extends BaseAdapter {

    public Context context;
    public String[] items;

    public StringArrayAdapter(Context context, String[] items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        // A null array gives zero rows, so getItem and getView are not reached in that case.
        return items == null ? 0 : items.length;
    }

    @Override
    public Object getItem(int position) {
        return items[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored, so no views are
        // recycled. The inflate call has a null parent, so the root's layout parameters are not
        // applied.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_search_tag, null);
        TextView textView = convertView.findViewById(R.id.tv_item_text);
        textView.setText(StringBuilderUtil.create("#").append(items[position]).toString());
        return convertView;
    }
}
