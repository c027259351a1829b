/*
 * Edits the name and description of a ring list. On save, the stored lists are reloaded, the entry
 * with the same id is updated, the whole array is written back, and an EB_UpdateRingListDetails
 * event with code 1 is posted before the screen closes.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;
import com.yg.music.xiongmao.bean.EB_UpdateRingListDetails;
import com.yg.music.xiongmao.bean.RingListDetails;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.util.AppGlobals;

/** Edits the name and description of the ring list in the "data" extra. */
public class EditRingListActivity extends AppCompatActivity {
    public RingListDetails ringListDetails;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_ring_list);
        // The "data" extra is required; without it the setText calls below throw.
        ringListDetails = (RingListDetails) getIntent().getSerializableExtra("data");
        EditText name = findViewById(R.id.et_name);
        EditText description = findViewById(R.id.et_desc);
        name.setText(ringListDetails.getName());
        description.setText(ringListDetails.getDescription());
        findViewById(R.id.btn_back).setOnClickListener(v -> finish());
        findViewById(R.id.btn_save).setOnClickListener(v -> {
            // The edits go into the freshly loaded copy, not into the object from the intent.
            // Every stored entry needs a non-null id for the equals call.
            List<RingListDetails> lists = AppGlobals.getRingLists(this);
            for (RingListDetails details : lists) {
                if (details.getId().equals(ringListDetails.getId())) {
                    details.setName(name.getText().toString());
                    details.setDescription(description.getText().toString());
                    // The stored object replaces the field, so the event carries the updated
                    // entry. If no id matches, nothing changes and the event carries the object
                    // from the intent.
                    ringListDetails = details;
                }
            }
            AppGlobals.saveRingLists(this, lists);
            EventBus.getDefault().post(new EB_UpdateRingListDetails(1, ringListDetails));
            finish();
        });
    }
}
