/*
 * Shows a full-width confirm and cancel dialog as soon as it is constructed and reports which
 * button was tapped through ConfirmCallback. The constructor inflates the layout, widens the
 * window, fills in the message and attaches ConfirmDialogOkListener and
 * ConfirmDialogCancelListener. Each of those listeners calls the callback and then dismisses the
 * dialog, and neither checks for null, so the callback must be non-null.
 */
package app.dialog.callback;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

public class ConfirmDialog {
    public View contentView;
    public Dialog dialog;
    public String message;
    public Context context;
    public ConfirmCallback callback;
    public Button confirmButton;
    public Button cancelButton;

    public ConfirmDialog(Context context, String message, ConfirmCallback callback) {
        this.message = message;
        this.callback = callback;
        this.context = context;
        dialog = new Dialog(this.context, R.style.MyDialogStyle);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_file_share, null);
        TextView alertDialogTitle = contentView.findViewById(R.id.tv_alert_dialog_title);

        Window window = dialog.getWindow();
        View decorView = window.getDecorView();
        // The zero decor padding and the MATCH_PARENT width together let the content span the
        // whole screen width.
        decorView.setPadding(0, 0, 0,0);
        WindowManager.LayoutParams params = window.getAttributes();
        //设置宽度全屏显示
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        window.setAttributes(params);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        cancelButton = contentView.findViewById(R.id.bt_dialog_cancel);
        confirmButton =  contentView.findViewById(R.id.bt_dialog_start_download);
        // A null or empty message leaves the layout's default text in place.
        if (!TextUtils.isEmpty(this.message)) {
            tvContent.setText(this.message);
        }
        confirmButton.setOnClickListener(new ConfirmDialogOkListener(this));

        cancelButton.setOnClickListener(new ConfirmDialogCancelListener(this));
        dialog.show();
        // The content is set after show, replacing the dialog's default content with the inflated
        // layout.
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        // A touch outside the window closes the dialog without calling either callback method.
        dialog.setCanceledOnTouchOutside(true/**是否点击窗口以外部分关闭窗口*/);

    }

    /**
     * onConfirm comes from the start-download button and onCancel from the cancel button; each
     * runs before the dialog is dismissed.
     */
    public interface ConfirmCallback{
        void onConfirm();

        void onCancel();
    }
}
