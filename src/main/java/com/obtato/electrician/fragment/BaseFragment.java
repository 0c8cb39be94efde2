/*
 * Gives fragments a template: onCreateView inflates the subclass's layout and then runs fixed
 * set-up hooks, and each instance stays registered with EventBus from onCreate to onDestroy.
 * Subclasses supply a layout id and the view hooks, and may override the optional data and
 * listener hooks.
 */
package com.obtato.electrician.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.obtato.electrician.event.MessageEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * fragment基类
 */
public abstract class BaseFragment extends Fragment {

    protected View rootView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registration lasts for the whole fragment lifetime, not the view's, so events can arrive
        // while no view exists.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(setView(), container, false);
        // Order matters: data is prepared before views are looked up, and views exist before
        // initViewData and initListeners touch them.
        initData();
        initViews(rootView);
        initViewData();
        initListeners();
        return rootView;
    }

    /**
     * 布局文件
     */
    public abstract int setView();

    /**
     * 处理数据
     */
    public void initData() {

    }

    /**
     * 初始化view
     */
    public abstract void initViews(View view);

    /**
     * 初始化组件数据
     */
    public abstract void initViewData();

    public void initListeners() {

    }

    @Override
    public void onSaveInstanceState(@NonNull Bundle outState) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onMessageEvent(MessageEvent event) {

    }

}
