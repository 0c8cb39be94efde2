/*
 * Displays the activity_dzlhddlb layout on a plain AppCompatActivity, reading no intent extras and
 * registering no click listeners.
 */
package com.obtato.electrician.activity.data;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.electrician.R;

public class DzlhddlbActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dzlhddlb);
    }
}
