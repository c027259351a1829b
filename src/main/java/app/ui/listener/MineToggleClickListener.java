/*
 * Click handler on the mine screen that flips the selected state of the push switch image, so each
 * click toggles it.
 */
package app.ui.listener;

import android.view.View;
import android.widget.ImageView;

import com.yg.music.xiongmao.activity.MineActivity;
import com.yg.music.xiongmao.databinding.ActivityMineBinding;

import kotlin.jvm.internal.Intrinsics;

public final class MineToggleClickListener implements View.OnClickListener {

    public final MineActivity activity;

    public MineToggleClickListener(MineActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        ActivityMineBinding binding = activity.binding;
        // A null binding throws Kotlin's uninitialized-property exception naming "binding" instead
        // of a plain NullPointerException.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
        }

        ImageView imageView = binding.switchPush;
        // The selected flag on the view is the only state changed here; nothing is saved or sent.
        imageView.setSelected(!imageView.isSelected());
    }
}
