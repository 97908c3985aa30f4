/*
 * Turns Android layout resource ids and root-view tags into binding objects for sixteen layouts.
 * getDataBinder first maps the resource id through INTERNAL_LAYOUT_ID_LOOKUP to a small case
 * number. It then checks the root view's tag against the exact "layout/<name>_0" string for that
 * case before building the matching BindingImpl. getLayoutId goes the other way, from tag string
 * to resource id, through InnerLayoutIdLookup, and convertBrIdToString turns the numeric BR ids
 * back into names. All tables are static, filled once by static initializers and only read
 * afterwards, while collectDependencies supplies two further mappers from other packages.
 */
package com.dalvelin.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalvelin.app.databinding.TvActivityMainBindingImpl;
import com.dalvelin.app.databinding.TvDialogFragmentConfirmBindingImpl;
import com.dalvelin.app.databinding.TvElChannelPlayerControllerBindingImpl;
import com.dalvelin.app.databinding.TvElChannelPlayerWeekdayProgramBindingImpl;
import com.dalvelin.app.databinding.TvFragmentChannelBindingImpl;
import com.dalvelin.app.databinding.TvFragmentChannelsBindingImpl;
import com.dalvelin.app.databinding.TvFragmentFeedbackBindingImpl;
import com.dalvelin.app.databinding.TvFragmentMenuBindingImpl;
import com.dalvelin.app.databinding.TvFragmentSettingsBindingImpl;
import com.dalvelin.app.databinding.TvListItemCategoryListBindingImpl;
import com.dalvelin.app.databinding.TvListItemChannelListBindingImpl;
import com.dalvelin.app.databinding.TvListItemMenuBindingImpl;
import com.dalvelin.app.databinding.TvListItemScheduleBindingImpl;
import com.dalvelin.app.databinding.TvListItemWeekdayBindingImpl;
import com.dalvelin.app.databinding.TvViewCategoryItemBindingImpl;
import com.dalvelin.app.databinding.TvViewMenuItemBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Overrides the androidx DataBinderMapper hooks. All lookup state is static and shared by every
 * instance, so creating several mappers adds no new tables.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  	/**
  	 * Case numbers run from 1 to 16 without gaps. 0 stays free because
  	 * INTERNAL_LAYOUT_ID_LOOKUP.get returns 0 for an unknown resource id, and both getDataBinder
  	 * overloads treat a value not above 0 as no match.
  	 */
  	private static final int LAYOUT_TVACTIVITYMAIN = 1;

  	private static final int LAYOUT_TVDIALOGFRAGMENTCONFIRM = 2;

  	private static final int LAYOUT_TVELCHANNELPLAYERCONTROLLER = 3;

  	private static final int LAYOUT_TVELCHANNELPLAYERWEEKDAYPROGRAM = 4;

  	private static final int LAYOUT_TVFRAGMENTCHANNEL = 5;

  	private static final int LAYOUT_TVFRAGMENTCHANNELS = 6;

  	private static final int LAYOUT_TVFRAGMENTFEEDBACK = 7;

  	private static final int LAYOUT_TVFRAGMENTMENU = 8;

  	private static final int LAYOUT_TVFRAGMENTSETTINGS = 9;

  	private static final int LAYOUT_TVLISTITEMCATEGORYLIST = 10;

  	private static final int LAYOUT_TVLISTITEMCHANNELLIST = 11;

  	private static final int LAYOUT_TVLISTITEMMENU = 12;

  	private static final int LAYOUT_TVLISTITEMSCHEDULE = 13;

  	private static final int LAYOUT_TVLISTITEMWEEKDAY = 14;

  	private static final int LAYOUT_TVVIEWCATEGORYITEM = 15;

  	private static final int LAYOUT_TVVIEWMENUITEM = 16;

  	/**
  	 * Keys are R.layout resource ids and values are the case numbers above; capacity 16 matches
  	 * the sixteen puts below. A new layout needs a constant, a put here, a switch case and an
  	 * InnerLayoutIdLookup entry, or it falls through to null.
  	 */
  	private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  	static {
  		// Runs once when the class is initialised, before any getDataBinder call can read the
  		// table. If two layouts shared a resource id, the later put would replace the earlier
  		// mapping.
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_activity_main, LAYOUT_TVACTIVITYMAIN);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_dialog_fragment_confirm, LAYOUT_TVDIALOGFRAGMENTCONFIRM);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_el_channel_player_controller, LAYOUT_TVELCHANNELPLAYERCONTROLLER);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_el_channel_player_weekday_program, LAYOUT_TVELCHANNELPLAYERWEEKDAYPROGRAM);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_fragment_channel, LAYOUT_TVFRAGMENTCHANNEL);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_fragment_channels, LAYOUT_TVFRAGMENTCHANNELS);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_fragment_feedback, LAYOUT_TVFRAGMENTFEEDBACK);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_fragment_menu, LAYOUT_TVFRAGMENTMENU);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_fragment_settings, LAYOUT_TVFRAGMENTSETTINGS);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_list_item_category_list, LAYOUT_TVLISTITEMCATEGORYLIST);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_list_item_channel_list, LAYOUT_TVLISTITEMCHANNELLIST);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_list_item_menu, LAYOUT_TVLISTITEMMENU);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_list_item_schedule, LAYOUT_TVLISTITEMSCHEDULE);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_list_item_weekday, LAYOUT_TVLISTITEMWEEKDAY);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_view_category_item, LAYOUT_TVVIEWCATEGORYITEM);
  		INTERNAL_LAYOUT_ID_LOOKUP.put(com.dalvelin.app.R.layout.tv_view_menu_item, LAYOUT_TVVIEWMENUITEM);
  	}

  /**
   * Returns a fresh list on each call, holding one new instance of each dependency mapper: the
   * androidx base adapters one first, then the com.chad.library one. The capacity of 2 matches the
   * two adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Single-root path. For example, a layoutId equal to R.layout.tv_fragment_menu maps to 8, the
   * tag must then equal "layout/tv_fragment_menu_0", and a TvFragmentMenuBindingImpl is built. An
   * id missing from the table maps to 0, and the method returns null without reading the view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key that was never put, which is how unknown layouts are
    // told apart from the sixteen known ones.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known, so views of unknown layouts may be untagged.
      // For a known layout, a missing tag is a hard failure, not a null result.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a binding or throws, so a known id never reaches the final
      // return. A tag from a different layout is rejected because equals needs an exact match, for
      // example "layout/tv_fragment_channel_0" arriving under the tv_fragment_channels id.
      switch(localizedLayoutId) {
        case  LAYOUT_TVACTIVITYMAIN: {
          if ("layout/tv_activity_main_0".equals(tag)) {
            return new TvActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_TVDIALOGFRAGMENTCONFIRM: {
          if ("layout/tv_dialog_fragment_confirm_0".equals(tag)) {
            return new TvDialogFragmentConfirmBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_dialog_fragment_confirm is invalid. Received: " + tag);
        }
        case  LAYOUT_TVELCHANNELPLAYERCONTROLLER: {
          if ("layout/tv_el_channel_player_controller_0".equals(tag)) {
            return new TvElChannelPlayerControllerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_el_channel_player_controller is invalid. Received: " + tag);
        }
        case  LAYOUT_TVELCHANNELPLAYERWEEKDAYPROGRAM: {
          if ("layout/tv_el_channel_player_weekday_program_0".equals(tag)) {
            return new TvElChannelPlayerWeekdayProgramBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_el_channel_player_weekday_program is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTCHANNEL: {
          if ("layout/tv_fragment_channel_0".equals(tag)) {
            return new TvFragmentChannelBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_channel is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTCHANNELS: {
          if ("layout/tv_fragment_channels_0".equals(tag)) {
            return new TvFragmentChannelsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_channels is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTFEEDBACK: {
          if ("layout/tv_fragment_feedback_0".equals(tag)) {
            return new TvFragmentFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTMENU: {
          if ("layout/tv_fragment_menu_0".equals(tag)) {
            return new TvFragmentMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TVFRAGMENTSETTINGS: {
          if ("layout/tv_fragment_settings_0".equals(tag)) {
            return new TvFragmentSettingsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_fragment_settings is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLISTITEMCATEGORYLIST: {
          if ("layout/tv_list_item_category_list_0".equals(tag)) {
            return new TvListItemCategoryListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_list_item_category_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLISTITEMCHANNELLIST: {
          if ("layout/tv_list_item_channel_list_0".equals(tag)) {
            return new TvListItemChannelListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_list_item_channel_list is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLISTITEMMENU: {
          if ("layout/tv_list_item_menu_0".equals(tag)) {
            return new TvListItemMenuBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_list_item_menu is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLISTITEMSCHEDULE: {
          if ("layout/tv_list_item_schedule_0".equals(tag)) {
            return new TvListItemScheduleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_list_item_schedule is invalid. Received: " + tag);
        }
        case  LAYOUT_TVLISTITEMWEEKDAY: {
          if ("layout/tv_list_item_weekday_0".equals(tag)) {
            return new TvListItemWeekdayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for tv_list_item_weekday is invalid. Received: " + tag);
        }
        // The two view-item layouts take an array of root views in their constructors, so the
        // single view is wrapped in a one-element array. The other fourteen layouts take the view
        // directly.
        case  LAYOUT_TVVIEWCATEGORYITEM: {
          if ("layout/tv_view_category_item_0".equals(tag)) {
            return new TvViewCategoryItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tv_view_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIEWMENUITEM: {
          if ("layout/tv_view_menu_item_0".equals(tag)) {
            return new TvViewMenuItemBindingImpl(component, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for tv_view_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP.
    return null;
  }

  /**
   * Multi-root path that handles only tv_view_category_item and tv_view_menu_item. Any other known
   * layout id matches no case and returns null, as does an unknown id.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null here, before views[0] is read, since that read would
    // otherwise throw.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed to the constructor as
      // they are.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_TVVIEWCATEGORYITEM: {
          if ("layout/tv_view_category_item_0".equals(tag)) {
            return new TvViewCategoryItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tv_view_category_item is invalid. Received: " + tag);
        }
        case  LAYOUT_TVVIEWMENUITEM: {
          if ("layout/tv_view_menu_item_0".equals(tag)) {
            return new TvViewMenuItemBindingImpl(component, views);
          }
          throw new IllegalArgumentException("The tag for tv_view_menu_item is invalid. Received: " + tag);
        }
      }
    }
    // Covers unknown ids and the fourteen single-root layouts, which this overload never builds.
    return null;
  }

  /**
   * Reverse of the tag check: "layout/tv_list_item_menu_0" gives R.layout.tv_list_item_menu, while
   * null, an unknown tag, or one with a different suffix gives 0.
   */
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // The map returns null for a missing key, and unboxing that null would throw, hence the
    // explicit test before returning.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps BR ids 0, 1 and 2 to "_all", "item" and "presenter". SparseArray.get returns null for any
   * other id, and that null is passed straight back to the caller.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Nested holder classes are initialised on first use, so each string table is built only when
   * getLayoutId or convertBrIdToString first touches it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 3 matches the three entries, whose keys and names match the constants in
     * com.dalvelin.app.BR.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(3);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "item");
      sKeys.put(2, "presenter");
    }
  }

  /**
   * Holds the inverse of the tag checks in getDataBinder. Each key is the exact tag string a check
   * accepts, and each value is the R.layout id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same
   * case.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/tv_activity_main_0", com.dalvelin.app.R.layout.tv_activity_main);
      sKeys.put("layout/tv_dialog_fragment_confirm_0", com.dalvelin.app.R.layout.tv_dialog_fragment_confirm);
      sKeys.put("layout/tv_el_channel_player_controller_0", com.dalvelin.app.R.layout.tv_el_channel_player_controller);
      sKeys.put("layout/tv_el_channel_player_weekday_program_0", com.dalvelin.app.R.layout.tv_el_channel_player_weekday_program);
      sKeys.put("layout/tv_fragment_channel_0", com.dalvelin.app.R.layout.tv_fragment_channel);
      sKeys.put("layout/tv_fragment_channels_0", com.dalvelin.app.R.layout.tv_fragment_channels);
      sKeys.put("layout/tv_fragment_feedback_0", com.dalvelin.app.R.layout.tv_fragment_feedback);
      sKeys.put("layout/tv_fragment_menu_0", com.dalvelin.app.R.layout.tv_fragment_menu);
      sKeys.put("layout/tv_fragment_settings_0", com.dalvelin.app.R.layout.tv_fragment_settings);
      sKeys.put("layout/tv_list_item_category_list_0", com.dalvelin.app.R.layout.tv_list_item_category_list);
      sKeys.put("layout/tv_list_item_channel_list_0", com.dalvelin.app.R.layout.tv_list_item_channel_list);
      sKeys.put("layout/tv_list_item_menu_0", com.dalvelin.app.R.layout.tv_list_item_menu);
      sKeys.put("layout/tv_list_item_schedule_0", com.dalvelin.app.R.layout.tv_list_item_schedule);
      sKeys.put("layout/tv_list_item_weekday_0", com.dalvelin.app.R.layout.tv_list_item_weekday);
      sKeys.put("layout/tv_view_category_item_0", com.dalvelin.app.R.layout.tv_view_category_item);
      sKeys.put("layout/tv_view_menu_item_0", com.dalvelin.app.R.layout.tv_view_menu_item);
    }
  }
}
