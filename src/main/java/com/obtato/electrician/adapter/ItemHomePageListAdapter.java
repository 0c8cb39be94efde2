/*
 * Shows a caller-supplied list of CommonTitleBean items as icon-and-label rows in a RecyclerView,
 * and turns a tap on a row into the launch of a matching screen. The constructor fixes the list,
 * the Context used for launching, and a chooseType flag that picks one of two row layouts.
 * onCreateViewHolder inflates the layout that flag selects, and onBindViewHolder hands off to
 * loadChatItem, which fills the row and installs its click listener. On a click, the row's label
 * text is matched exactly against a fixed set of strings, each tied to one target Activity. The
 * Intent carries the label as "title" and the icon resource id as "iv_1". The list is held by
 * reference, so loadData and any outside edits act on the same list the adapter displays.
 */
package com.obtato.electrician.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.obtato.electrician.R;
import com.obtato.electrician.activity.data.AnsibzsbhActivity;
import com.obtato.electrician.activity.data.BldsfblActivity;
import com.obtato.electrician.activity.data.BzdzzActivity;
import com.obtato.electrician.activity.data.DdqccdctActivity;
import com.obtato.electrician.activity.data.DldkbActivity;
import com.obtato.electrician.activity.data.DqfcdlxActivity;
import com.obtato.electrician.activity.data.DzlhddlbActivity;
import com.obtato.electrician.activity.data.GdccActivity;
import com.obtato.electrician.activity.data.GjdwqzActivity;
import com.obtato.electrician.activity.data.JldwActivity;
import com.obtato.electrician.activity.data.RdqyylbActivity;
import com.obtato.electrician.activity.data.SbsxActivity;
import com.obtato.electrician.activity.data.UlcsalxActivity;
import com.obtato.electrician.activity.home.cal.BtdyxddrqglActivity;
import com.obtato.electrician.activity.home.cal.ByqmvdglActivity;
import com.obtato.electrician.activity.home.cal.DljsActivity;
import com.obtato.electrician.activity.home.cal.DyjsActivity;
import com.obtato.electrician.activity.home.cal.DzfydlActivity;
import com.obtato.electrician.activity.home.cal.DzqzActivity;
import com.obtato.electrician.activity.home.cal.FlqActivity;
import com.obtato.electrician.activity.home.cal.FydzActivity;
import com.obtato.electrician.activity.home.cal.FzzzjsActivity;
import com.obtato.electrician.activity.home.cal.GlysjsActivity;
import com.obtato.electrician.activity.home.cal.JexyshActivity;
import com.obtato.electrician.activity.home.cal.LcxzpljsActivity;
import com.obtato.electrician.activity.home.cal.ShdgsbActivity;
import com.obtato.electrician.activity.home.cal.ShdzsbActivity;
import com.obtato.electrician.activity.home.cal.SzgljsActivity;
import com.obtato.electrician.activity.home.cal.TxcdjsActivity;
import com.obtato.electrician.activity.home.cal.WggljsActivity;
import com.obtato.electrician.activity.home.cal.WyejgwydlActivity;
import com.obtato.electrician.activity.home.cal.YggljsActivity;
import com.obtato.electrician.activity.home.cal.ZkjsActivity;
import com.obtato.electrician.activity.home.cal.ZkydzhdkzcActivity;
import com.obtato.electrician.activity.home.convert.AsqwszhActivity;
import com.obtato.electrician.activity.home.convert.AwgzhbActivity;
import com.obtato.electrician.activity.home.convert.CdzhActivity;
import com.obtato.electrician.activity.home.convert.DybzhActivity;
import com.obtato.electrician.activity.home.convert.GlzhActivity;
import com.obtato.electrician.activity.home.convert.GtzhActivity;
import com.obtato.electrician.activity.home.convert.JdzhActivity;
import com.obtato.electrician.activity.home.convert.JmjzhActivity;
import com.obtato.electrician.activity.home.convert.MmzhActivity;
import com.obtato.electrician.activity.home.convert.NlzhActivity;
import com.obtato.electrician.activity.home.convert.PlJsdzhActivity;
import com.obtato.electrician.activity.home.convert.SctzhActivity;
import com.obtato.electrician.activity.home.convert.SwgzhbActivity;
import com.obtato.electrician.activity.home.convert.SyzhActivity;
import com.obtato.electrician.activity.home.convert.VfzhActivity;
import com.obtato.electrician.activity.home.convert.WdzhActivity;
import com.obtato.electrician.activity.home.convert.YlzhActivity;
import com.obtato.electrician.activity.home.convert.ZijzhActivity;
import com.obtato.electrician.activity.home.convert.ZjzhActivity;
import com.obtato.electrician.activity.home.motor.DjdlActivity;
import com.obtato.electrician.activity.home.motor.DjdyActivity;
import com.obtato.electrician.activity.home.motor.DjglActivity;
import com.obtato.electrician.activity.home.motor.DjglysActivity;
import com.obtato.electrician.activity.home.motor.DjxlActivity;
import com.obtato.electrician.activity.home.motor.DjzclActivity;
import com.obtato.electrician.activity.home.motor.DjzsActivity;
import com.obtato.electrician.activity.home.motor.DxdjqddrActivity;
import com.obtato.electrician.activity.home.motor.GlZdnjActivity;
import com.obtato.electrician.activity.home.motor.SxdjbdxActivity;
import com.obtato.electrician.activity.home.motor.Sxdjjxt12Activity;
import com.obtato.electrician.activity.home.motor.Sxdjjxt6Activity;
import com.obtato.electrician.activity.home.motor.Sxdjjxt9Activity;
import com.obtato.electrician.bean.CommonTitleBean;

import java.util.List;

/**
 * Each row's view type equals its position, as set in getItemViewType. The layout itself depends
 * only on chooseType, so every row of one adapter instance uses the same layout file.
 */
public class ItemHomePageListAdapter extends RecyclerView.Adapter<ItemHomePageListAdapter.ViewHolder> {
    /**
     * Held by reference, not copied, so clearing or editing it from outside changes what
     * getItemCount and loadChatItem see. It must be non-null for counting and binding, even though
     * loadData tolerates null.
     */
    private List<CommonTitleBean> datas;
    /**
     * Used both as the first argument of each Intent.setClass and as the object that calls
     * startActivity. The intents add no FLAG_ACTIVITY_NEW_TASK, and Android requires that flag
     * when starting from a non-Activity context, so this is expected to be an Activity.
     */
    private Context context;
    /**
     * A value of 0 selects item_home_list and 1 selects item_search_list in onCreateViewHolder.
     * Any other value leaves the inflated view null.
     */
    private int chooseType;

    /**
     * Stores the arguments as given, with no checks. No setter exists, so chooseType stays fixed
     * for the adapter's lifetime.
     */
    public ItemHomePageListAdapter(Context context, List<CommonTitleBean> datas, int chooseType) {
        this.datas = datas;
        this.context = context;
        this.chooseType = chooseType;
    }


    /**
     * Empties the shared list in place, then tells the RecyclerView to redraw everything.
     * notifyDataSetChanged is needed because clear alone is invisible to the RecyclerView, which
     * would keep showing stale rows and could request positions that no longer exist. No rows are
     * added, so getItemCount returns 0 until the caller refills the list and notifies again. With
     * a null list it does nothing.
     */
    public void loadData() {
        if (datas != null) {
            datas.clear();
            notifyDataSetChanged();
        }
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Starts as null and stays null when chooseType is neither 0 nor 1.
        // RecyclerView.ViewHolder rejects a null itemView with an IllegalArgumentException, so
        // such a chooseType fails as soon as the first row is created.
        View view = null;
        if (chooseType == 0) {
            // Passing parent with attachToRoot false gives the row layout params that fit the
            // RecyclerView, while leaving the actual attachment to the RecyclerView itself.
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_list, parent, false);

        } else if (chooseType == 1) {
            view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_search_list, parent, false);
        }
        // The holder looks up iv and tv once, here. Both layout files must therefore contain views
        // with those ids, or the fields stay null and binding fails.
        ItemHomePageListAdapter.ViewHolder mViews = new ItemHomePageListAdapter.ViewHolder(view);

        return mViews;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // All binding work lives in loadChatItem, so a change to how rows look or react belongs
        // there.
        loadChatItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // Reads the live size of the shared list on each call. A null list throws a
        // NullPointerException here, and loadData's null check does not guard this path.
        return datas.size();
    }

    /**
     * Fills one row and installs its click handler. The bean is read once at bind time and
     * captured by the lambda, so a tap acts on the item that sat at this position when it was
     * bound. Rebinding the holder replaces the listener rather than adding a second one. The
     * position must lie in 0..size-1, or List.get throws.
     */
    public void loadChatItem(ViewHolder holder, int position) {
        CommonTitleBean bean = datas.get(position);
        // getIv is a drawable resource id. The same int is passed on unchanged as the iv_1 extra
        // when the row is tapped.
        holder.iv.setImageResource(bean.getIv());
        // getTv is both the visible label and the switch key below. Changing a label string in the
        // data without changing its matching case leaves the row visible but doing nothing when
        // tapped.
        holder.tv.setText(bean.getTv());
        // A fresh Intent is built on every tap, so class and extras from an earlier tap never
        // carry over.
        holder.itemView.setOnClickListener(view -> {
            new Intent().addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            // the started intents carry no flags
            Intent intent = new Intent();
            // Dispatch is an exact, case-sensitive String.equals match on the label. A label with
            // no matching case falls out of the switch, and the tap does nothing. A null label
            // throws a NullPointerException, because a Java switch on a String calls hashCode on
            // it first. For example, a bean with text 电机电流 selects DjdlActivity, and the started
            // intent has title 电机电流 and iv_1 equal to that bean's icon id.
            switch (bean.getTv()) {
                // Every case repeats the same four steps: point the intent at its Activity class,
                // put the title, put the icon id, then start it. The title extra is the case label
                // itself, so it always equals bean.getTv() for the case that ran.
                case "功率因数计算":
                    intent.setClass(context, GlysjsActivity.class);
                    intent.putExtra("title", "功率因数计算");
                    intent.putExtra("iv_1", bean.getIv());
                    // startActivity comes after both putExtra calls because the intent is handed
                    // to the system at this point. Extras added later would not reach the started
                    // Activity.
                    context.startActivity(intent);
                    // Without break, execution would fall into the next case, overwrite the class
                    // and title, and start a second Activity from the same tap.
                    break;
                // The switch does not consult chooseType, so a home row and a search row with the
                // same label open the same screen with the same extras.
                case "电机电流":
                    intent.setClass(context, DjdlActivity.class);
                    intent.putExtra("title", "电机电流");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机电压":
                    intent.setClass(context, DjdyActivity.class);
                    intent.putExtra("title", "电机电压");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机转速":
                    intent.setClass(context, DjzsActivity.class);
                    intent.putExtra("title", "电机转速");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机效率":
                    intent.setClass(context, DjxlActivity.class);
                    intent.putExtra("title", "电机效率");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机功率":
                    intent.setClass(context, DjglActivity.class);
                    intent.putExtra("title", "电机功率");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机功率因数":
                    intent.setClass(context, DjglysActivity.class);
                    intent.putExtra("title", "电机功率因数");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电机转差率":
                    intent.setClass(context, DjzclActivity.class);
                    intent.putExtra("title", "电机转差率");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "单相电机启动电容":
                    intent.setClass(context, DxdjqddrActivity.class);
                    intent.putExtra("title", "单相电机启动电容");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "三相电机变单相":
                    intent.setClass(context, SxdjbdxActivity.class);
                    intent.putExtra("title", "三相电机变单相");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // This key mixes ASCII slashes and ASCII parentheses with Chinese text. The bean
                // text must use exactly the same characters for the case to match.
                case "变压器MV/LV(高/低压)的功率因数校正":
                    intent.setClass(context, ByqmvdglActivity.class);
                    intent.putExtra("title", "变压器MV/LV(高/低压)的功率因数校正");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "不同电压下的电容器功率":
                    intent.setClass(context, BtdyxddrqglActivity.class);
                    intent.putExtra("title", "不同电压下的电容器功率");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // Cases from here on mix targets from the data, calculation and conversion
                // packages. The dispatch treats them all the same way, so the order of cases
                // carries no meaning.
                case "电动汽车充电插头":
                    intent.setClass(context, DdqccdctActivity.class);
                    intent.putExtra("title", "电动汽车充电插头");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "标准电阻值":
                    intent.setClass(context, BzdzzActivity.class);
                    intent.putExtra("title", "标准电阻值");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电阻率和电导率表":
                    intent.setClass(context,DzlhddlbActivity.class);
                    intent.putExtra("title", "电阻率和电导率表");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "设备缩写":
                    intent.setClass(context,SbsxActivity.class);
                    intent.putExtra("title", "设备缩写");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电缆电抗表":
                    intent.setClass(context,DldkbActivity.class);
                    intent.putExtra("title", "电缆电抗表");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "管道尺寸":
                    intent.setClass(context,GdccActivity.class);
                    intent.putExtra("title", "管道尺寸");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // Adding a new screen means adding a case whose key equals the bean's label
                // exactly, with the same four steps and a closing break.
                case "压力转换":
                    intent.setClass(context,YlzhActivity.class);
                    intent.putExtra("title", "压力转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "功率转换":
                    intent.setClass(context,GlzhActivity.class);
                    intent.putExtra("title", "功率转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "转矩转换":
                    intent.setClass(context,ZjzhActivity.class);
                    intent.putExtra("title", "转矩转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "计量单位":
                    intent.setClass(context,JldwActivity.class);
                    intent.putExtra("title", "计量单位");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // The parentheses in this key are full-width characters, unlike the ASCII ones in
                // the transformer and UL/CSA keys. A label typed with ASCII parentheses would not
                // match and the tap would do nothing.
                case "电压（波）转换":
                    intent.setClass(context,DybzhActivity.class);
                    intent.putExtra("title", "电压（波）转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电器防触电类型":
                    intent.setClass(context,DqfcdlxActivity.class);
                    intent.putExtra("title", "电器防触电类型");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "分压电阻":
                    intent.setClass(context,FydzActivity.class);
                    intent.putExtra("title", "分压电阻");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "分流器":
                    intent.setClass(context,FlqActivity.class);
                    intent.putExtra("title", "分流器");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "视在功率计算":
                    intent.setClass(context,SzgljsActivity.class);
                    intent.putExtra("title", "视在功率计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "有功功率计算":
                    intent.setClass(context,YggljsActivity.class);
                    intent.putExtra("title", "有功功率计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "焦耳效应损耗":
                    intent.setClass(context,JexyshActivity.class);
                    intent.putExtra("title", "焦耳效应损耗");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "稳压二极管稳压电路":
                    intent.setClass(context,WyejgwydlActivity.class);
                    intent.putExtra("title", "稳压二极管稳压电路");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "无功功率计算":
                    intent.setClass(context,WggljsActivity.class);
                    intent.putExtra("title", "无功功率计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "LC谐振频率计算":
                    intent.setClass(context,LcxzpljsActivity.class);
                    intent.putExtra("title", "LC谐振频率计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "天线长度计算":
                    intent.setClass(context,TxcdjsActivity.class);
                    intent.putExtra("title", "天线长度计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "闭路电视分辨率":
                    intent.setClass(context,BldsfblActivity.class);
                    intent.putExtra("title", "闭路电视分辨率");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "色环电阻识别":
                    intent.setClass(context,ShdzsbActivity.class);
                    intent.putExtra("title", "色环电阻识别");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "色环电感识别":
                    intent.setClass(context,ShdgsbActivity.class);
                    intent.putExtra("title", "色环电感识别");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // These three keys use full-width parentheses with a space before the closing one.
                // The label text must reproduce that space exactly. Each key maps to a different
                // Activity: Sxdjjxt6, Sxdjjxt9 or Sxdjjxt12.
                case "三相电机接线图（6引线 ）":
                    intent.setClass(context,Sxdjjxt6Activity.class);
                    intent.putExtra("title", "三相电机接线图（6引线 ）");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "三相电机接线图（9引线 ）":
                    intent.setClass(context,Sxdjjxt9Activity.class);
                    intent.putExtra("title", "三相电机接线图（9引线 ）");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "三相电机接线图（12引线 ）":
                    intent.setClass(context,Sxdjjxt12Activity.class);
                    intent.putExtra("title", "三相电机接线图（12引线 ）");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // Slashes in this and several later keys are ordinary characters in the
                // comparison. Nothing splits the label on them, so the whole string must match.
                case "功率/最大扭矩":
                    intent.setClass(context,GlZdnjActivity.class);
                    intent.putExtra("title", "功率/最大扭矩");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电阻分压电路":
                    intent.setClass(context,DzfydlActivity.class);
                    intent.putExtra("title", "电阻分压电路");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "阻抗由电阻和电抗组成":
                    intent.setClass(context,ZkydzhdkzcActivity.class);
                    intent.putExtra("title", "阻抗由电阻和电抗组成");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "阻抗计算":
                    intent.setClass(context,ZkjsActivity.class);
                    intent.putExtra("title", "阻抗计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电阻求总":
                    intent.setClass(context,DzqzActivity.class);
                    intent.putExtra("title", "电阻求总");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "负载阻值计算":
                    intent.setClass(context,FzzzjsActivity.class);
                    intent.putExtra("title", "负载阻值计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电流计算":
                    intent.setClass(context,DljsActivity.class);
                    intent.putExtra("title", "电流计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "电压计算":
                    intent.setClass(context,DyjsActivity.class);
                    intent.putExtra("title", "电压计算");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "高斯/特斯拉转换":
                    intent.setClass(context,GtzhActivity.class);
                    intent.putExtra("title", "高斯/特斯拉转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "每分钟转数-度/每秒-米/每秒转换":
                    intent.setClass(context,MmzhActivity.class);
                    intent.putExtra("title", "每分钟转数-度/每秒-米/每秒转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "角度转换":
                    intent.setClass(context,JdzhActivity.class);
                    intent.putExtra("title", "角度转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "国际单位前缀":
                    intent.setClass(context,GjdwqzActivity.class);
                    intent.putExtra("title", "国际单位前缀");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "安时/千瓦时转换":
                    intent.setClass(context,AsqwszhActivity.class);
                    intent.putExtra("title", "安时/千瓦时转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "能量转换":
                    intent.setClass(context,NlzhActivity.class);
                    intent.putExtra("title", "能量转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "频率/角速度转换":
                    intent.setClass(context,PlJsdzhActivity.class);
                    intent.putExtra("title", "频率/角速度转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "截面积转换":
                    intent.setClass(context,JmjzhActivity.class);
                    intent.putExtra("title", "截面积转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "长度转换":
                    intent.setClass(context,CdzhActivity.class);
                    intent.putExtra("title", "长度转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "字节转换":
                    intent.setClass(context,ZijzhActivity.class);
                    intent.putExtra("title", "字节转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "温度转换":
                    intent.setClass(context,WdzhActivity.class);
                    intent.putExtra("title", "温度转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // This key is written with a Unicode escape, which the compiler turns into a
                // single character before any comparison. The bean must hold that character, not
                // the six-character escape text.
                case "转换\u25b3-Y":
                    intent.setClass(context,SyzhActivity.class);
                    intent.putExtra("title", "转换\u25b3-Y");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // As with the previous key, the escape here is one character at run time, and the
                // title extra carries the same character.
                case "sin/cos/tan/\u03a6转换":
                    intent.setClass(context,SctzhActivity.class);
                    intent.putExtra("title", "sin/cos/tan/\u03a6转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // The escape in this key becomes one character at run time, so the label must
                // contain that character for the match to succeed.
                case "var/\u03bcF转换":
                    intent.setClass(context,VfzhActivity.class);
                    intent.putExtra("title", "var/\u03bcF转换");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "ANSI标准设备编号":
                    intent.setClass(context,AnsibzsbhActivity.class);
                    intent.putExtra("title", "ANSI标准设备编号");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "AWG转换表":
                    intent.setClass(context,AwgzhbActivity.class);
                    intent.putExtra("title", "AWG转换表");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                case "SWG转换表":
                    intent.setClass(context,SwgzhbActivity.class);
                    intent.putExtra("title", "SWG转换表");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // This key mixes ASCII parentheses with Chinese text inside them, and must match
                // the bean text character for character.
                case "UL(美)/CSA(加)熔断器类型":
                    intent.setClass(context,UlcsalxActivity.class);
                    intent.putExtra("title", "UL(美)/CSA(加)熔断器类型");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
                // This is the last case. There is no default branch after it, so any unmatched
                // label ends the click silently, without starting anything.
                case "熔断器应用类型":
                    intent.setClass(context,RdqyylbActivity.class);
                    intent.putExtra("title", "熔断器应用类型");
                    intent.putExtra("iv_1", bean.getIv());
                    context.startActivity(intent);
                    break;
            }
        });
    }

    /**
     * Returns the position itself, so every row gets its own view type. onCreateViewHolder ignores
     * viewType, so the layout does not change with it. RecyclerView pools recycled holders per
     * view type, however, so a holder is only ever reused for the same position.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    /**
     * This is a non-static inner class, so each holder keeps a reference to its adapter. Its
     * private fields are still reachable from loadChatItem because both sit inside the same
     * top-level class.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        private ImageView iv;
        private TextView tv;

        public ViewHolder(View view) {
            super(view);
            // Both lookups run once per holder. findViewById returns null when the inflated layout
            // lacks the id, and that null would surface later as a NullPointerException in
            // loadChatItem.
            iv = view.findViewById(R.id.iv);
            tv = view.findViewById(R.id.tv);
        }
    }
}
