/*
 * Maps Android layout resource ids and root-view tag strings to the binding classes for this
 * module's 41 layouts, and names the mappers of other packages this one depends on. A layout id
 * first goes through a sparse table to a small internal number from 1 to 41, which selects a
 * switch case. That case checks the root view's tag against one expected string, and only then
 * builds the matching binding from the given component and view. getLayoutId works the other way,
 * from a tag string to a layout id, through a hash map that is built on first use. All tables are
 * static, are filled once during class initialization and are only read afterwards, so the
 * instance methods share them and can be called in any order.
 */
package com.dramero.alarmclock;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.alarmclock.wakeup.R;
import com.dramero.alarmclock.databinding.ActivityAboutUsBindingImpl;
import com.dramero.alarmclock.databinding.ActivityAddAlarmClockBindingImpl;
import com.dramero.alarmclock.databinding.ActivityAddTimerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityAddTimezoneBindingImpl;
import com.dramero.alarmclock.databinding.ActivityClockSetBindingImpl;
import com.dramero.alarmclock.databinding.ActivityDelayTimerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFeedbackBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFloatClockBindingImpl;
import com.dramero.alarmclock.databinding.ActivityFloatRemarkBindingImpl;
import com.dramero.alarmclock.databinding.ActivityHorizontalDateBindingImpl;
import com.dramero.alarmclock.databinding.ActivityKnowBindingImpl;
import com.dramero.alarmclock.databinding.ActivityMainBindingImpl;
import com.dramero.alarmclock.databinding.ActivityPowerSplashBindingImpl;
import com.dramero.alarmclock.databinding.ActivitySleepClockSetBindingImpl;
import com.dramero.alarmclock.databinding.ActivityStopwatchBindingImpl;
import com.dramero.alarmclock.databinding.ActivityTimerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityWidgetHandlerBindingImpl;
import com.dramero.alarmclock.databinding.ActivityWidgetSettingBindingImpl;
import com.dramero.alarmclock.databinding.DialogClockTipsBindingImpl;
import com.dramero.alarmclock.databinding.DialogCommonBindingImpl;
import com.dramero.alarmclock.databinding.DialogGuideBindingImpl;
import com.dramero.alarmclock.databinding.DialogListBindingImpl;
import com.dramero.alarmclock.databinding.DialogListMultipleBindingImpl;
import com.dramero.alarmclock.databinding.DialogModifyNameBindingImpl;
import com.dramero.alarmclock.databinding.DialogOnClockBindingImpl;
import com.dramero.alarmclock.databinding.DialogPickerviewSelectHourMinBindingImpl;
import com.dramero.alarmclock.databinding.DialogRequestDeniedBindingImpl;
import com.dramero.alarmclock.databinding.DialogRequestQueryAllPackagePermissionBindingImpl;
import com.dramero.alarmclock.databinding.DialogSettingFloatSuccessTipsBindingImpl;
import com.dramero.alarmclock.databinding.DialogSettingWidgetSuccessTipsBindingImpl;
import com.dramero.alarmclock.databinding.FragmentClockBindingImpl;
import com.dramero.alarmclock.databinding.FragmentHomeBindingImpl;
import com.dramero.alarmclock.databinding.FragmentMineBindingImpl;
import com.dramero.alarmclock.databinding.FragmentMoreBindingImpl;
import com.dramero.alarmclock.databinding.FragmentTimeBindingImpl;
import com.dramero.alarmclock.databinding.FragmentTimerBindingImpl;
import com.dramero.alarmclock.databinding.IncludeTitleBarBindingImpl;
import com.dramero.alarmclock.databinding.IncludeTitleBarWhiteBindingImpl;
import com.dramero.alarmclock.databinding.ItemIndicatorBindingImpl;
import com.dramero.alarmclock.databinding.ItemNotificationSettingBindingImpl;
import com.dramero.alarmclock.databinding.LayoutTopBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Every method overrides a DataBinderMapper method, and the class keeps no instance state, so all
 * instances behave identically and share the static tables below.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal numbers start at 1, not 0, because SparseIntArray.get returns 0 for a missing key and
   * getDataBinder treats 0 as "not a layout of this module"; a layout numbered 0 could never be
   * reached. The numbers run from 1 to 41 with no gaps, one per layout, and each is used once as a
   * table value and once as a switch label.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYADDALARMCLOCK = 2;

  private static final int LAYOUT_ACTIVITYADDTIMER = 3;

  private static final int LAYOUT_ACTIVITYADDTIMEZONE = 4;

  private static final int LAYOUT_ACTIVITYCLOCKSET = 5;

  private static final int LAYOUT_ACTIVITYDELAYTIMER = 6;

  private static final int LAYOUT_ACTIVITYFEEDBACK = 7;

  private static final int LAYOUT_ACTIVITYFLOATCLOCK = 8;

  private static final int LAYOUT_ACTIVITYFLOATREMARK = 9;

  private static final int LAYOUT_ACTIVITYHORIZONTALDATE = 10;

  private static final int LAYOUT_ACTIVITYKNOW = 11;

  private static final int LAYOUT_ACTIVITYMAIN = 12;

  private static final int LAYOUT_ACTIVITYPOWERSPLASH = 13;

  private static final int LAYOUT_ACTIVITYSLEEPCLOCKSET = 14;

  private static final int LAYOUT_ACTIVITYSTOPWATCH = 15;

  private static final int LAYOUT_ACTIVITYTIMER = 16;

  private static final int LAYOUT_ACTIVITYWIDGETHANDLER = 17;

  private static final int LAYOUT_ACTIVITYWIDGETSETTING = 18;

  private static final int LAYOUT_DIALOGCLOCKTIPS = 19;

  private static final int LAYOUT_DIALOGCOMMON = 20;

  private static final int LAYOUT_DIALOGGUIDE = 21;

  private static final int LAYOUT_DIALOGLIST = 22;

  private static final int LAYOUT_DIALOGLISTMULTIPLE = 23;

  private static final int LAYOUT_DIALOGMODIFYNAME = 24;

  private static final int LAYOUT_DIALOGONCLOCK = 25;

  private static final int LAYOUT_DIALOGPICKERVIEWSELECTHOURMIN = 26;

  private static final int LAYOUT_DIALOGREQUESTDENIED = 27;

  private static final int LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION = 28;

  private static final int LAYOUT_DIALOGSETTINGFLOATSUCCESSTIPS = 29;

  private static final int LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS = 30;

  private static final int LAYOUT_FRAGMENTCLOCK = 31;

  private static final int LAYOUT_FRAGMENTHOME = 32;

  private static final int LAYOUT_FRAGMENTMINE = 33;

  private static final int LAYOUT_FRAGMENTMORE = 34;

  private static final int LAYOUT_FRAGMENTTIME = 35;

  private static final int LAYOUT_FRAGMENTTIMER = 36;

  private static final int LAYOUT_INCLUDETITLEBAR = 37;

  private static final int LAYOUT_INCLUDETITLEBARWHITE = 38;

  private static final int LAYOUT_ITEMINDICATOR = 39;

  private static final int LAYOUT_ITEMNOTIFICATIONSETTING = 40;

  /**
   * The highest number, 41, equals the number of layouts. Adding a layout needs four matching
   * edits: a new number here, a put in the static block below, a case in the single-view switch
   * and a tag entry in InnerLayoutIdLookup. Without all of them the layout resolves to null in
   * getDataBinder or to 0 in getLayoutId.
   */
  private static final int LAYOUT_LAYOUTTOP = 41;

  /**
   * Keys are R.layout resource ids and values are the internal numbers. The capacity 41 matches
   * the 41 puts, so the array does not need to grow during static setup, and SparseIntArray keeps
   * the keys sorted so that get can use a binary search.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each R.layout id may appear only once, because a second put with the same key would silently
    // replace the first number. For example, R.layout.activity_about_us maps to 1, which sends
    // getDataBinder to the first case.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_alarm_clock, LAYOUT_ACTIVITYADDALARMCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_timer, LAYOUT_ACTIVITYADDTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_add_timezone, LAYOUT_ACTIVITYADDTIMEZONE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_clock_set, LAYOUT_ACTIVITYCLOCKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_delay_timer, LAYOUT_ACTIVITYDELAYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_feedback, LAYOUT_ACTIVITYFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_clock, LAYOUT_ACTIVITYFLOATCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_float_remark, LAYOUT_ACTIVITYFLOATREMARK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_horizontal_date, LAYOUT_ACTIVITYHORIZONTALDATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_know, LAYOUT_ACTIVITYKNOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_power_splash, LAYOUT_ACTIVITYPOWERSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_sleep_clock_set, LAYOUT_ACTIVITYSLEEPCLOCKSET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_stopwatch, LAYOUT_ACTIVITYSTOPWATCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_timer, LAYOUT_ACTIVITYTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_handler, LAYOUT_ACTIVITYWIDGETHANDLER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_widget_setting, LAYOUT_ACTIVITYWIDGETSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_clock_tips, LAYOUT_DIALOGCLOCKTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_common, LAYOUT_DIALOGCOMMON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_guide, LAYOUT_DIALOGGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list, LAYOUT_DIALOGLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_list_multiple, LAYOUT_DIALOGLISTMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_modify_name, LAYOUT_DIALOGMODIFYNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_on_clock, LAYOUT_DIALOGONCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pickerview_select_hour_min, LAYOUT_DIALOGPICKERVIEWSELECTHOURMIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_denied, LAYOUT_DIALOGREQUESTDENIED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_request_query_all_package_permission, LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_float_success_tips, LAYOUT_DIALOGSETTINGFLOATSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_setting_widget_success_tips, LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_clock, LAYOUT_FRAGMENTCLOCK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_more, LAYOUT_FRAGMENTMORE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_time, LAYOUT_FRAGMENTTIME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_timer, LAYOUT_FRAGMENTTIMER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar, LAYOUT_INCLUDETITLEBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.include_title_bar_white, LAYOUT_INCLUDETITLEBARWHITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_indicator, LAYOUT_ITEMINDICATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_notification_setting, LAYOUT_ITEMNOTIFICATIONSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_top, LAYOUT_LAYOUTTOP);
  }

  /**
   * Builds the binding for a layout inflated with a single root view. For example,
   * R.layout.activity_main looks up 12, the root tag must equal "layout/activity_main_0", and the
   * result is a new ActivityMainBindingImpl that wraps the view. A layout id from any other module
   * looks up 0 and returns null without the view ever being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A missing key gives 0, which is below every internal number, so the guard on the next line
    // separates this module's layouts from all others.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to belong here, so a null view throws
      // NullPointerException at this call but only for ids in the table.
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be matched to a binding class. It throws here
      // instead of returning null, which keeps a null result meaning only "id not in this table".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so for numbers 1 to 41 control never
      // falls into the next case and never leaves the switch normally.
      switch(localizedLayoutId) {
        // The comparison calls equals on the string literal, so a tag that is not a String, such
        // as an Integer, compares false and reaches the throw instead of causing a
        // ClassCastException or NullPointerException.
        case  LAYOUT_ACTIVITYABOUTUS: {
          if ("layout/activity_about_us_0".equals(tag)) {
            // A new binding object is built on each call and nothing is cached, so two calls for
            // the same view return two distinct bindings.
            return new ActivityAboutUsBindingImpl(component, view);
          }
          // A tag from a different layout, for example "layout/dialog_list_0" arriving with the
          // activity_about_us id, ends the call here instead of wrapping the view in the wrong
          // binding class. The message includes the received tag through string concatenation.
          throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDALARMCLOCK: {
          if ("layout/activity_add_alarm_clock_0".equals(tag)) {
            return new ActivityAddAlarmClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_alarm_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTIMER: {
          if ("layout/activity_add_timer_0".equals(tag)) {
            return new ActivityAddTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYADDTIMEZONE: {
          if ("layout/activity_add_timezone_0".equals(tag)) {
            return new ActivityAddTimezoneBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_add_timezone is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLOCKSET: {
          if ("layout/activity_clock_set_0".equals(tag)) {
            return new ActivityClockSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_clock_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDELAYTIMER: {
          if ("layout/activity_delay_timer_0".equals(tag)) {
            return new ActivityDelayTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_delay_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFEEDBACK: {
          if ("layout/activity_feedback_0".equals(tag)) {
            return new ActivityFeedbackBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATCLOCK: {
          if ("layout/activity_float_clock_0".equals(tag)) {
            return new ActivityFloatClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYFLOATREMARK: {
          if ("layout/activity_float_remark_0".equals(tag)) {
            return new ActivityFloatRemarkBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_float_remark is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYHORIZONTALDATE: {
          if ("layout/activity_horizontal_date_0".equals(tag)) {
            return new ActivityHorizontalDateBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_horizontal_date is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKNOW: {
          if ("layout/activity_know_0".equals(tag)) {
            return new ActivityKnowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_know is invalid. Received: " + tag);
        }
        // Case 12 matches the put for R.layout.activity_main. The label, the tag literal and the
        // binding class must all name the same layout, because nothing in this class checks that
        // they agree.
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPOWERSPLASH: {
          if ("layout/activity_power_splash_0".equals(tag)) {
            return new ActivityPowerSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_power_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSLEEPCLOCKSET: {
          if ("layout/activity_sleep_clock_set_0".equals(tag)) {
            return new ActivitySleepClockSetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_sleep_clock_set is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYSTOPWATCH: {
          if ("layout/activity_stopwatch_0".equals(tag)) {
            return new ActivityStopwatchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_stopwatch is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTIMER: {
          if ("layout/activity_timer_0".equals(tag)) {
            return new ActivityTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_timer is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETHANDLER: {
          if ("layout/activity_widget_handler_0".equals(tag)) {
            return new ActivityWidgetHandlerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_handler is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYWIDGETSETTING: {
          if ("layout/activity_widget_setting_0".equals(tag)) {
            return new ActivityWidgetSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_widget_setting is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCLOCKTIPS: {
          if ("layout/dialog_clock_tips_0".equals(tag)) {
            return new DialogClockTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_clock_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGCOMMON: {
          if ("layout/dialog_common_0".equals(tag)) {
            return new DialogCommonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_common is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGGUIDE: {
          if ("layout/dialog_guide_0".equals(tag)) {
            return new DialogGuideBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_guide is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLIST: {
          if ("layout/dialog_list_0".equals(tag)) {
            return new DialogListBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGLISTMULTIPLE: {
          if ("layout/dialog_list_multiple_0".equals(tag)) {
            return new DialogListMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_list_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGMODIFYNAME: {
          if ("layout/dialog_modify_name_0".equals(tag)) {
            return new DialogModifyNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_modify_name is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGONCLOCK: {
          if ("layout/dialog_on_clock_0".equals(tag)) {
            return new DialogOnClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_on_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGPICKERVIEWSELECTHOURMIN: {
          if ("layout/dialog_pickerview_select_hour_min_0".equals(tag)) {
            return new DialogPickerviewSelectHourMinBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_pickerview_select_hour_min is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTDENIED: {
          if ("layout/dialog_request_denied_0".equals(tag)) {
            return new DialogRequestDeniedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_denied is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGREQUESTQUERYALLPACKAGEPERMISSION: {
          if ("layout/dialog_request_query_all_package_permission_0".equals(tag)) {
            return new DialogRequestQueryAllPackagePermissionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_request_query_all_package_permission is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGFLOATSUCCESSTIPS: {
          if ("layout/dialog_setting_float_success_tips_0".equals(tag)) {
            return new DialogSettingFloatSuccessTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_float_success_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_DIALOGSETTINGWIDGETSUCCESSTIPS: {
          if ("layout/dialog_setting_widget_success_tips_0".equals(tag)) {
            return new DialogSettingWidgetSuccessTipsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dialog_setting_widget_success_tips is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTCLOCK: {
          if ("layout/fragment_clock_0".equals(tag)) {
            return new FragmentClockBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_clock is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTHOME: {
          if ("layout/fragment_home_0".equals(tag)) {
            return new FragmentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMINE: {
          if ("layout/fragment_mine_0".equals(tag)) {
            return new FragmentMineBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMORE: {
          if ("layout/fragment_more_0".equals(tag)) {
            return new FragmentMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_more is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIME: {
          if ("layout/fragment_time_0".equals(tag)) {
            return new FragmentTimeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMER: {
          if ("layout/fragment_timer_0".equals(tag)) {
            return new FragmentTimerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_timer is invalid. Received: " + tag);
        }
        // Cases 37 and 38 differ only in tag and binding class, and equals compares whole strings,
        // so "layout/include_title_bar_0" and "layout/include_title_bar_white_0" can never be
        // mistaken for each other.
        case  LAYOUT_INCLUDETITLEBAR: {
          if ("layout/include_title_bar_0".equals(tag)) {
            return new IncludeTitleBarBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar is invalid. Received: " + tag);
        }
        case  LAYOUT_INCLUDETITLEBARWHITE: {
          if ("layout/include_title_bar_white_0".equals(tag)) {
            return new IncludeTitleBarWhiteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for include_title_bar_white is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMINDICATOR: {
          if ("layout/item_indicator_0".equals(tag)) {
            return new ItemIndicatorBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_indicator is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMNOTIFICATIONSETTING: {
          if ("layout/item_notification_setting_0".equals(tag)) {
            return new ItemNotificationSettingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_notification_setting is invalid. Received: " + tag);
        }
        // Case 41 is the last label. Table values never go outside 1 to 41, so the switch needs no
        // default branch.
        case  LAYOUT_LAYOUTTOP: {
          if ("layout/layout_top_0".equals(tag)) {
            return new LayoutTopBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for layout_top is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the lookup gave 0, because for every id in the table the switch has
    // already returned or thrown.
    return null;
  }

  /**
   * Overload for bindings built from several root views. It returns null for a null or empty array
   * before any lookup, and it reads a tag only from views[0].
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Testing the length first keeps views[0] below from throwing ArrayIndexOutOfBoundsException
    // on an empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is examined, and the other elements are never read. A null
      // element at index 0 throws NullPointerException here.
      final Object tag = views[0].getTag();
      // As in the single-view overload, a known layout whose first root has no tag throws instead
      // of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // The switch has no cases, so a known layout id with a tagged first view continues to the
      // return below. The null-tag check above is the only path that ends differently.
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  /**
   * Converts a root tag string back to its R.layout id, the reverse of the tag checks in
   * getDataBinder. For "layout/fragment_home_0" it returns R.layout.fragment_home. For null, or
   * for any tag not listed (including tags of layouts from other modules), it returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returning early here means a null tag never touches InnerLayoutIdLookup, so it cannot
    // trigger that class's initialization. HashMap.get(null) would also have given null, and so 0.
    if (tag == null) {
      return 0;
    }
    // The first access to InnerLayoutIdLookup.sKeys runs its static initializer, which fills all
    // 41 entries. The JVM runs a class initializer once and under its initialization lock, so
    // concurrent first callers all see the complete map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing a null Integer would throw NullPointerException, so a missing key is turned into 0
    // explicitly, the same value returned for a null tag.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Converts a binding-variable id to its name. Only id 0 is registered, giving "_all", and
   * SparseArray.get returns null for every other id.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like the tag map, this table is built on first access, through the static initializer of the
    // nested class.
    return InnerBrLookup.sKeys.get(localId);
  }

  /**
   * Returns the five mappers this one declares as dependencies: the base-adapters mapper from
   * androidx.databinding and one from each of four other packages. A new list and new mapper
   * instances are created on every call, and the capacity 5 matches the five adds.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // Fully qualified names are required because each of these classes has the simple name
    // DataBinderMapperImpl, the same as this class.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.jallenia.tools.DataBinderMapperImpl());
    result.add(new com.dramero.ali.DataBinderMapperImpl());
    result.add(new com.dramero.privacy_dialog.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds the id-to-name table for convertBrIdToString. As a nested static class it is initialized
   * when convertBrIdToString first reads sKeys, not when the outer class loads.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 1 fits the single entry put below, so the array never grows.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  /**
   * Holds the tag-to-layout map for getLayoutId. It is initialized on first use like
   * InnerBrLookup, so resolving bindings through getDataBinder never builds this map.
   */
  private static class InnerLayoutIdLookup {
    /**
     * HashMap rounds the capacity 41 up to 64. At the default load factor of 0.75 the resize
     * threshold is 48, which is above the 41 entries, so filling the map causes no resize.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // Each key must be exactly the string getDataBinder compares for the same layout, and each
      // value the R.layout id used as that layout's key in INTERNAL_LAYOUT_ID_LOOKUP. If they
      // differ, getLayoutId and getDataBinder disagree about which tag belongs to which layout.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_add_alarm_clock_0", R.layout.activity_add_alarm_clock);
      sKeys.put("layout/activity_add_timer_0", R.layout.activity_add_timer);
      sKeys.put("layout/activity_add_timezone_0", R.layout.activity_add_timezone);
      sKeys.put("layout/activity_clock_set_0", R.layout.activity_clock_set);
      sKeys.put("layout/activity_delay_timer_0", R.layout.activity_delay_timer);
      sKeys.put("layout/activity_feedback_0", R.layout.activity_feedback);
      sKeys.put("layout/activity_float_clock_0", R.layout.activity_float_clock);
      sKeys.put("layout/activity_float_remark_0", R.layout.activity_float_remark);
      sKeys.put("layout/activity_horizontal_date_0", R.layout.activity_horizontal_date);
      sKeys.put("layout/activity_know_0", R.layout.activity_know);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_power_splash_0", R.layout.activity_power_splash);
      sKeys.put("layout/activity_sleep_clock_set_0", R.layout.activity_sleep_clock_set);
      sKeys.put("layout/activity_stopwatch_0", R.layout.activity_stopwatch);
      sKeys.put("layout/activity_timer_0", R.layout.activity_timer);
      sKeys.put("layout/activity_widget_handler_0", R.layout.activity_widget_handler);
      sKeys.put("layout/activity_widget_setting_0", R.layout.activity_widget_setting);
      sKeys.put("layout/dialog_clock_tips_0", R.layout.dialog_clock_tips);
      sKeys.put("layout/dialog_common_0", R.layout.dialog_common);
      sKeys.put("layout/dialog_guide_0", R.layout.dialog_guide);
      sKeys.put("layout/dialog_list_0", R.layout.dialog_list);
      sKeys.put("layout/dialog_list_multiple_0", R.layout.dialog_list_multiple);
      sKeys.put("layout/dialog_modify_name_0", R.layout.dialog_modify_name);
      sKeys.put("layout/dialog_on_clock_0", R.layout.dialog_on_clock);
      sKeys.put("layout/dialog_pickerview_select_hour_min_0", R.layout.dialog_pickerview_select_hour_min);
      sKeys.put("layout/dialog_request_denied_0", R.layout.dialog_request_denied);
      sKeys.put("layout/dialog_request_query_all_package_permission_0", R.layout.dialog_request_query_all_package_permission);
      sKeys.put("layout/dialog_setting_float_success_tips_0", R.layout.dialog_setting_float_success_tips);
      sKeys.put("layout/dialog_setting_widget_success_tips_0", R.layout.dialog_setting_widget_success_tips);
      sKeys.put("layout/fragment_clock_0", R.layout.fragment_clock);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_more_0", R.layout.fragment_more);
      sKeys.put("layout/fragment_time_0", R.layout.fragment_time);
      sKeys.put("layout/fragment_timer_0", R.layout.fragment_timer);
      sKeys.put("layout/include_title_bar_0", R.layout.include_title_bar);
      sKeys.put("layout/include_title_bar_white_0", R.layout.include_title_bar_white);
      sKeys.put("layout/item_indicator_0", R.layout.item_indicator);
      sKeys.put("layout/item_notification_setting_0", R.layout.item_notification_setting);
      // All 41 keys are distinct, so no put replaces an earlier one. A repeated key would keep
      // only the later layout id.
      sKeys.put("layout/layout_top_0", R.layout.layout_top);
    }
  }
}
