/*
 * Home screen with three tabs over one container: a tab click marks only that tab selected and
 * swaps the fragment at the same index into the container. The fragments are made once per
 * activity and reused on each switch.
 */
package flc.ast.activity;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import flc.ast.BaseAc;
import flc.ast.databinding.ActivityHomeBinding;
import flc.ast.fragment.PoetryDistinctionFragment;
import flc.ast.fragment.PoetryFragment;
import flc.ast.fragment.TibetanPoetryFragment;

import java.util.Arrays;

import lykjs.sgbp.sfde.R;

/**
 * The start: the three fragments as tabs; the title's end view opens the collection.
 */
public class HomeActivity extends BaseAc<ActivityHomeBinding> {
    /**
     * Index order must match the tabs array in onClickCallback: 0 tabPoetry, 1 tabDistinction, 2
     * tabTibetanPoetry.
     */
    private final Fragment[] mFragments = {new PoetryFragment(), new PoetryDistinctionFragment(), new TibetanPoetryFragment()};

    @Override
    public int onCreate() {
        return R.layout.activity_home;
    }

    @Override
    public void initView() {
        // The home title has no back text: its back view neither shows nor closes the app.
        mTitle.getBack().setVisibility(View.GONE);
        mTitle.getBack().setOnClickListener(null);
        mDataBinding.tabPoetry.setOnClickListener(this);
        mDataBinding.tabDistinction.setOnClickListener(this);
        mDataBinding.tabTibetanPoetry.setOnClickListener(this);
        // Runs the same click handling as a tap, so the screen opens on the first tab and its
        // fragment.
        mDataBinding.tabPoetry.performClick();
    }

    @Override
    public void initData() {
    }

    @Override
    public void onClickCallback(View v) {
        // Title views go to the base handling first; they are not tabs, so the check below then
        // returns.
        super.onClickCallback(v);
        View[] tabs = {mDataBinding.tabPoetry, mDataBinding.tabDistinction, mDataBinding.tabTibetanPoetry};
        if (!Arrays.asList(tabs).contains(v)) return;
        for (int i = 0; i < tabs.length; i++) {
            tabs[i].setSelected(tabs[i] == v);
            if (tabs[i] == v) {
                getSupportFragmentManager().beginTransaction().replace(R.id.flContainer, mFragments[i]).commit();
            }
        }
    }

    @Override
    public void onClickEnd() {
        startActivity(new Intent(this, CollectionActivity.class));
    }
}
