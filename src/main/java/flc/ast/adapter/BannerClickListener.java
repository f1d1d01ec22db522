/*
 * Keeps the adapter and the page position it was bound to; a tap looks the poem up in the adapter
 * at that position and passes it, with the view's context, to ModernPoetryActivity.goTo.
 */
package flc.ast.adapter;

import android.view.View;

import flc.ast.activity.ModernPoetryActivity;

/**
 * Opens ModernPoetryActivity for the poem of the banner page that was tapped.
 */
public class BannerClickListener implements View.OnClickListener {
    public final ModernBannerAdapter adapter;
    public final ModernBannerAdapter.ModernBannerViewHolder holder;
    public final int position;

    public BannerClickListener(ModernBannerAdapter adapter, ModernBannerAdapter.ModernBannerViewHolder holder, int position) {
        this.adapter = adapter;
        this.holder = holder;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ModernPoetryActivity.goTo(v.getContext(), adapter.getData(position));
    }
}
