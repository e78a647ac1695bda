/*
 * Answers the data-binding lookups for this library. It turns no view or layout into a binding and
 * knows no layout tag; it only maps BR ids back to property names.
 */
package com.zenridor.modscontrollerlibrary;

import android.util.SparseArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The library's layouts use view binding only, so this mapper binds none of them: every layout id
 * and tag is unknown here.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Null tells the merged mapper to try its next mapper for this layout.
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
    return InnerBrLookup.sKeys.get(localId);
  }

  private static class InnerBrLookup {
    /**
     * Sized for the eight names put below. Being nested, the table is built only when
     * convertBrIdToString first runs, and an unknown id gives null.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(BR._all, "_all");
      sKeys.put(BR.activity, "activity");
      sKeys.put(BR.dialogFragment, "dialogFragment");
      sKeys.put(BR.infoActivity, "infoActivity");
      sKeys.put(BR.mainActivity, "mainActivity");
      sKeys.put(BR.mod, "mod");
      sKeys.put(BR.modInfoFragment, "modInfoFragment");
      sKeys.put(BR.modInstallActivity, "modInstallActivity");
    }
  }
}
