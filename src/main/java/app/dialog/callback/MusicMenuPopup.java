/*
 * Shows a screen-wide bottom menu of ring actions over a dimmed activity and turns each tap into
 * an index passed to OptionSelectCallback. The constructor builds and shows the popup and sets the
 * window alpha to 0.5. MusicMenuDismissListener sets it back to 1.0 however the popup closes. Each
 * tap, handled or not, ends by dismissing the popup, so one instance serves one choice.
 */
package app.dialog.callback;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import app.util.DensityUtil;

import com.yg.music.xiongmao.R;

public class MusicMenuPopup implements View.OnClickListener {
    public PopupWindow popup;
    public View anchorView;
    public Context context;
    /**
     * This field only sets the check icon's starting state; after that, the icon's own selected
     * state is what changes, and this field does not.
     */
    public boolean selected = false;
    public ImageView checkIcon;
    public OptionSelectCallback callback;

    /**
     * The context must be an Activity, because both this constructor and the dismiss listener cast
     * it in order to dim and restore the window.
     */
    public MusicMenuPopup(Context context, View anchorView, boolean selected, OptionSelectCallback callback) {
        this.context = context;
        this.anchorView = anchorView;
        this.callback = callback;
        this.selected = selected;
        popup = new PopupWindow(this.context);
        popup.setWidth(DensityUtil.getScreenWidth(this.context));
        View contentView = LayoutInflater.from(this.context).inflate(R.layout.my_ring_edit_pop_layout, null);
        checkIcon = contentView.findViewById(R.id.selectIcon);
        checkIcon.setSelected(this.selected);
        popup.setOnDismissListener(new MusicMenuDismissListener(this));
        contentView.findViewById(R.id.setting_ringEt).setOnClickListener(this);
        contentView.findViewById(R.id.setting_ringEt_music).setOnClickListener(this);
        contentView.findViewById(R.id.setting_ringEt_noti).setOnClickListener(this);
        contentView.findViewById(R.id.cancel_operationEt).setOnClickListener(this);
        contentView.findViewById(R.id.back_cellectEt).setOnClickListener(this);
        contentView.findViewById(R.id.delete_operationEt).setOnClickListener(this);
        popup.setContentView(contentView);
        popup.setAnimationStyle(R.style.AlertDialogStyle);
        popup.setFocusable(true);
        popup.setOutsideTouchable(true);
        popup.setBackgroundDrawable(this.context.getDrawable(R.drawable.transparent_bg_20));
        // BOTTOM gravity with zero offsets places the screen-wide popup along the bottom edge of
        // the anchor view's window.
        popup.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
        // dim the activity while the popup is shown
        Activity activity = (Activity) this.context;
        Window window = activity.getWindow();
        WindowManager.LayoutParams params = window.getAttributes();
        params.alpha = 0.5f;
        window.setAttributes(params);
    }

    @Override
    public void onClick(View view) {
        // Indexes sent: 0, 1 and 2 for the three setting rows, 3 for the cancel row and 4 for the
        // back row; the delete row sends nothing.
        switch (view.getId()) {
            case R.id.setting_ringEt:
                if (this.callback != null) {
                    this.callback.onSelect(0);
                }
                break;
            case R.id.setting_ringEt_music:
                if (this.callback != null) {
                    this.callback.onSelect(1);
                }
                break;
            case R.id.setting_ringEt_noti:
                if (this.callback != null) {
                    this.callback.onSelect(2);
                }
                break;
            case R.id.cancel_operationEt:
                if (this.callback != null) {
                    this.callback.onSelect(3);
                }
                // Only this row flips the check icon, and it does so after the callback has run.
                checkIcon.setSelected(!checkIcon.isSelected());
                break;
            case R.id.back_cellectEt:
                if (this.callback != null) {
                    this.callback.onSelect(4);
                }
                break;
            case R.id.delete_operationEt:
                break;
        }
        // Dismissing fires MusicMenuDismissListener, which restores the window alpha.
        popup.dismiss();
    }

    /**
     * onSelect receives the row index described in onClick; a null callback is allowed and is
     * simply skipped.
     */
    public interface OptionSelectCallback {
        void onSelect(int index);
    }
}
