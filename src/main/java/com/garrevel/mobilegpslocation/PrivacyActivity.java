/*
 * Keeps a static reference to the most recently created privacy screen, so other code can reach
 * the live instance.
 */
package com.garrevel.mobilegpslocation;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The privacy screen. AppOpenManager reads instance for its "key_first_open" preference.
 */
public class PrivacyActivity extends AppCompatActivity {
    public static PrivacyActivity instance;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reference is set after super.onCreate and is never cleared here.
        instance = this;
    }
}
