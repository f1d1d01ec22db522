/*
 * Turns an inflated layout root into its typed binding: getDataBinder reads the root's tag, uses
 * getLayoutId to check that the tag names the layout id asked for, then builds the matching
 * binding class. getLayoutId is the one table from tags to layout ids, so a new layout needs a
 * case in both switches. Requests with several roots and requests for BR id names get null from
 * this mapper.
 */
package flc.ast;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import flc.ast.databinding.ActivityAncientPoetryBindingImpl;
import flc.ast.databinding.ActivityCollectionBindingImpl;
import flc.ast.databinding.ActivityHomeBindingImpl;
import flc.ast.databinding.ActivityModernPoetryBindingImpl;
import flc.ast.databinding.ActivityPoetryListBindingImpl;
import flc.ast.databinding.FragmentPoetryBindingImpl;
import flc.ast.databinding.FragmentPoetryDistinctionBindingImpl;
import flc.ast.databinding.FragmentTibetanPoetryBindingImpl;
import flc.ast.databinding.ItemModernPoetryBannerBindingImpl;
import flc.ast.databinding.ItemModernPoetryBindingImpl;

import lykjs.sgbp.sfde.R;

/**
 * Finds the binding of each of the app's data-binding layouts by the tag of its root view.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Data binding layouts carry a tag such as layout/activity_home_0 on their root; a view
    // without such a String tag gets null.
    Object tag = view.getTag();
    // A tag and id that disagree also give null. For tag layout/activity_home_0 with layoutId
    // R.layout.activity_home, getLayoutId returns that same id and the switch builds
    // ActivityHomeBindingImpl; with any other layoutId the method stops here.
    if (!(tag instanceof String) || getLayoutId((String) tag) != layoutId) {
      return null;
    }
    switch ((String) tag) {
      case "layout/activity_ancient_poetry_0": return new ActivityAncientPoetryBindingImpl(component, view);
      case "layout/activity_collection_0": return new ActivityCollectionBindingImpl(component, view);
      case "layout/activity_home_0": return new ActivityHomeBindingImpl(component, view);
      case "layout/activity_modern_poetry_0": return new ActivityModernPoetryBindingImpl(component, view);
      case "layout/activity_poetry_list_0": return new ActivityPoetryListBindingImpl(component, view);
      case "layout/fragment_poetry_0": return new FragmentPoetryBindingImpl(component, view);
      case "layout/fragment_poetry_distinction_0": return new FragmentPoetryDistinctionBindingImpl(component, view);
      case "layout/fragment_tibetan_poetry_0": return new FragmentTibetanPoetryBindingImpl(component, view);
      case "layout/item_modern_poetry_0": return new ItemModernPoetryBindingImpl(component, view);
      // The banner item tag, layout/item_modern_poetry_banner_0, reaches this case.
      default: return new ItemModernPoetryBannerBindingImpl(component, view);
    }
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Layouts with several root views are not mapped here; every such request gets null.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown tags give 0, which is not a layout id.
    switch (tag) {
      case "layout/activity_ancient_poetry_0": return R.layout.activity_ancient_poetry;
      case "layout/activity_collection_0": return R.layout.activity_collection;
      case "layout/activity_home_0": return R.layout.activity_home;
      case "layout/activity_modern_poetry_0": return R.layout.activity_modern_poetry;
      case "layout/activity_poetry_list_0": return R.layout.activity_poetry_list;
      case "layout/fragment_poetry_0": return R.layout.fragment_poetry;
      case "layout/fragment_poetry_distinction_0": return R.layout.fragment_poetry_distinction;
      case "layout/fragment_tibetan_poetry_0": return R.layout.fragment_tibetan_poetry;
      case "layout/item_modern_poetry_0": return R.layout.item_modern_poetry;
      case "layout/item_modern_poetry_banner_0": return R.layout.item_modern_poetry_banner;
      default: return 0;
    }
  }

  @Override
  public String convertBrIdToString(int id) {
    return null;
  }
}
