// Stand-in for the maker's SDK (stark.common, not to be had): the data-binding activity base that
// flc.ast.BaseAc stands on, with only the members the app calls.
package stark.common.basic.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class BaseNoModelActivity<T extends ViewDataBinding> extends AppCompatActivity
        implements BaseClickCallback {
    protected T mDataBinding;
    protected Context mContext;
    private ProgressDialog mDialog;

    /** The layout of this screen. */
    public abstract int onCreate();

    public abstract void initView();

    public abstract void initData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
        mDataBinding = DataBindingUtil.setContentView(this, onCreate());
        initView();
        initData();
    }

    public void showDialog(String text) {
        if (mDialog == null) mDialog = new ProgressDialog(this);
        mDialog.setMessage(text);
        mDialog.show();
    }

    public void dismissDialog() {
        if (mDialog != null) mDialog.dismiss();
    }
}
