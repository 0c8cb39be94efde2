/*
 * Shows a borderless, undimmed loading dialog whose image spins in place. The constructor
 * configures the window and sets the layout. onCreate binds the image and builds the rotation
 * once, and onStart starts it each time the dialog is shown, so the animation always exists before
 * it is started.
 */
package com.obtato.electrician.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.obtato.electrician.R;

public class LoadingDialog extends Dialog {

    private ImageView iv_ing;
    private AnimationSet animationSet;

    public LoadingDialog(@NonNull Context context) {
        super(context);
        // Window features must be requested before any content is set, so this has to stay above
        // setContentView or the platform throws.
        getWindow().requestFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN, WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
        getWindow().setBackgroundDrawable(new ColorDrawable(getContext().getColor(R.color.qmui_config_color_transparent)));
//        设置背景窗口透明度
        getWindow().setDimAmount(0f);
        setContentView(R.layout.dialog_loading);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        iv_ing = findViewById(R.id.iv_ing);
        //设置可以用“返回键”取消
        setCancelable(true);
        //点击辅助区域不取消
        setCanceledOnTouchOutside(false);
        loadIng();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Runs on every show, restarting the spin from 0 degrees with the set built once in
        // onCreate.
        iv_ing.startAnimation(animationSet);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    private void loadIng() {
        // Passing true makes the set's interpolator apply to its children, so the linear
        // interpolator below gives a constant turning speed.
        animationSet = new AnimationSet(true);
        // Rotates from 0 to 359 degrees about the image's centre (0.5 of its own width and
        // height), one turn per 1500 ms, repeating forever.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 359,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f,
                RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setStartOffset(0);
        rotateAnimation.setDuration(1500);
        LinearInterpolator linearInterpolator = new LinearInterpolator();
        animationSet.setInterpolator(linearInterpolator);
        animationSet.addAnimation(rotateAnimation);
    }

}
