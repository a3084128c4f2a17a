/*
 * Maps this module's layout resources to their binding classes for the data binding library.
 * getDataBinder turns a resource id into a local number through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * checks the root view's tag against the expected "layout/<name>_0" string and builds the matching
 * binding, and ids it does not know give null. getLayoutId does the reverse lookup from tag to
 * resource id, and convertBrIdToString turns variable ids into names. collectDependencies lists
 * the library mappers that cover the other layouts.
 */
package com.wellemex.stopwatch;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.wellemex.stopwatch.databinding.ActivityStatisticsScoreBindingImpl;
import com.wellemex.stopwatch.databinding.ActivityStopWatchBindingImpl;
import com.wellemex.stopwatch.databinding.ActivityStopWatchV2BindingImpl;
import com.wellemex.stopwatch.databinding.DialogAddXgScoreSureBindingImpl;
import com.wellemex.stopwatch.databinding.DialogDeleteScoreSureBindingImpl;
import com.wellemex.stopwatch.databinding.DialogScoreDeleteBindingImpl;
import com.wellemex.stopwatch.databinding.DialogTimeScoreBindingImpl;
import com.wellemex.stopwatch.databinding.ItemStopWatchTimeBindingImpl;
import com.wellemex.stopwatch.databinding.ItemStopwatchMfBindingImpl;
import com.wellemex.stopwatch.databinding.ItemTimeScoreBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
   * the layout is not handled here.
   */
  private static final int LAYOUT_ACTIVITYSTATISTICSSCORE = 1;

  private static final int LAYOUT_ACTIVITYSTOPWATCH = 2;

  private static final int LAYOUT_ACTIVITYSTOPWATCHV2 = 3;

  private static final int LAYOUT_DIALOGADDXGSCORESURE = 4;

  private static final int LAYOUT_DIALOGDELETESCORESURE = 5;

  private static final int LAYOUT_DIALOGSCOREDELETE = 6;

  private static final int LAYOUT_DIALOGTIMESCORE = 7;

  private static final int LAYOUT_ITEMSTOPWATCHTIME = 8;

  private static final int LAYOUT_ITEMSTOPWATCHMF = 9;

  private static final int LAYOUT_ITEMTIMESCORE = 10;

  /**
   * Keys are R.layout resource ids and values are the local numbers above, and the capacity of 10
   * matches the ten layouts.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_statistics_score, LAYOUT_ACTIVITYSTATISTICSSCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_watch, LAYOUT_ACTIVITYSTOPWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stop_watch_v2, LAYOUT_ACTIVITYSTOPWATCHV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_add_xg_score_sure, LAYOUT_DIALOGADDXGSCORESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_delete_score_sure, LAYOUT_DIALOGDELETESCORESURE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_score_delete, LAYOUT_DIALOGSCOREDELETE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_time_score, LAYOUT_DIALOGTIMESCORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stop_watch_time, LAYOUT_ITEMSTOPWATCHTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_stopwatch_mf, LAYOUT_ITEMSTOPWATCHMF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_time_score, LAYOUT_ITEMTIMESCORE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Example: passing R.layout.dialog_time_score yields 7, so the switch expects the tag
    // "layout/dialog_time_score_0" and returns a DialogTimeScoreBindingImpl. A layout from another
    // module yields 0 and falls through to null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be matched, so this throws instead of
      // returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYSTATISTICSSCORE: {
          if ("layout/activity_statistics_score_0".equals(tag)) {
            return new ActivityStatisticsScoreBindingImpl(component, view);
          }
          // Each case accepts exactly one tag string, and any other tag throws with the received
          // value in the message.
          throw new IllegalArgumentException("The tag for activity_statistics_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPWATCH: {
          if ("layout/activity_stop_watch_0".equals(tag)) {
            return new ActivityStopWatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_watch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPWATCHV2: {
          if ("layout/activity_stop_watch_v2_0".equals(tag)) {
            return new ActivityStopWatchV2BindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stop_watch_v2 is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGADDXGSCORESURE: {
          if ("layout/dialog_add_xg_score_sure_0".equals(tag)) {
            return new DialogAddXgScoreSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_add_xg_score_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGDELETESCORESURE: {
          if ("layout/dialog_delete_score_sure_0".equals(tag)) {
            return new DialogDeleteScoreSureBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_delete_score_sure is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSCOREDELETE: {
          if ("layout/dialog_score_delete_0".equals(tag)) {
            return new DialogScoreDeleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_score_delete is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGTIMESCORE: {
          if ("layout/dialog_time_score_0".equals(tag)) {
            return new DialogTimeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_time_score is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOPWATCHTIME: {
          if ("layout/item_stop_watch_time_0".equals(tag)) {
            return new ItemStopWatchTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stop_watch_time is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMSTOPWATCHMF: {
          if ("layout/item_stopwatch_mf_0".equals(tag)) {
            return new ItemStopwatchMfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_stopwatch_mf is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMTIMESCORE: {
          if ("layout/item_time_score_0".equals(tag)) {
            return new ItemTimeScoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_time_score is invalid. Received: " + tag);
        }
      }
    }
    // Returning null lets the caller try the dependency mappers for layouts outside this module.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup is made.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. No layout here has a case in this method, so after
      // the check the result is null for every id.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value an unknown tag gets.
    if (tag == null) {
      return 0;
    }
    // Example: "layout/item_time_score_0" returns R.layout.item_time_score, and the null check
    // avoids unboxing a missing entry.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an id outside 0 to 8, so an unknown id yields null rather
    // than an exception.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 10 equals the number of mappers added below, and the list keeps the order in
    // which they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.drake.brv.DataBinderMapperImpl());
    result.add(new com.jalvivan.libbasecoreui.DataBinderMapperImpl());
    result.add(new com.jalvivan.module_route.DataBinderMapperImpl());
    result.add(new com.wellemex.libcore.DataBinderMapperImpl());
    result.add(new com.wellemex.libdatarepository.DataBinderMapperImpl());
    result.add(new com.wellemex.libdialogfragment.DataBinderMapperImpl());
    result.add(new com.wellemex.libloading.DataBinderMapperImpl());
    result.add(new com.wellemex.libpagemanager.DataBinderMapperImpl());
    result.add(new com.wellemex.librecyclerview.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested holder, so the table is built only when convertBrIdToString first needs it; its
   * entries mirror the BR constants 0 to 8.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(9);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "data");
      sKeys.put(2, "itemData");
      sKeys.put(3, "itemPosition");
      sKeys.put(4, "loadingText");
      sKeys.put(5, "presenter");
      sKeys.put(6, "status");
      sKeys.put(7, "text");
      sKeys.put(8, "view");
    }
  }

  /**
   * The reverse of INTERNAL_LAYOUT_ID_LOOKUP, keyed by tag string. These tags must match the ones
   * tested in getDataBinder, or getLayoutId and getDataBinder will disagree about a layout.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/activity_statistics_score_0", com.wellemex.stopwatch.R.layout.activity_statistics_score);
      sKeys.put("layout/activity_stop_watch_0", com.wellemex.stopwatch.R.layout.activity_stop_watch);
      sKeys.put("layout/activity_stop_watch_v2_0", com.wellemex.stopwatch.R.layout.activity_stop_watch_v2);
      sKeys.put("layout/dialog_add_xg_score_sure_0", com.wellemex.stopwatch.R.layout.dialog_add_xg_score_sure);
      sKeys.put("layout/dialog_delete_score_sure_0", com.wellemex.stopwatch.R.layout.dialog_delete_score_sure);
      sKeys.put("layout/dialog_score_delete_0", com.wellemex.stopwatch.R.layout.dialog_score_delete);
      sKeys.put("layout/dialog_time_score_0", com.wellemex.stopwatch.R.layout.dialog_time_score);
      sKeys.put("layout/item_stop_watch_time_0", com.wellemex.stopwatch.R.layout.item_stop_watch_time);
      sKeys.put("layout/item_stopwatch_mf_0", com.wellemex.stopwatch.R.layout.item_stopwatch_mf);
      sKeys.put("layout/item_time_score_0", com.wellemex.stopwatch.R.layout.item_time_score);
    }
  }
}
