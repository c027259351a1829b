package app.dialog.callback;

public class ProgressUpdateTask implements Runnable{
    public final SaveTaskHolder holder;
    public final int progress;

    public ProgressUpdateTask(SaveTaskHolder holder, int progress) {
        this.holder = holder;
        this.progress = progress;
    }

    @Override
    public void run() {
        holder.saver.controller.progressText.setText(progress+"%");
        holder.saver.controller.progressBar.setProgress(progress);
    }
}
