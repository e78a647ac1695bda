/*
 * Turns layout resource ids and root-view tags into binding objects for seven layouts of this
 * module. The static table maps each layout resource to a local id from 1 to 7. getDataBinder uses
 * that id to pick a case, checks the root view's tag, and then builds the matching binding class.
 * getLayoutId runs the reverse path, from tag to resource id, and convertBrIdToString maps the BR
 * ids to names. collectDependencies hands back the mappers of two library modules, so their
 * layouts are resolved too.
 */
package com.pelvira.mod3;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvira.mod3.databinding.ActivityDialogBindingImpl;
import com.pelvira.mod3.databinding.ActivityInfoInstallBindingImpl;
import com.pelvira.mod3.databinding.ActivityInstallModBindingImpl;
import com.pelvira.mod3.databinding.ActivityMainBindingImpl;
import com.pelvira.mod3.databinding.ActivityModInfoBindingImpl;
import com.pelvira.mod3.databinding.ActivitySettingsBindingImpl;
import com.pelvira.mod3.databinding.BaseMainFragmentBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYDIALOG = 1;

  private static final int LAYOUT_ACTIVITYINFOINSTALL = 2;

  private static final int LAYOUT_ACTIVITYINSTALLMOD = 3;

  private static final int LAYOUT_ACTIVITYMAIN = 4;

  private static final int LAYOUT_ACTIVITYMODINFO = 5;

  private static final int LAYOUT_ACTIVITYSETTINGS = 6;

  private static final int LAYOUT_BASEMAINFRAGMENT = 7;

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means the
   * layout is not in this table.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(7);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dialog, LAYOUT_ACTIVITYDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_info_install, LAYOUT_ACTIVITYINFOINSTALL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_install_mod, LAYOUT_ACTIVITYINSTALLMOD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_mod_info, LAYOUT_ACTIVITYMODINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.base_main_fragment, LAYOUT_BASEMAINFRAGMENT);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch (localizedLayoutId) {
        case LAYOUT_ACTIVITYDIALOG: {
          if ("layout/activity_dialog_0".equals(tag)) {
            return new ActivityDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_dialog is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINFOINSTALL: {
          if ("layout/activity_info_install_0".equals(tag)) {
            return new ActivityInfoInstallBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_info_install is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYINSTALLMOD: {
          if ("layout/activity_install_mod_0".equals(tag)) {
            return new ActivityInstallModBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_install_mod is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYMODINFO: {
          if ("layout/activity_mod_info_0".equals(tag)) {
            return new ActivityModInfoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_mod_info is invalid. Received: " + tag);
        }
        case LAYOUT_ACTIVITYSETTINGS: {
          if ("layout/activity_settings_0".equals(tag)) {
            return new ActivitySettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
        }
        case LAYOUT_BASEMAINFRAGMENT: {
          if ("layout/base_main_fragment_0".equals(tag)) {
            return new BaseMainFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for base_main_fragment is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if (views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.zenridor.modscontrollerlibrary.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder class: its static block fills the table on first use of sKeys, not when the outer class
   * loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(8);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "activity");
      sKeys.put(2, "dialogFragment");
      sKeys.put(3, "infoActivity");
      sKeys.put(4, "mainActivity");
      sKeys.put(5, "mod");
      sKeys.put(6, "modInfoFragment");
      sKeys.put(7, "modInstallActivity");
    }
  }

  /**
   * Same holder pattern. The keys are the exact tag strings that getDataBinder compares against,
   * so both places must change together.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(7);

    static {
      sKeys.put("layout/activity_dialog_0", R.layout.activity_dialog);
      sKeys.put("layout/activity_info_install_0", R.layout.activity_info_install);
      sKeys.put("layout/activity_install_mod_0", R.layout.activity_install_mod);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_mod_info_0", R.layout.activity_mod_info);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/base_main_fragment_0", R.layout.base_main_fragment);
    }
  }
}
