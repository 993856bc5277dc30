/*
 * Maps Android layout resource ids to data-binding classes for the app's sixteen layouts, so the
 * data-binding library can turn an inflated view into its typed binding object. A layout resource
 * id is first translated through a static lookup into a small local id. That local id selects a
 * switch branch, which checks the root view's tag string before constructing the matching binding
 * class. Reverse lookups run the other way: a tag string resolves to a layout resource id, and a
 * small integer resolves to a bindable property name. All lookup tables are filled once in static
 * initializers and only read afterwards, and one further mapper from the base adapters library is
 * reported as a dependency.
 */
package com.norlavan.stms;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.norlavan.stms.databinding.ActivitiesListActBindingImpl;
import com.norlavan.stms.databinding.ActivityClassRoomsBindingImpl;
import com.norlavan.stms.databinding.ActivityCompoundwalBindingImpl;
import com.norlavan.stms.databinding.ActivityDrinkingwaterBindingImpl;
import com.norlavan.stms.databinding.ActivityEnireSchoolBindingImpl;
import com.norlavan.stms.databinding.ActivityKichenShedBindingImpl;
import com.norlavan.stms.databinding.ActivityMainBindingImpl;
import com.norlavan.stms.databinding.ActivityToiletsBindingImpl;
import com.norlavan.stms.databinding.ClassRoomsActBindingImpl;
import com.norlavan.stms.databinding.DiningHallActBindingImpl;
import com.norlavan.stms.databinding.HmroomCapturePhotosBindingImpl;
import com.norlavan.stms.databinding.NewActivityToiletsBindingImpl;
import com.norlavan.stms.databinding.NewCapturePhotosBindingImpl;
import com.norlavan.stms.databinding.OtherRoomsActBindingImpl;
import com.norlavan.stms.databinding.StaffroomCapturePhotosBindingImpl;
import com.norlavan.stms.databinding.ToiletsCapturePhotosBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Each getter returns a binding, returns null, or throws; null means this mapper does not
 * recognise the layout id it was given.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run from 1 to 16, one per layout. Starting at 1 keeps 0 free, because
   * SparseIntArray.get returns 0 for a key it does not hold, so 0 reads as "layout not handled
   * here".
   */
  private static final int LAYOUT_ACTIVITIESLISTACT = 1;

  private static final int LAYOUT_ACTIVITYCLASSROOMS = 2;

  private static final int LAYOUT_ACTIVITYCOMPOUNDWAL = 3;

  private static final int LAYOUT_ACTIVITYDRINKINGWATER = 4;

  private static final int LAYOUT_ACTIVITYENIRESCHOOL = 5;

  private static final int LAYOUT_ACTIVITYKICHENSHED = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYTOILETS = 8;

  private static final int LAYOUT_CLASSROOMSACT = 9;

  private static final int LAYOUT_DININGHALLACT = 10;

  private static final int LAYOUT_HMROOMCAPTUREPHOTOS = 11;

  private static final int LAYOUT_NEWACTIVITYTOILETS = 12;

  private static final int LAYOUT_NEWCAPTUREPHOTOS = 13;

  private static final int LAYOUT_OTHERROOMSACT = 14;

  private static final int LAYOUT_STAFFROOMCAPTUREPHOTOS = 15;

  private static final int LAYOUT_TOILETSCAPTUREPHOTOS = 16;

  /**
   * Keyed by R.layout resource id and valued by the local ids above; sized for its 16 entries and
   * filled once when the class is initialised, before any getter can run.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

  static {
    // A layout registered here but without a switch case falls through to return null. A layout
    // with a case but no entry here is never reached, because the lookup yields 0 for it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activities_list_act, LAYOUT_ACTIVITIESLISTACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_class_rooms, LAYOUT_ACTIVITYCLASSROOMS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_compoundwal, LAYOUT_ACTIVITYCOMPOUNDWAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_drinkingwater, LAYOUT_ACTIVITYDRINKINGWATER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_enire_school, LAYOUT_ACTIVITYENIRESCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_kichen_shed, LAYOUT_ACTIVITYKICHENSHED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_toilets, LAYOUT_ACTIVITYTOILETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.class_rooms_act, LAYOUT_CLASSROOMSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dining_hall_act, LAYOUT_DININGHALLACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.hmroom_capture_photos, LAYOUT_HMROOMCAPTUREPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_activity_toilets, LAYOUT_NEWACTIVITYTOILETS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.new_capture_photos, LAYOUT_NEWCAPTUREPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.other_rooms_act, LAYOUT_OTHERROOMSACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.staffroom_capture_photos, LAYOUT_STAFFROOMCAPTUREPHOTOS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.toilets_capture_photos, LAYOUT_TOILETSCAPTUREPHOTOS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // 0 is the lookup's default for an unknown resource id, so only registered layouts get past
    // this test.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose view has no tag at all is treated as an error rather than a
      // miss, so this throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITIESLISTACT: {
          // equals is called on the literal, so a tag of any non-String type simply fails the
          // match and reaches the throw below; the same holds for every case.
          if ("layout/activities_list_act_0".equals(tag)) {
            return new ActivitiesListActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activities_list_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCLASSROOMS: {
          if ("layout/activity_class_rooms_0".equals(tag)) {
            return new ActivityClassRoomsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_class_rooms is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYCOMPOUNDWAL: {
          if ("layout/activity_compoundwal_0".equals(tag)) {
            return new ActivityCompoundwalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_compoundwal is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYDRINKINGWATER: {
          if ("layout/activity_drinkingwater_0".equals(tag)) {
            return new ActivityDrinkingwaterBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_drinkingwater is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYENIRESCHOOL: {
          if ("layout/activity_enire_school_0".equals(tag)) {
            return new ActivityEnireSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_enire_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYKICHENSHED: {
          if ("layout/activity_kichen_shed_0".equals(tag)) {
            return new ActivityKichenShedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_kichen_shed is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYMAIN: {
          if ("layout/activity_main_0".equals(tag)) {
            return new ActivityMainBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYTOILETS: {
          if ("layout/activity_toilets_0".equals(tag)) {
            return new ActivityToiletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_toilets is invalid. Received: " + tag);
        }
        case  LAYOUT_CLASSROOMSACT: {
          if ("layout/class_rooms_act_0".equals(tag)) {
            return new ClassRoomsActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for class_rooms_act is invalid. Received: " + tag);
        }
        case  LAYOUT_DININGHALLACT: {
          if ("layout/dining_hall_act_0".equals(tag)) {
            return new DiningHallActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for dining_hall_act is invalid. Received: " + tag);
        }
        case  LAYOUT_HMROOMCAPTUREPHOTOS: {
          if ("layout/hmroom_capture_photos_0".equals(tag)) {
            return new HmroomCapturePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for hmroom_capture_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWACTIVITYTOILETS: {
          if ("layout/new_activity_toilets_0".equals(tag)) {
            return new NewActivityToiletsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_activity_toilets is invalid. Received: " + tag);
        }
        case  LAYOUT_NEWCAPTUREPHOTOS: {
          if ("layout/new_capture_photos_0".equals(tag)) {
            return new NewCapturePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for new_capture_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_OTHERROOMSACT: {
          if ("layout/other_rooms_act_0".equals(tag)) {
            return new OtherRoomsActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for other_rooms_act is invalid. Received: " + tag);
        }
        case  LAYOUT_STAFFROOMCAPTUREPHOTOS: {
          if ("layout/staffroom_capture_photos_0".equals(tag)) {
            return new StaffroomCapturePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for staffroom_capture_photos is invalid. Received: " + tag);
        }
        case  LAYOUT_TOILETSCAPTUREPHOTOS: {
          if ("layout/toilets_capture_photos_0".equals(tag)) {
            return new ToiletsCapturePhotosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for toilets_capture_photos is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // First access here loads InnerLayoutIdLookup, so its map is only built once a tag lookup is
    // actually made.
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
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for bindable property names; its static table is built the first time
   * convertBrIdToString reads it.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "classrooms");
    }
  }

  /**
   * Maps each of the sixteen tag strings back to its resource id. The strings here must match the
   * ones tested in getDataBinder, or the two directions disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

    static {
      sKeys.put("layout/activities_list_act_0", com.norlavan.stms.R.layout.activities_list_act);
      sKeys.put("layout/activity_class_rooms_0", com.norlavan.stms.R.layout.activity_class_rooms);
      sKeys.put("layout/activity_compoundwal_0", com.norlavan.stms.R.layout.activity_compoundwal);
      sKeys.put("layout/activity_drinkingwater_0", com.norlavan.stms.R.layout.activity_drinkingwater);
      sKeys.put("layout/activity_enire_school_0", com.norlavan.stms.R.layout.activity_enire_school);
      sKeys.put("layout/activity_kichen_shed_0", com.norlavan.stms.R.layout.activity_kichen_shed);
      sKeys.put("layout/activity_main_0", com.norlavan.stms.R.layout.activity_main);
      sKeys.put("layout/activity_toilets_0", com.norlavan.stms.R.layout.activity_toilets);
      sKeys.put("layout/class_rooms_act_0", com.norlavan.stms.R.layout.class_rooms_act);
      sKeys.put("layout/dining_hall_act_0", com.norlavan.stms.R.layout.dining_hall_act);
      sKeys.put("layout/hmroom_capture_photos_0", com.norlavan.stms.R.layout.hmroom_capture_photos);
      sKeys.put("layout/new_activity_toilets_0", com.norlavan.stms.R.layout.new_activity_toilets);
      sKeys.put("layout/new_capture_photos_0", com.norlavan.stms.R.layout.new_capture_photos);
      sKeys.put("layout/other_rooms_act_0", com.norlavan.stms.R.layout.other_rooms_act);
      sKeys.put("layout/staffroom_capture_photos_0", com.norlavan.stms.R.layout.staffroom_capture_photos);
      sKeys.put("layout/toilets_capture_photos_0", com.norlavan.stms.R.layout.toilets_capture_photos);
    }
  }
}
