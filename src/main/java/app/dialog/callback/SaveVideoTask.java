/*
 * Copies a finished .mp4 download into the device gallery, reports the saved file's path to the
 * save controller's callback, then dismisses the controller's dialog. Below Android Q it
 * byte-copies the file into DCIM and asks the media scanner to index it. From Q on it inserts a
 * MediaStore video row, streams the bytes into it and clears its pending flag. The Uri from either
 * branch is then turned back into a filesystem path. A failed copy reports null, and a file not
 * ending in .mp4 is reported by its own path without being copied.
 */
package app.dialog.callback;

import android.content.ContentResolver;
import android.content.ContentUris;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.DocumentsContract;
import android.provider.MediaStore;
import android.util.Log;

import java.io.BufferedOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.file.Files;

import app.util.MediaScanListeners;
import app.util.ToastUtil;

public class SaveVideoTask implements Runnable {
    public final VideoDownloadTask downloadTask;
    public final File videoFile;

    public SaveVideoTask(VideoDownloadTask downloadTask, File file) {
        this.downloadTask = downloadTask;
        this.videoFile = file;
    }

    @Override
    public void run() {
        if (videoFile.getPath().endsWith(".mp4")) {
            Context context = downloadTask.saver.controller.context;
            String localUrl = videoFile.getAbsolutePath();
            Log.d("SaveUtils","saveVideoToAlbum() videoFile = ["+localUrl+"]");
            int sdkInt = Build.VERSION.SDK_INT;
            Uri resultUri = null;

            if (sdkInt < Build.VERSION_CODES.Q) {
                String galleryPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM).toString();
                File sourceFile = new File(localUrl);
                // The destination is DCIM/<package name>/<source file name>, so clip.mp4 lands in
                // DCIM/<package>/clip.mp4.
                File desFile = new File(galleryPath, context.getPackageName() + File.separator + sourceFile.getName());
                BufferedOutputStream outputStream = null;
                FileInputStream inputStream = null;

                try {
                    inputStream = new FileInputStream(sourceFile);
                    // Creates the per-app folder first, because FileOutputStream does not create
                    // missing parent directories.
                    desFile.getParentFile().mkdirs();
                    outputStream = new BufferedOutputStream(new FileOutputStream(desFile));
                    byte[] buffer = new byte[1024];
                    int len;
                    while ((len = inputStream.read(buffer)) > 0) {
                        outputStream.write(buffer, 0, len);
                    }
                    outputStream.flush();
                    MediaScannerConnection.scanFile(context, new String[]{desFile.getAbsolutePath()}, new String[]{"video/*"}, MediaScanListeners.INSTANCE); // 扫描刷新相册
                    // Set only after the copy has finished, so any exception above leaves
                    // resultUri null and the callback gets null.
                    resultUri = Uri.fromFile(desFile);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // Both streams are closed whatever happened, and a failure while closing is
                    // only printed.
                    try {
                        if (inputStream != null) {
                            inputStream.close();
                        }
                        if (outputStream != null) {
                            outputStream.close();
                        }
                    } catch (IOException e) {
                        e.printStackTrace();
                    }
                }
            } else {
                try {
                    ContentResolver resolver = context.getContentResolver();
                    File videoFile = new File(localUrl);

                    // The row's columns come from ToastUtil.createVideoValues, given the current
                    // time in milliseconds.
                    ContentValues values = ToastUtil.createVideoValues(context, videoFile, System.currentTimeMillis());
                    resultUri = resolver.insert(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, values);

                    // In this branch sdkInt is already at least Q, so whether the copy happens
                    // depends on the app's targetSdkVersion also being Q or higher.
                    if (sdkInt >= Build.VERSION_CODES.Q && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q) {
                        try (OutputStream os = resolver.openOutputStream(resultUri)) {
                            Files.copy(videoFile.toPath(), os);
                        }
                        // The source is deleted only after try-with-resources has closed the
                        // MediaStore stream, so a failed copy keeps the original.
                        videoFile.delete();
                    }

                    // Cleared so the update below writes only IS_PENDING = 0 and does not resend
                    // every inserted column.
                    values.clear();
                    values.put(MediaStore.Video.Media.IS_PENDING, 0);
                    context.getContentResolver().update(resultUri, values, null, null);

                    context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, resultUri));
                } catch (Exception e) {
                    e.printStackTrace();
                    // Reset even if the row was inserted, so any failure in this branch reaches
                    // the callback as null.
                    resultUri = null;
                }
            }

            // Maps the Uri back to a path. The file Uri from the older branch ends at the
            // file-scheme case, and a MediaStore content Uri ends at the generic content query.
            if (resultUri != null) {
                String realFilePath = null;
                SaveController.SaveResultCallback callback = downloadTask.saver.controller.callback;

                if (DocumentsContract.isDocumentUri(context, resultUri)) {
                    if ("com.android.externalstorage.documents".equals(resultUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(resultUri);
                        // A document id such as primary:Movies/a.mp4 splits into type primary and
                        // a path relative to the external storage root.
                        String[] split = docId.split(":");
                        String type = split[0];
                        if ("primary".equalsIgnoreCase(type)) {
                            realFilePath =  Environment.getExternalStorageDirectory() + "/" + split[1];
                        }

                        // DownloadsProvider
                    } else if ("com.android.providers.downloads.documents".equals(resultUri.getAuthority())) {
                        String id = DocumentsContract.getDocumentId(resultUri);
                        // A Downloads document id is parsed as a number and appended to the public
                        // downloads Uri, whose data column is then queried.
                        Uri contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), Long.valueOf(id));
                        realFilePath =  ToastUtil.queryDataColumn(context, contentUri, null, null);

                        // MediaProvider
                    } else if ("com.android.providers.media.documents".equals(resultUri.getAuthority())) {
                        String docId = DocumentsContract.getDocumentId(resultUri);
                        String[] split = docId.split(":");
                        String type = split[0];
                        Uri contentUri = null;
                        if ("image".equals(type)) {
                            contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
                        } else if ("video".equals(type)) {
                            contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
                        } else if ("audio".equals(type)) {
                            contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI;
                        }
                        // For an id such as video:42, the type picks the Video collection and 42
                        // becomes the _id selection argument.
                        String[] selectionArgs = new String[]{split[1]};
                        realFilePath =  ToastUtil.queryDataColumn(context, contentUri, "_id=?", selectionArgs);
                    }
                } else if ("content".equalsIgnoreCase(resultUri.getScheme())) {
                    if ("com.google.android.apps.photos.content".equals(resultUri.getAuthority())) {
                        // For this authority the last path segment is taken as the path directly.
                        realFilePath =  resultUri.getLastPathSegment();
                    } else {
                        realFilePath =  ToastUtil.queryDataColumn(context, resultUri, null, null);
                    }
                } else if ("file".equalsIgnoreCase(resultUri.getScheme())) {
                    realFilePath =  resultUri.getPath();
                }

                // realFilePath stays null when the Uri matches none of the cases above.
                callback.onSaveComplete(realFilePath);
            } else {
                downloadTask.saver.controller.callback.onSaveComplete(null);
            }
        } else {
            // Files other than .mp4 are not copied, and their existing path is reported as it is.
            downloadTask.saver.controller.callback.onSaveComplete(videoFile.getPath());
        }
        // Reached after both the .mp4 and the non-.mp4 paths, so the dialog closes once a result
        // has been reported.
        downloadTask.saver.controller.dialog.dismiss();
    }
}
