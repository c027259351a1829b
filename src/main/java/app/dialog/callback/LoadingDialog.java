/*
 * Shows a full-width loading dialog with an endlessly running animated image as soon as it is
 * constructed. It stays up until code calls dismiss on the public dialog field.
 */
package app.dialog.callback;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

public class LoadingDialog {
    public Context context;
    public View contentView;
    public Dialog dialog;
    public String message;

    public LoadingDialog(Context context) {
        this.context = context;
        dialog = new Dialog(this.context, R.style.MyDialogStyle);
        contentView = LayoutInflater.from(this.context).inflate(R.layout.dialog_loading, null);

        // The window setup is the same as the one used by the confirm dialog.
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
        if (!TextUtils.isEmpty(message)) {
            tvContent.setText(message);
        }
        ImageView ivLoading = contentView.findViewById(R.id.iv_loading);
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.loading_animation);
        // A linear interpolator keeps the animation's rate constant, so each repeat joins the next
        // without easing at its ends.
        animation.setInterpolator(new LinearInterpolator());
        ivLoading.startAnimation(animation);
        dialog.show();
        dialog.setContentView(contentView);
        dialog.setCancelable(false);
        // With both flags false, neither the back button nor a touch outside closes the dialog.
        dialog.setCanceledOnTouchOutside(false/**是否点击窗口以外部分关闭窗口*/);

    }
}
