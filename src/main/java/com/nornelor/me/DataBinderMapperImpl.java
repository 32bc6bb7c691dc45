/*
 * Maps layout resource ids and view tags to the binding classes for ten layouts of this module.
 * getDataBinder first translates a resource id through INTERNAL_LAYOUT_ID_LOOKUP into a local
 * constant from 1 to 10, then checks the root view's tag against the single expected string for
 * that layout before constructing the binding. getLayoutId runs the reverse direction, from tag to
 * resource id, through InnerLayoutIdLookup, and convertBrIdToString names binding variable ids
 * through InnerBrLookup. collectDependencies names two further mappers for layouts not listed
 * here.
 */
package com.nornelor.me;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.nornelor.me.databinding.ActivityInputBindingImpl;
import com.nornelor.me.databinding.ActivityLookUserBindingImpl;
import com.nornelor.me.databinding.ActivityMainBindingImpl;
import com.nornelor.me.databinding.ActivityReleaseBroadcastBindingImpl;
import com.nornelor.me.databinding.ActivitySettingBindingImpl;
import com.nornelor.me.databinding.FragmentBroadcastBindingImpl;
import com.nornelor.me.databinding.FragmentIndexBindingImpl;
import com.nornelor.me.databinding.FragmentMatchBindingImpl;
import com.nornelor.me.databinding.FragmentMyBindingImpl;
import com.nornelor.me.databinding.FragmentOnLineBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not one of these layouts.
   */
  private static final int LAYOUT_ACTIVITYINPUT = 1;

  private static final int LAYOUT_ACTIVITYLOOKUSER = 2;

  private static final int LAYOUT_ACTIVITYMAIN = 3;

  private static final int LAYOUT_ACTIVITYRELEASEBROADCAST = 4;

  private static final int LAYOUT_ACTIVITYSETTING = 5;

  private static final int LAYOUT_FRAGMENTBROADCAST = 6;

  private static final int LAYOUT_FRAGMENTINDEX = 7;

  private static final int LAYOUT_FRAGMENTMATCH = 8;

  private static final int LAYOUT_FRAGMENTMY = 9;

  private static final int LAYOUT_FRAGMENTONLINE = 10;

  /**
   * Capacity 10 matches the ten put calls below; any layout added here also needs a case in
   * getDataBinder and a matching tag in InnerLayoutIdLookup, or the two directions disagree.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_input, LAYOUT_ACTIVITYINPUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_look_user, LAYOUT_ACTIVITYLOOKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_release_broadcast, LAYOUT_ACTIVITYRELEASEBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_setting, LAYOUT_ACTIVITYSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_index, LAYOUT_FRAGMENTINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_match, LAYOUT_FRAGMENTMATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_my, LAYOUT_FRAGMENTMY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_on_line, LAYOUT_FRAGMENTONLINE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id not registered above yields 0 here, skips the switch and falls through to
    // return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root carries no tag is an error rather than a null result.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: R.layout.fragment_my maps to 9; a root tagged "layout/fragment_my_0" yields a
      // FragmentMyBindingImpl, while any other tag, such as "layout/fragment_my_1", throws
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYINPUT: {
          if ("layout/activity_input_0".equals(tag)) {
            return new ActivityInputBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_input is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYLOOKUSER: {
          if ("layout/activity_look_user_0".equals(tag)) {
            return new ActivityLookUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_look_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYRELEASEBROADCAST: {
          if ("layout/activity_release_broadcast_0".equals(tag)) {
            return new ActivityReleaseBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_release_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSETTING: {
          if ("layout/activity_setting_0".equals(tag)) {
            return new ActivitySettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTBROADCAST: {
          if ("layout/fragment_broadcast_0".equals(tag)) {
            return new FragmentBroadcastBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTINDEX: {
          if ("layout/fragment_index_0".equals(tag)) {
            return new FragmentIndexBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_index is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMATCH: {
          if ("layout/fragment_match_0".equals(tag)) {
            return new FragmentMatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_match is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMY: {
          if ("layout/fragment_my_0".equals(tag)) {
            return new FragmentMyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTONLINE: {
          if ("layout/fragment_on_line_0".equals(tag)) {
            return new FragmentOnLineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_on_line is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown ids, and for a known id only if the switch lacked a case, which cannot
    // happen while each of the ten constants has one.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Every path through this overload returns null; for a known layout it only enforces that the
    // first view is tagged, throwing if it is not.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only views[0] is inspected; the remaining roots are not checked.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Both a null tag and an unlisted tag give 0, the same value that means unknown in
    // INTERNAL_LAYOUT_ID_LOOKUP.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for any id outside 0 to 11.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Returns exactly two mappers: the androidx base adapters mapper and the one under
    // com.chad.library.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Binding variable names indexed by id: 0 is "_all" and 1 to 11 list the handler, model and
   * viewHolder names in alphabetical order; capacity 12 matches the entries.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(12);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "broadcastHandler");
      sKeys.put(2, "indexHandler");
      sKeys.put(3, "inputHandler");
      sKeys.put(4, "itemEventHandler");
      sKeys.put(5, "lookHandler");
      sKeys.put(6, "matchHandler");
      sKeys.put(7, "model");
      sKeys.put(8, "myHandler");
      sKeys.put(9, "releaseBroadcastHandler");
      sKeys.put(10, "settingHandler");
      sKeys.put(11, "viewHolder");
    }
  }

  /**
   * Inverse of the tag checks in getDataBinder: each key here must equal the string compared there
   * for the same layout, or getLayoutId and getDataBinder disagree about which tags are valid.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_input_0", R.layout.activity_input);
      sKeys.put("layout/activity_look_user_0", R.layout.activity_look_user);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_release_broadcast_0", R.layout.activity_release_broadcast);
      sKeys.put("layout/activity_setting_0", R.layout.activity_setting);
      sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_index_0", R.layout.fragment_index);
      sKeys.put("layout/fragment_match_0", R.layout.fragment_match);
      sKeys.put("layout/fragment_my_0", R.layout.fragment_my);
      sKeys.put("layout/fragment_on_line_0", R.layout.fragment_on_line);
    }
  }
}
