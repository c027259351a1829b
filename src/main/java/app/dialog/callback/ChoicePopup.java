/*
 * Builds and at once shows a small two-choice popup beside a screen position, and reports the
 * choice through PopupCallback. The constructor does all the work: it inflates the layout, wires
 * the keep view to ChoicePopupNoListener and the remove view to ChoicePopupYesListener, measures
 * the content and shows it. Those listeners read this object's public callback and popup fields,
 * so the popup closes even when no callback is set.
 */
package app.dialog.callback;

import android.content.Context;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yg.music.xiongmao.R;

public class ChoicePopup {
    public PopupWindow popup;
    public View anchorView, positiveView, negativeView;
    public int[] location;
    public Context context;
    public PopupCallback callback;

    public ChoicePopup(Context context, View anchorView, int[] location, PopupCallback callback) {
        this.context = context;
        this.anchorView = anchorView;
        // The location holds x in index 0 and y in index 1, in screen pixels.
        this.location = location;
        this.callback = callback;
        popup = new PopupWindow(this.context);
        popup.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popup.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.ringtone_pop, null);
        negativeView = contentView.findViewById(R.id.keep);
        positiveView = contentView.findViewById(R.id.remove);
        popup.setContentView(contentView);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(this.context.getDrawable(R.drawable.transparent_bg_20));
        negativeView.setOnClickListener(new ChoicePopupNoListener(this));
        positiveView.setOnClickListener(new ChoicePopupYesListener(this));
        // The content has not been laid out yet, so getWidth still reports zero; measuring with
        // UNSPECIFIED fills getMeasuredWidth, which sets the x position. For example, x 900 and a
        // measured width of 300 put the left edge at 500, and y 400 puts the top at 410.
        popup.getContentView().measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        Log.d("dev", "initView: "+this.location[0]);
        Log.d("dev", "initView: "+popup.getContentView().getWidth());
        Log.d("dev", "initView: "+popup.getContentView().getMeasuredWidth());

        // show the popup to the left of and just below the given location
        popup.showAtLocation(this.anchorView, Gravity.NO_GRAVITY, this.location[0] - popup.getContentView().getMeasuredWidth() - 100, this.location[1] + 10);
    }

    /**
     * onEditResult receives true from the remove view and false from the keep view.
     */
    public interface PopupCallback {
        void onEditResult(boolean delete);
    }
}
