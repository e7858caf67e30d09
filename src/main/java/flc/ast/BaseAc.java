/*
 * Shared base for the app's activities. onCreate(Bundle) inflates the layout whose id the subclass
 * returns from the no-argument onCreate(), keeps its binding in mDataBinding and sets the status
 * bar icon tone. It then calls initView before initData, so subclasses can use the bound views in
 * both. Click, item-click and item-child-click events all arrive at the activity itself. The first
 * two are forwarded to overridable callbacks that do nothing by default. Small helpers start
 * another screen by class and show a message dialog.
 */
package flc.ast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.WindowInsetsControllerCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.chad.library.adapter.base.listener.OnItemClickListener;

/**
 * Base of the app's screens: binds the layout from onCreate(), then runs initView and initData.
 * It is the click listener that the screens pass as {@code this}.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends AppCompatActivity
        implements View.OnClickListener, OnItemClickListener, OnItemChildClickListener {

    /**
     * Assigned in onCreate before initView runs. It is null before that, so subclasses must not
     * touch it from field initializers.
     */
    protected T mDataBinding;
    protected Context mContext;

    /**
     * The layout id.
     */
    protected abstract int onCreate();

    protected abstract void initView();

    protected abstract void initData();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        // setContentView inflates the layout, attaches it and returns its binding. It has to come
        // before initView, which reads mDataBinding.
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        // Light status bar appearance means dark icons. The value comes from isStatusBarTextDark,
        // so a screen with a dark top can override that method and get light icons.
        new WindowInsetsControllerCompat(getWindow(), getWindow().getDecorView())
                .setAppearanceLightStatusBars(isStatusBarTextDark());
        // Views and adapters are set up first so that initData has something to fill.
        initView();
        initData();
    }

    /**
     * Dark status bar text suits the light screens; screens with a dark top return false.
     */
    public boolean isStatusBarTextDark() {
        return true;
    }

    @Override
    public void onClick(View v) {
        onClickCallback(v);
    }

    protected void onClickCallback(View v) {
    }

    @Override
    public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
        onItemClickCallback(adapter, view, position);
    }

    protected void onItemClickCallback(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
    }

    /**
     * Child clicks are dropped here. Unlike the other two listeners, there is no callback for
     * subclasses to override.
     */
    @Override
    public void onItemChildClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
    }

    /**
     * Builds an explicit intent to cls with no extras.
     */
    protected void startActivity(Class<?> cls) {
        startActivity(new Intent(this, cls));
    }

    /**
     * The dialog has a message but no buttons and is not kept in a field.
     */
    protected void showDialog(String msg) {
        new AlertDialog.Builder(this).setMessage(msg).show();
    }
}
