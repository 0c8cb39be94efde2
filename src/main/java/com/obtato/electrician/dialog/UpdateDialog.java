/*
 * Shows an update prompt with a version label and release notes passed to the constructor, and
 * offers to open this app's store listing. The text is applied in onCreate from the final fields,
 * so the values given at construction are what is shown. The update button leaves the dialog open
 * whether or not a store opens; only the cancel button dismisses it.
 */
package com.obtato.electrician.dialog;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtato.electrician.R;

public class UpdateDialog extends AlertDialog {

    TextView versionTv, bodyTv;
    Button updateBtn, cancelBtn;
    private final String body;
    private final String version;
    private final Context mContext;

    public UpdateDialog(@NonNull Context context, String body, String version) {
        super(context);
        this.body = body;
        this.version = version;
        this.mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_update_version);
        versionTv = findViewById(R.id.tv_version);
        bodyTv = findViewById(R.id.tv_body);
        updateBtn = findViewById(R.id.update_botton);
        cancelBtn = findViewById(R.id.cancel_button);
        // The constructor's version string is appended to a fixed label prefix.
        versionTv.setText("版本号：" + version);
        bodyTv.setText(body);
        updateBtn.setOnClickListener(v -> {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            // The market: scheme needs an installed store app. Without one, startActivity throws
            // ActivityNotFoundException, which is caught below.
            intent.setData(Uri.parse("market://details?id=" + getContext().getPackageName()));
            try {
                // Started from the context given to the constructor, not the dialog's own context.
                mContext.startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // No store app is installed; leave the dialog open.
            }
        });
        cancelBtn.setOnClickListener(v -> {
            dismiss();
        });
    }

}
