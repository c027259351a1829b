/*
 * Runs on the thread that SaveController.save starts: it streams the URL into the cache file,
 * posts percent progress through a main-looper handler, and after a complete download runs
 * SaveVideoTask on this same thread.
 */
package app.dialog.callback;

import android.os.Handler;
import android.os.Looper;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;

/** Fetches the video into a file, posting its progress, then hands the file to SaveVideoTask. */
public class VideoDownloadTask implements Runnable {
    public final SaveController.Saver saver;
    public final String url;
    public final File file;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public VideoDownloadTask(SaveController.Saver saver, String url, File file) {
        this.saver = saver;
        this.url = url;
        this.file = file;
    }

    @Override
    public void run() {
        try {
            URLConnection connection = new URL(url).openConnection();
            // This is -1 when the server sends no length, and then no progress is posted.
            long total = connection.getContentLengthLong();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int len;
                while ((len = in.read(buffer)) > 0) {
                    out.write(buffer, 0, len);
                    done += len;
                    if (total > 0) {
                        // Long arithmetic before the cast avoids overflow, e.g. 4,096 of 16,384
                        // bytes gives 25; there is one post per chunk, so a percent can repeat.
                        handler.post(new ProgressUpdateTask(this, (int) (done * 100 / total)));
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
            // A failed download (an HTTP error too) leaves no file and no album entry: no path.
            file.delete();
            // The null path and dismiss are issued from this worker thread, not through handler.
            saver.controller.callback.onSaveComplete(null);
            saver.controller.dialog.dismiss();
            return;
        }
        // Reached only after both streams are closed, so the whole file is on disk.
        new SaveVideoTask(this, file).run();
    }
}
