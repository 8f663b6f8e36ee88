/*
 * Shows the activity_emulator layout when created and adds no behavior beyond what
 * AppCompatActivity already provides.
 */
package com.fendedex.delikatesycentrum.views.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.fendedex.delikatesycentrum.R;

public class EmulatorActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_emulator);
    }
}
