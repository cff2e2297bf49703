/*
 * Gives the data binding lookup nothing of its own: both getDataBinder overloads answer null,
 * getLayoutId answers 0 and convertBrIdToString answers null, so every request passes on to other
 * mappers. collectDependencies is the one method with work, adding the base adapters' mapper to
 * the chain.
 */
package com.belnelin.zhaixing;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * The mapper of the com.belnelin.zhaixing module, which holds no binding layouts: every layout id
 * and tag is unknown here, so it builds no binding. Variable names are answered by the app
 * module's mapper, which is asked first and holds the same BR table.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    return 0;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Sized for the single dependency below; a new mapper instance is made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
}
