package flc.ast;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import flc.ast.view.TitleView;

import stark.common.basic.base.BaseNoModelActivity;

/**
 * Base of the app's screens: joins the layout's TitleView as mTitle before initView. Back closes
 * the screen, the end views call onClickEnd and onClickEnd2.
 */
public abstract class BaseAc<T extends ViewDataBinding> extends BaseNoModelActivity<T> {
    protected TitleView mTitle;

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        mTitle = getWindow().getDecorView().findViewWithTag("TitleView");
        mTitle.getBack().setOnClickListener(this);
        mTitle.getEnd().setOnClickListener(this);
        mTitle.getEnd2().setOnClickListener(this);
    }

    public void onClickEnd() {
    }

    public void onClickEnd2() {
    }

    @Override
    public void onClickCallback(View v) {
        if (v == mTitle.getBack()) {
            finish();
        } else if (v == mTitle.getEnd()) {
            onClickEnd();
        } else if (v == mTitle.getEnd2()) {
            onClickEnd2();
        }
    }
}
