/*
 * Writes one download progress value, such as 42, into the save controller's text as "42%" and
 * into its progress bar. Because it sets views, it has to run on the main thread.
 */
package app.dialog.callback;

public class ProgressUpdateTask implements Runnable{
    public final VideoDownloadTask downloadTask;
    public final int progress;

    public ProgressUpdateTask(VideoDownloadTask downloadTask, int progress) {
        this.downloadTask = downloadTask;
        this.progress = progress;
    }

    @Override
    public void run() {
        downloadTask.saver.controller.progressText.setText(progress+"%");
        downloadTask.saver.controller.progressBar.setProgress(progress);
    }
}
