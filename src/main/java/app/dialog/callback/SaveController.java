package app.dialog.callback;

import android.app.Dialog;
import android.content.Context;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.yg.music.xiongmao.R;

import java.io.File;

/**
 * Saves a video to the album behind a progress dialog: the file is fetched into the cache (progress in
 * percent), then SaveVideoTask puts it in MediaStore and the callback gets the saved path.
 */
public class SaveController {
    public final Context context;
    public final SaveResultCallback callback;
    public final Dialog dialog;
    public final TextView progressText;
    public final ProgressBar progressBar;

    public interface SaveResultCallback {
        /** path is null when the download or the save failed. */
        void onSaveComplete(String path);
    }

    public SaveController(Context context, SaveResultCallback callback) {
        this.context = context;
        this.callback = callback;
        dialog = new Dialog(context);
        dialog.setContentView(R.layout.dialog_save_progress);
        dialog.setCancelable(false);
        progressText = dialog.findViewById(R.id.tv_progress);
        progressBar = dialog.findViewById(R.id.progress_bar);
    }

    public void save(String url) {
        dialog.show();
        String name = url.substring(url.lastIndexOf('/') + 1);
        new Thread(new VideoDownloadTask(new Saver(), url, new File(context.getCacheDir(), name))).start();
    }

    /** The save in progress, as its tasks reach the controller. */
    public class Saver {
        public final SaveController controller = SaveController.this;
    }
}
