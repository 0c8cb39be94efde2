/*
 * Shows the activity_zjzh layout as a plain AppCompatActivity screen, with no listeners, data
 * binding or calculation in this class.
 */
package com.obtato.electrician.activity.home.convert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.electrician.R;

public class ZjzhActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_zjzh);
    }
}
