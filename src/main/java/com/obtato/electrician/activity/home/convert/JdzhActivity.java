/*
 * Shows the activity_jdzh layout and nothing else, with no listeners or state of its own.
 */
package com.obtato.electrician.activity.home.convert;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.electrician.R;

public class JdzhActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_jdzh);
    }
}
