/*
 * Maps layout resource ids to their generated data-binding classes for the data-binding framework.
 * A static table turns each of four layout resources into a small local code. getDataBinder
 * switches on that code, checks the root view's tag and builds the matching binding.
 * collectDependencies adds the base adapters mapper, so the framework can also ask that mapper for
 * a binding.
 */
package com.torrivel.app_live;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.databinding.CustomAdBindingImpl;
import app.databinding.ArticleDetailBindingImpl;
import app.databinding.InterstitialAdBindingImpl;
import app.databinding.MainAdBindingImpl;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  private static final int LAYOUT_ACTIVITYCATEGORYDETAILLIST = 1;

  private static final int LAYOUT_ACTIVITYHOME = 2;

  private static final int LAYOUT_ACTIVITYSINGLECHANNEL = 3;

  private static final int LAYOUT_ACTIVITYSPLASH = 4;

  /**
   * Keyed by layout resource id. The values start at 1 because SparseIntArray.get returns 0 for a
   * missing key, and the lookups below read 0 as an unknown layout.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_category_detail_list, LAYOUT_ACTIVITYCATEGORYDETAILLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home, LAYOUT_ACTIVITYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_single_channel, LAYOUT_ACTIVITYSINGLECHANNEL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // For example, activity_home yields 2. The root view's tag must then equal
    // "layout/activity_home_0" to get a CustomAdBindingImpl, any other non-null tag throws, and an
    // unlisted layout id falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYCATEGORYDETAILLIST: {
          if ("layout/activity_category_detail_list_0".equals(tag)) {
            return new MainAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_category_detail_list is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHOME: {
          if ("layout/activity_home_0".equals(tag)) {
            return new CustomAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_home is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSINGLECHANNEL: {
          if ("layout/activity_single_channel_0".equals(tag)) {
            return new ArticleDetailBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_single_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSPLASH: {
          if ("layout/activity_splash_0".equals(tag)) {
            return new InterstitialAdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    // The array form returns null for an empty array or an unknown layout, and throws only when
    // the first view has no tag. No case here builds a binding from several views.
    if(INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) <= 0) {
      return null;
    }
    if(views[0].getTag() == null) {
      throw new RuntimeException("view must have a tag");
    }
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
