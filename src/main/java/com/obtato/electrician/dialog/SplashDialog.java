/*
 * Shows a consent dialog whose body text holds two tappable policy titles, plus agree and disagree
 * controls. Each tap is reported to a listener supplied by the caller rather than acted on here.
 * The caller sets the three listeners through the setters before the user can tap, because the
 * handlers built in onCreate read them only when a tap happens. Title taps report a type code: 1
 * for the privacy title and 2 for the agreement title.
 */
package com.obtato.electrician.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.obtato.electrician.R;

public class SplashDialog extends AlertDialog {
    private TextOnClickListener listener;
    private SureOnClickListener sureListener;
    private CancelOnClickListener cancelListener;

    public SplashDialog(@NonNull Context context) {
        super(context);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_splash);
        TextView tv_body = findViewById(R.id.tv_body);
        Button btn_agree = findViewById(R.id.btn_agree);
        TextView tv_disagree = findViewById(R.id.tv_disagree);
        String body = "感谢您使用本产品!\n我们非常重视您的个人信息和隐私保护，为了给您提供更" +
                "好的服务，请您在使用前阅读、并理解：《隐私政策》和《用户协议》。" +
                "我们将严格按照上述政策为您提供优质的软件服务。且上述政策中所涉及的权限" +
                "不会默认或者强制开启，您有权拒绝开启，拒绝授权不会影响本产品提供基本功能" +
                "服务。如您同意上述政策，请点击【阅读并同意】按钮开始使用本产品";
        // Span offsets are char indices into body: [53, 59) covers 《隐私政策》 and [60, 66) covers
        // 《用户协议》. Any edit to the text before or inside these titles must shift these numbers.
        SpannableString spannableString = new SpannableString(body);
        // 《隐私政策》
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(1);
            }

            // Draws the title in blue with no underline, in place of the default link look.
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 53, 59, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // 《用户协议》
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                listener.onClick(2);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                ds.setColor(Color.BLUE);
                ds.setUnderlineText(false);
            }
        }, 60, 66, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Without LinkMovementMethod the ClickableSpans receive no taps. The transparent highlight
        // hides the selection flash when a title is pressed.
        tv_body.setMovementMethod(LinkMovementMethod.getInstance());
        tv_body.setHighlightColor(Color.TRANSPARENT);
        tv_body.setText(spannableString);
        // Neither control dismisses the dialog; closing it is left to the listeners.
        btn_agree.setOnClickListener(v -> {
            sureListener.onSure();
        });
        tv_disagree.setOnClickListener(v -> {
            cancelListener.onCancel();
        });
    }

    public void setTextOnClickListener(TextOnClickListener listener) {
        this.listener = listener;
    }

    public void setSureOnClickListener(SureOnClickListener listener) {
        this.sureListener = listener;
    }

    public void setCancelOnClickListener(CancelOnClickListener listener) {
        this.cancelListener = listener;
    }


    public interface TextOnClickListener {
        public void onClick(int type);
    }

    public interface SureOnClickListener {
        public void onSure();
    }

    public interface CancelOnClickListener {
        public void onCancel();
    }
}
