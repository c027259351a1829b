package app.util;

import android.media.MediaScannerConnection;
import android.net.Uri;
import android.util.Log;

/** Logs where the media scanner put a file saved to the album. */
public class MediaScanListeners implements MediaScannerConnection.OnScanCompletedListener {
    public static final MediaScanListeners INSTANCE = new MediaScanListeners();

    @Override
    public void onScanCompleted(String path, Uri uri) {
        Log.d("SaveUtils", "scanned " + path + " -> " + uri);
    }
}
