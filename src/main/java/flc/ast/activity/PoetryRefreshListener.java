/*
 * Refresh listener for the poem list that holds the list screen and, on refresh, posts a
 * PoetryRefreshTask built from itself and 0 to run 300 ms later on the calling thread's looper.
 */
package flc.ast.activity;

import android.os.Handler;

import androidx.annotation.NonNull;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import listener.RefreshListener;

import refresh.PoetryRefreshTask;

public class PoetryRefreshListener implements RefreshListener {
    public final PoetryListActivity activity;

    public PoetryRefreshListener(PoetryListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        new Handler().postDelayed(new PoetryRefreshTask(this, 0), 300);
    }
}
