/*
 * The submit handler reads the box at tap time and either prompts for text or shows a thank-you
 * toast and finishes.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.util.ToastUtil;

/** Feedback form: a text is required; sending thanks the user and closes. */
public class SuggestionActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_suggestion);
        EditText etContent = findViewById(R.id.et_content);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_submit).setOnClickListener(v -> {
            // The text is trimmed first, so input of only spaces or newlines counts as empty and
            // the screen stays open.
            if (TextUtils.isEmpty(etContent.getText().toString().trim())) {
                ToastUtil.showToast(this, "请输入反馈内容");
                return;
            }
            ToastUtil.showToast(this, "提交成功，感谢您的反馈");
            finish();
        });
    }
}
