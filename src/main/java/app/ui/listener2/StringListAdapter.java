/*
 * List adapter that shows each string of an ArrayList as a search history row, with the row id
 * equal to its position.
 */
package app.ui.listener2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

import java.util.ArrayList;

public class StringListAdapter extends BaseAdapter {

    public Context context;
    public ArrayList<String> items;

    public StringListAdapter(Context context, ArrayList<String> items) {
        this.context = context;
        this.items = items;
    }


    @Override
    public int getCount() {
        // A null list gives zero rows, so getItem and getView are not reached in that case.
        return items == null ? 0 : items.size();
    }

    @Override
    public Object getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A new row is inflated on every call and convertView is ignored. Changes to the list are
        // only seen once the adapter is asked to redraw.
        convertView = LayoutInflater.from(context).inflate(R.layout.item_search_history, null);
        TextView textView = convertView.findViewById(R.id.tv_item_text);
        textView.setText(items.get(position));
        return convertView;
    }
}
