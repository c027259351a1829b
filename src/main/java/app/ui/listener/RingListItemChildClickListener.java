/*
 * Handles taps on child views of a ring list row in RingListDetailsActivity. The delete icon opens
 * a confirmation dialog. Its confirm action removes the track from the stored ring lists, saves
 * them, posts an update event and refreshes the screen. The more button opens a MusicMenuPopup.
 * Its options apply a set operation after storage permission checks, toggle the track's like state
 * on the server, or open the player with the whole list.
 */
package app.ui.listener;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;
import android.view.View;

import androidx.core.app.ActivityCompat;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.activity.PlayMusicActivity;
import com.yg.music.xiongmao.activity.RingListDetailsActivity;
import com.yg.music.xiongmao.base.recyclerviewbase.BaseQuickAdapter;
import com.yg.music.xiongmao.bean.EB_UpdateRingListDetails;
import com.yg.music.xiongmao.bean.MusicBean;
import com.yg.music.xiongmao.bean.RingListDetails;
import com.yg.music.xiongmao.bean.SetOperationBean;
import com.yg.music.xiongmao.dialog.DeleteRingDialog;
import com.yg.music.xiongmao.net.ServerApi;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.dialog.callback.MusicMenuPopup;
import app.util.AppGlobals;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public class RingListItemChildClickListener implements BaseQuickAdapter.ItemChildClickListener {
    public final RingListDetailsActivity activity;

    public RingListItemChildClickListener(RingListDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onItemChildClick(BaseQuickAdapter adapter, View v, int position) {
        // The click is dispatched on the child view's id, and any other id does nothing.
        switch (v.getId()) {
            case R.id.iv_delete:
                // The dialog shows the title of the track at the tapped position, read from the
                // adapter argument.
                DeleteRingDialog deleteRingDialog = new DeleteRingDialog(((MusicBean) adapter.data.get(position)).getMuTitle());
                deleteRingDialog.onConfirm = new Function0<Unit>() {
                    @Override
                    public Unit invoke() {
                        // Edit mode is turned off before the list is rebuilt.
                        activity.musicListAdapter.editMode = false;
                        // This works on the stored copy of all ring lists, not the adapter's data.
                        // It finds the list whose id equals this activity's list id, removes the
                        // first track with a matching id, and stops both loops.
                        List<RingListDetails> ringListDetailsList = AppGlobals.getRingLists(activity);
                        for (int i = 0; i < ringListDetailsList.size(); i++) {
                            RingListDetails details = ringListDetailsList.get(i);
                            if (details.getId().equals(activity.ringListDetails.getId())) {
                                for (int j = 0; j < details.getMusicBeanList().size(); j++) {
                                    // Tracks are matched by id, so only the first matching entry
                                    // is removed. If none matches, nothing is removed but the
                                    // lists are still saved.
                                    if (((MusicBean) details.getMusicBeanList().get(j)).getId().equals(((MusicBean) adapter.data.get(position)).getId())) {
                                        details.getMusicBeanList().remove(j);
                                        break;
                                    }
                                }
                                break;
                            }
                        }
                        AppGlobals.saveRingLists(activity, ringListDetailsList);
                        // Posted after saving, so any subscriber reading the stored lists sees the
                        // removal.
                        EventBus.getDefault().post(new EB_UpdateRingListDetails(0, activity.ringListDetails));
                        activity.refreshMusicList();
                        return null;
                    }
                };
                deleteRingDialog.show(activity.getSupportFragmentManager(), "DeleteRingDialog");
                break;
            case R.id.moreBtn:
                // Menu choices arrive as positions 0 to 4, and any other position does nothing.
                // The row's current like flag is also passed to the popup.
                new MusicMenuPopup(activity, activity.cl_content, activity.musicListAdapter.data.get(position).isLike(), new MusicMenuPopup.OptionSelectCallback() {
                    @Override
                    public void onSelect(int itemPosition) {
                        switch (itemPosition) {
                            case 0: {
                                // Read and write storage permission must both be granted. If
                                // either is missing, both are requested with request code 100 and
                                // the tap ends, so the option has to be chosen again after
                                // granting.
                                if (!(activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                    ActivityCompat.requestPermissions(
                                            activity,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            100);
                                    return;
                                }

                                boolean canUseSystemWeb = true;
                                // This option also needs permission to write system settings. If
                                // it is missing, the system settings page for this package opens
                                // and the tap ends.
                                if (!Settings.System.canWrite(activity)) {
                                    Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                                    intent.setData(Uri.parse("package:" + activity.getPackageName()));
                                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                    activity.startActivity(intent);
                                    canUseSystemWeb = false;
                                }
                                if (!canUseSystemWeb) {
                                    return;
                                }
                                // Passes the track id and audio URL with the fixed codes 7 and 2.
                                // Options 1 and 2 pass 9 and 5 instead of 7, always with 2.
                                activity.applySetOperation(new SetOperationBean(activity.musicListAdapter.data.get(position).getId(), activity.musicListAdapter.data.get(position).getAudioUrl(), 7, 2));
                                break;
                            }
                            case 1: {
                                if (!(activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                    // Same storage check as option 0 but with request code 0, and
                                    // without the write-settings check.
                                    ActivityCompat.requestPermissions(
                                            activity,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            0);
                                    return;
                                }
                                activity.applySetOperation(new SetOperationBean(activity.musicListAdapter.data.get(position).getId(), activity.musicListAdapter.data.get(position).getAudioUrl(), 9, 2));
                                break;
                            }
                            case 2: {
                                if (!(activity.checkSelfPermission(Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED &&
                                        activity.checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)) {
                                    ActivityCompat.requestPermissions(
                                            activity,
                                            new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE},
                                            0);
                                    return;
                                }
                                // The track is saved through AppGlobals before its set operation
                                // is applied.
                                AppGlobals.saveMusic(activity, activity.musicListAdapter.data.get(position));
                                activity.applySetOperation(new SetOperationBean(activity.musicListAdapter.data.get(position).getId(), activity.musicListAdapter.data.get(position).getAudioUrl(), 5, 2));
                                break;
                            }
                            case 3:
                                // Requests the opposite of the row's current like flag. The
                                // response listener receives the activity and this row position.
                                ServerApi.addOperation(activity.musicListAdapter.data.get(position), !activity.musicListAdapter.data.get(position).isLike(), 2, new RingListLikeResponseListener(activity, position));
                                break;
                            case 4:
                                // Opens the player on this track with the adapter's whole list.
                                // The raw ArrayList cast throws ClassCastException if the data
                                // list is another List type.
                                PlayMusicActivity.start(activity, activity.musicListAdapter.data.get(position), (ArrayList) activity.musicListAdapter.data);
                                break;
                        }
                    }
                });
                break;
        }
        // Returns false for every child id.
        return false;
    }
}
