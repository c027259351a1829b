/*
 * Account screen with three actions: back closes it, and the delete-account and logout buttons go
 * to their own listener classes, each built with this activity.
 */
package com.yg.music.xiongmao.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.yg.music.xiongmao.R;

import app.ui.listener.AccountDeleteClickListener;
import app.ui.listener.AccountLogoutClickListener;

public class AccountActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account);
        findViewById(R.id.tv_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_delete_account).setOnClickListener(new AccountDeleteClickListener(this));
        findViewById(R.id.tv_logout).setOnClickListener(new AccountLogoutClickListener(this));
    }
}
