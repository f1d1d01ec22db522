/*
 * Builds a poem from a prompt of 2 to 4 characters typed by the user. The OK button and the
 * keyboard's done action both call generate. generate checks the length, shows a loading dialog,
 * hides the keyboard, builds a fresh grid with one column per character and then calls
 * StkResApi.getHideHeaderPoetry. The callback dismisses the dialog and splits the first returned
 * text on the Chinese comma and full stop into cells added to that adapter, or shows the server
 * message on failure.
 */
package flc.ast.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.Utils;

import flc.ast.adapter.TibetanPoetryAdapter;
import flc.ast.databinding.FragmentTibetanPoetryBinding;

import java.util.List;

import lykjs.sgbp.sfde.R;

import callback.ResultCallback;

import stark.common.api.StkResApi;
import stark.common.basic.base.BaseNoModelFragment;
import stark.common.basic.event.EventStatProxy;
import stark.common.bean.StkHideHeaderPoetry;

public class TibetanPoetryFragment extends BaseNoModelFragment<FragmentTibetanPoetryBinding> {
    /**
     * Replaced on every generate call, so a new prompt starts with an empty grid.
     */
    private TibetanPoetryAdapter mTibetanPoetryAdapter;

    @Override
    public int getPageType() {
        return 3;
    }

    @Override
    public int onCreate() {
        return R.layout.fragment_tibetan_poetry;
    }

    @Override
    public void initView() {
        EventStatProxy.getInstance().statEvent1(mActivity, mDataBinding.rlTop);
        EventStatProxy.getInstance().statEvent5(mActivity, mDataBinding.rlContent);
        mDataBinding.ivOk.setOnClickListener(this);
        mDataBinding.etTibetanPoetry.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the done action generates; returning true consumes it, and other actions
                // return false so the default handling still runs.
                if (EditorInfo.IME_ACTION_DONE == actionId) {
                    generate();
                    return true;
                }
                return false;
            }
        });
    }

    @Override
    public void initData() {

    }

    private void generate() {
        String text = mDataBinding.etTibetanPoetry.getText().toString().trim();
        if (TextUtils.isEmpty(text)) {
            ToastUtils.showShort(R.string.please_enter_2_4_text);
            return;
        }
        // Length is measured after trimming, so "  a " counts as 1 and is rejected.
        int length = text.length();
        // Example: a two-character prompt gives length 2 and a two-column grid below; five or more
        // characters get the same message as empty input.
        if (length < 2 || length > 4) {
            ToastUtils.showShort(R.string.please_enter_2_4_text);
            return;
        }
        // The dialog is shown only after both checks pass, and the request callback dismisses it
        // on success and on failure alike.
        showDialog(getString(R.string.loading));
        // Hide the soft keyboard, focusing a hidden tagged view when nothing has focus
        Activity activity = mActivity;
        if (activity != null) {
            Window window = activity.getWindow();
            if (window != null) {
                View currentFocus = window.getCurrentFocus();
                // With nothing focused there is no window token to hide the keyboard from, so a
                // zero-size tagged EditText is added to the decor view the first time and found
                // again by its tag on later calls.
                if (currentFocus == null) {
                    View decorView = window.getDecorView();
                    currentFocus = decorView.findViewWithTag("keyboardTagView");
                    if (currentFocus == null) {
                        currentFocus = new EditText(window.getContext());
                        currentFocus.setTag("keyboardTagView");
                        ((ViewGroup) decorView).addView(currentFocus, 0, 0);
                    }
                    currentFocus.requestFocus();
                }
                // The input method service comes from the application context rather than the
                // activity.
                InputMethodManager inputMethodManager = (InputMethodManager) Utils.getApp().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (inputMethodManager != null) {
                    inputMethodManager.hideSoftInputFromWindow(currentFocus.getWindowToken(), 0);
                }
            }
        }

        // The column count equals the prompt length, so a four-character prompt lays out four
        // columns of cells.
        mTibetanPoetryAdapter = new TibetanPoetryAdapter(length);
        mDataBinding.rvTibetanPoetry.setAdapter(mTibetanPoetryAdapter);
        mDataBinding.rvTibetanPoetry.setLayoutManager(new GridLayoutManager(mContext, length));
        mDataBinding.rvTibetanPoetry.setBackgroundColor(Color.parseColor("#FFFDFC"));

        StkResApi.getHideHeaderPoetry(this, text, 5, 1, new ResultCallback() {
            @Override
            public void onResult(boolean success, String msg, @Nullable Object result) {
                StkHideHeaderPoetry data = (StkHideHeaderPoetry) result;
                dismissDialog();
                if (success && data != null) {
                    List<List<String>> list = data.list;
                    // Only the first entry of the first inner list is used; "AB，CD。" splits into
                    // "AB" and "CD", because split drops trailing empty strings, and each piece
                    // becomes one cell.
                    String content = list.get(0).get(0);
                    String[] split = content.split("[，。]");
                    for (String item : split) {
                        mTibetanPoetryAdapter.addData(item);
                    }
                } else {
                    // On failure, or when the payload is null, the server's message is shown and
                    // the grid stays empty.
                    ToastUtils.showShort(msg);
                }
            }
        });
    }

    @Override
    public void onClickCallback(View view) {
        // Same path as the keyboard's done action: generate runs every check again.
        if (view.getId() == R.id.ivOk) {
            generate();
        }
    }
}
