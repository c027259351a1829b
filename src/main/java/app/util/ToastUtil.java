/*
 * Static helpers used across the app: short toasts, Gson conversion, Glide image loading,
 * MediaStore values and a _data lookup, and the app key and id read from string resources.
 */
package app.util;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.os.Environment;
import android.provider.MediaStore;
import android.widget.ImageView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.google.gson.Gson;
import com.yg.music.xiongmao.R;

import java.io.File;
import java.math.BigDecimal;
import java.math.RoundingMode;

/** Toasts, JSON through Gson, image loading through Glide, media-store helpers, the app key and id. */
public class ToastUtil {
    /**
     * One Gson instance is shared by every call; Gson is safe to use from several threads.
     */
    private static final Gson GSON = new Gson();

    public static void showToast(Context context, String msg) {
        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    public static String toJson(Object o) {
        return GSON.toJson(o);
    }

    public static <T> T fromJson(String json, Class<T> cls) {
        // Null text gives null. Malformed JSON makes Gson throw JsonSyntaxException.
        return GSON.fromJson(json, cls);
    }

    /** a / b, rounded to two decimals. */
    public static Number divide(Number a, double b) {
        // BigDecimal.valueOf uses the double's shortest decimal text, and HALF_UP rounding
        // follows. For example, 10 / 3 gives 3.33 and 2.345 / 1 gives 2.35. A b of 0 throws
        // ArithmeticException.
        return BigDecimal.valueOf(a.doubleValue()).divide(BigDecimal.valueOf(b), 2, RoundingMode.HALF_UP).doubleValue();
    }

    public static void loadImage(Context context, String url, ImageView view) {
        Glide.with(context).load(url).into(view);
    }

    public static void loadRoundedImage(Context context, int resId, int radius, ImageView view) {
        Glide.with(context).load(resId).transform(new RoundedCorners(radius)).into(view);
    }

    /** Values for inserting a video into the gallery (DCIM/&lt;package&gt;), pending until written. */
    public static ContentValues createVideoValues(Context context, File file, long time) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.Video.Media.DISPLAY_NAME, file.getName());
        values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");
        values.put(MediaStore.Video.Media.DATE_TAKEN, time);
        // DATE_TAKEN is stored in milliseconds, while DATE_MODIFIED and DATE_ADDED are in seconds,
        // which is why time is divided by 1000 here.
        values.put(MediaStore.Video.Media.DATE_MODIFIED, time / 1000);
        values.put(MediaStore.Video.Media.DATE_ADDED, time / 1000);
        // RELATIVE_PATH and IS_PENDING are MediaStore columns that exist only from Android 10 (API
        // 29) on.
        values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_DCIM + File.separator + context.getPackageName());
        // While IS_PENDING is 1, other apps do not see the entry. The caller must set it back to 0
        // once the file has been written.
        values.put(MediaStore.Video.Media.IS_PENDING, 1);
        return values;
    }

    /** The file path (_data column) of a content uri, or null. */
    public static String queryDataColumn(Context context, Uri uri, String selection, String[] selectionArgs) {
        // Try-with-resources closes the cursor on every path. Any exception, such as a missing
        // _data column or a denied query, falls through to null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{"_data"}, selection, selectionArgs, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(cursor.getColumnIndexOrThrow("_data"));
            }
        } catch (Exception ignored) {
        }
        return null;
    }

    public static String getAppKey(Context context) {
        return context.getString(R.string.app_key);
    }

    public static String getAppId(Context context) {
        return context.getString(R.string.app_id);
    }
}
