/*
 * Shows a consent dialog on first launch and moves on to MainActivity once the user accepts; later
 * launches go straight to MainActivity. The flag isShowed in the private splash preferences
 * records acceptance.
 */
package com.obtato.electrician.activity;

import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.obtato.electrician.R;
import com.obtato.electrician.dialog.SplashDialog;
import com.obtato.electrician.utils.Constants;

public class SplashActivity extends AppCompatActivity {

    private SharedPreferences sp;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        sp = getSharedPreferences("splash", MODE_PRIVATE);
        if (!sp.getBoolean("isShowed", false)) {
            showSplash();
        } else {
            next();
        }
    }

    public void showSplash() {
        SplashDialog splashDialog = new SplashDialog(this);
        splashDialog.setCanceledOnTouchOutside(false);
        splashDialog.setCancelable(false);
        splashDialog.show();
        // which 1 opens the privacy policy and which 2 opens the user agreement in WebActivity.
        // Any other value starts WebActivity with no extras.
        splashDialog.setTextOnClickListener(which -> {
            Intent intent = new Intent(this, WebActivity.class);
            if (which == 1) {
                intent.putExtra("title", "隐私政策");
                intent.putExtra("url", Constants.PRIVACY_POLICY);
            } else if (which == 2) {
                intent.putExtra("title", "用户协议");
                intent.putExtra("url", Constants.USER_AGREEMENT);
            }
            startActivity(intent);
        });
        splashDialog.setSureOnClickListener(() -> {
            // commit writes the flag synchronously before moving on, so acceptance is stored
            // before MainActivity starts.
            sp.edit().putBoolean("isShowed", true).commit();
            splashDialog.dismiss();
            next();
        });
        // Declining finishes this screen without saving the flag, so the dialog appears again on
        // the next launch.
        splashDialog.setCancelOnClickListener(() -> {
            splashDialog.dismiss();
            finish();
        });
        Window dialogWindow = splashDialog.getWindow();
        dialogWindow.setBackgroundDrawable(null);
    }

    public void next() {
        // finish removes the splash from the back stack, so pressing back in MainActivity does not
        // return here.
        startActivity(new Intent(this, MainActivity.class));
        finish();
    }
}
