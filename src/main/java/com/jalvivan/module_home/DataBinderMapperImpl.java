/*
 * Resolves the data binding classes of this module's layouts for the androidx data binding
 * framework through the overridden DataBinderMapper methods. A layout resource id is first turned
 * into a small local code through INTERNAL_LAYOUT_ID_LOOKUP. getDataBinder then switches on that
 * code, checks the root view's tag against one expected string and builds the matching binding.
 * getLayoutId walks back from a tag string to a resource id, and convertBrIdToString turns binding
 * variable ids into names. Every table is static and filled once, so a new layout needs its
 * constant, lookup entry, switch case and tag entry added together.
 */
package com.jalvivan.module_home;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.jalvivan.module_home.databinding.ActivityRubikCubeBindingImpl;
import com.jalvivan.module_home.databinding.ActivityRubiksRecordBindingImpl;
import com.jalvivan.module_home.databinding.DialogRubiksCubeCopyBindingImpl;
import com.jalvivan.module_home.databinding.DialogRubiksCubeDeleteBindingImpl;
import com.jalvivan.module_home.databinding.ItemColorPickerBindingImpl;
import com.jalvivan.module_home.databinding.ItemFormulaBindingImpl;
import com.jalvivan.module_home.databinding.ItemPhotoRubiksCubeBindingImpl;
import com.jalvivan.module_home.databinding.ItemRubiksCubeChildBindingImpl;
import com.jalvivan.module_home.databinding.ItemRubiksCubeRecordBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityFormulaBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityKnowledgeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityPersonalBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityReductionLeadBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityTimerBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityTutorialBindingImpl;
import com.jalvivan.module_home.databinding.LayoutActivityVideoBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentFormulaBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentFormulaOrderBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentHomeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentHomeFormulaBindingImpl;
import com.jalvivan.module_home.databinding.LayoutFragmentMeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemFormulaOrderBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemFormulaTabBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemFormulasBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemFunctionBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemKnowledgesBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemMeBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemPersonalBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemPicTextBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemReductionBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemTutorialMoreBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemVideoRecommendedBindingImpl;
import com.jalvivan.module_home.databinding.LayoutItemVideoTeachBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no instance state; every table it reads is static, so any number of instances answer
 * alike. The 33 constants below are local codes from 1 to 33, each used once; 0 stays free because
 * it is what a failed SparseIntArray lookup returns.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local code for activity_rubik_cube. The codes only need to be distinct and above zero; the
     * switch in getDataBinder matches them by value, so the order they are declared in does not
     * matter.
     */
    private static final int LAYOUT_ACTIVITYRUBIKCUBE = 1;

    private static final int LAYOUT_ACTIVITYRUBIKSRECORD = 2;

    private static final int LAYOUT_DIALOGRUBIKSCUBECOPY = 3;

    private static final int LAYOUT_DIALOGRUBIKSCUBEDELETE = 4;

    private static final int LAYOUT_ITEMCOLORPICKER = 5;

    private static final int LAYOUT_ITEMFORMULA = 6;

    private static final int LAYOUT_ITEMPHOTORUBIKSCUBE = 7;

    private static final int LAYOUT_ITEMRUBIKSCUBECHILD = 8;

    private static final int LAYOUT_ITEMRUBIKSCUBERECORD = 9;

    private static final int LAYOUT_LAYOUTACTIVITYFORMULA = 10;

    private static final int LAYOUT_LAYOUTACTIVITYKNOWLEDGE = 11;

    private static final int LAYOUT_LAYOUTACTIVITYPERSONAL = 12;

    private static final int LAYOUT_LAYOUTACTIVITYREDUCTIONLEAD = 13;

    private static final int LAYOUT_LAYOUTACTIVITYTIMER = 14;

    private static final int LAYOUT_LAYOUTACTIVITYTUTORIAL = 15;

    private static final int LAYOUT_LAYOUTACTIVITYVIDEO = 16;

    private static final int LAYOUT_LAYOUTFRAGMENTFORMULA = 17;

    private static final int LAYOUT_LAYOUTFRAGMENTFORMULAORDER = 18;

    private static final int LAYOUT_LAYOUTFRAGMENTHOME = 19;

    private static final int LAYOUT_LAYOUTFRAGMENTHOMEFORMULA = 20;

    private static final int LAYOUT_LAYOUTFRAGMENTME = 21;

    private static final int LAYOUT_LAYOUTITEMFORMULAORDER = 22;

    /**
     * Value 24 is declared before 23 for layout_item_formula_tab; the lookup table and the switch
     * pair each constant by name, so what counts is that both codes stay unique.
     */
    private static final int LAYOUT_LAYOUTITEMFORMULAS = 24;

    private static final int LAYOUT_LAYOUTITEMFORMULATAB = 23;

    private static final int LAYOUT_LAYOUTITEMFUNCTION = 25;

    private static final int LAYOUT_LAYOUTITEMKNOWLEDGES = 26;

    private static final int LAYOUT_LAYOUTITEMME = 27;

    private static final int LAYOUT_LAYOUTITEMPERSONAL = 28;

    private static final int LAYOUT_LAYOUTITEMPICTEXT = 29;

    private static final int LAYOUT_LAYOUTITEMREDUCTION = 30;

    private static final int LAYOUT_LAYOUTITEMTUTORIALMORE = 31;

    private static final int LAYOUT_LAYOUTITEMVIDEORECOMMENDED = 32;

    private static final int LAYOUT_LAYOUTITEMVIDEOTEACH = 33;

    /**
     * Maps an R.layout resource id to one of the local codes above. The initial capacity of 33
     * equals the number of entries put in the static block, so the array is sized once. Missing
     * keys read back as 0, which getDataBinder treats as a layout that does not belong to this
     * module.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(33);

    static {
        // Each put pairs a resource id with its local code; a layout left out here is never bound
        // by this mapper even if the switch has a case for it.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubik_cube, LAYOUT_ACTIVITYRUBIKCUBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_rubiks_record, LAYOUT_ACTIVITYRUBIKSRECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rubiks_cube_copy, LAYOUT_DIALOGRUBIKSCUBECOPY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_rubiks_cube_delete, LAYOUT_DIALOGRUBIKSCUBEDELETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_color_picker, LAYOUT_ITEMCOLORPICKER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_formula, LAYOUT_ITEMFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_photo_rubiks_cube, LAYOUT_ITEMPHOTORUBIKSCUBE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rubiks_cube_child, LAYOUT_ITEMRUBIKSCUBECHILD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rubiks_cube_record, LAYOUT_ITEMRUBIKSCUBERECORD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_formula, LAYOUT_LAYOUTACTIVITYFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_knowledge, LAYOUT_LAYOUTACTIVITYKNOWLEDGE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_personal, LAYOUT_LAYOUTACTIVITYPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_reduction_lead, LAYOUT_LAYOUTACTIVITYREDUCTIONLEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_timer, LAYOUT_LAYOUTACTIVITYTIMER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_tutorial, LAYOUT_LAYOUTACTIVITYTUTORIAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_video, LAYOUT_LAYOUTACTIVITYVIDEO);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_formula, LAYOUT_LAYOUTFRAGMENTFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_formula_order, LAYOUT_LAYOUTFRAGMENTFORMULAORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_home, LAYOUT_LAYOUTFRAGMENTHOME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_home_formula, LAYOUT_LAYOUTFRAGMENTHOMEFORMULA);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_fragment_me, LAYOUT_LAYOUTFRAGMENTME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_formula_order, LAYOUT_LAYOUTITEMFORMULAORDER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_formula_tab, LAYOUT_LAYOUTITEMFORMULATAB);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_formulas, LAYOUT_LAYOUTITEMFORMULAS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_function, LAYOUT_LAYOUTITEMFUNCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_knowledges, LAYOUT_LAYOUTITEMKNOWLEDGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_me, LAYOUT_LAYOUTITEMME);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_personal, LAYOUT_LAYOUTITEMPERSONAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_pic_text, LAYOUT_LAYOUTITEMPICTEXT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_reduction, LAYOUT_LAYOUTITEMREDUCTION);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_tutorial_more, LAYOUT_LAYOUTITEMTUTORIALMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_recommended, LAYOUT_LAYOUTITEMVIDEORECOMMENDED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_video_teach, LAYOUT_LAYOUTITEMVIDEOTEACH);
    }

    /**
     * Builds the binding for a single-root layout. Example: layoutId R.layout.item_formula reads
     * code 6, the switch picks LAYOUT_ITEMFORMULA, the view's tag must equal
     * "layout/item_formula_0", and an ItemFormulaBindingImpl wrapping that view is returned. A
     * layoutId outside the lookup reads 0, and the method returns null without reading the view at
     * all.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        // The greater-than-zero test is what separates known layouts from unknown ones, since
        // SparseIntArray.get gives 0 when the key is absent.
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong here, so views of layouts
            // outside the lookup are never required to carry one.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so this
            // throws a RuntimeException instead of returning null.
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // There is no default branch, and none is reached: each of the 33 codes stored in the
            // lookup has a case, so any code above zero lands in one of them and either returns or
            // throws.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYRUBIKCUBE: {
                    // equals is called on the literal, so a tag that is not a String simply fails
                    // the match and reaches the exception below rather than raising a
                    // ClassCastException.
                    if ("layout/activity_rubik_cube_0".equals(tag)) {
                        // The binding is built around the very view whose tag was just checked,
                        // with the component passed on untouched.
                        return new ActivityRubikCubeBindingImpl(component, view);
                    }
                    // A tag that is present but different, for example "layout/item_formula_0" on
                    // a view inflated for activity_rubik_cube, is reported with the received value
                    // so the mismatched layout can be found.
                    throw new IllegalArgumentException("The tag for activity_rubik_cube is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYRUBIKSRECORD: {
                    if ("layout/activity_rubiks_record_0".equals(tag)) {
                        return new ActivityRubiksRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_rubiks_record is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRUBIKSCUBECOPY: {
                    if ("layout/dialog_rubiks_cube_copy_0".equals(tag)) {
                        return new DialogRubiksCubeCopyBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rubiks_cube_copy is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGRUBIKSCUBEDELETE: {
                    if ("layout/dialog_rubiks_cube_delete_0".equals(tag)) {
                        return new DialogRubiksCubeDeleteBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_rubiks_cube_delete is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMCOLORPICKER: {
                    if ("layout/item_color_picker_0".equals(tag)) {
                        return new ItemColorPickerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_color_picker is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMFORMULA: {
                    if ("layout/item_formula_0".equals(tag)) {
                        return new ItemFormulaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_formula is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMPHOTORUBIKSCUBE: {
                    if ("layout/item_photo_rubiks_cube_0".equals(tag)) {
                        return new ItemPhotoRubiksCubeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_photo_rubiks_cube is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRUBIKSCUBECHILD: {
                    if ("layout/item_rubiks_cube_child_0".equals(tag)) {
                        return new ItemRubiksCubeChildBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rubiks_cube_child is invalid. Received: " + tag);
                }
                case  LAYOUT_ITEMRUBIKSCUBERECORD: {
                    if ("layout/item_rubiks_cube_record_0".equals(tag)) {
                        return new ItemRubiksCubeRecordBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for item_rubiks_cube_record is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYFORMULA: {
                    if ("layout/layout_activity_formula_0".equals(tag)) {
                        return new LayoutActivityFormulaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_formula is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYKNOWLEDGE: {
                    if ("layout/layout_activity_knowledge_0".equals(tag)) {
                        return new LayoutActivityKnowledgeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_knowledge is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYPERSONAL: {
                    if ("layout/layout_activity_personal_0".equals(tag)) {
                        return new LayoutActivityPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYREDUCTIONLEAD: {
                    if ("layout/layout_activity_reduction_lead_0".equals(tag)) {
                        return new LayoutActivityReductionLeadBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_reduction_lead is invalid. Received: " + tag);
                }
                // Same pattern as every case: one exact string comparison, then either a new
                // binding or an IllegalArgumentException, never a null return.
                case  LAYOUT_LAYOUTACTIVITYTIMER: {
                    if ("layout/layout_activity_timer_0".equals(tag)) {
                        return new LayoutActivityTimerBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_timer is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYTUTORIAL: {
                    if ("layout/layout_activity_tutorial_0".equals(tag)) {
                        return new LayoutActivityTutorialBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_tutorial is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYVIDEO: {
                    if ("layout/layout_activity_video_0".equals(tag)) {
                        return new LayoutActivityVideoBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_video is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAGMENTFORMULA: {
                    if ("layout/layout_fragment_formula_0".equals(tag)) {
                        return new LayoutFragmentFormulaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_formula is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAGMENTFORMULAORDER: {
                    if ("layout/layout_fragment_formula_order_0".equals(tag)) {
                        return new LayoutFragmentFormulaOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_formula_order is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAGMENTHOME: {
                    if ("layout/layout_fragment_home_0".equals(tag)) {
                        return new LayoutFragmentHomeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_home is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAGMENTHOMEFORMULA: {
                    if ("layout/layout_fragment_home_formula_0".equals(tag)) {
                        return new LayoutFragmentHomeFormulaBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_home_formula is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTFRAGMENTME: {
                    if ("layout/layout_fragment_me_0".equals(tag)) {
                        return new LayoutFragmentMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_fragment_me is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMFORMULAORDER: {
                    if ("layout/layout_item_formula_order_0".equals(tag)) {
                        return new LayoutItemFormulaOrderBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_formula_order is invalid. Received: " + tag);
                }
                // Code 23 is tested here before code 24 just below; case order has no effect on
                // the result, only the code values do.
                case  LAYOUT_LAYOUTITEMFORMULATAB: {
                    if ("layout/layout_item_formula_tab_0".equals(tag)) {
                        return new LayoutItemFormulaTabBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_formula_tab is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMFORMULAS: {
                    if ("layout/layout_item_formulas_0".equals(tag)) {
                        return new LayoutItemFormulasBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_formulas is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMFUNCTION: {
                    if ("layout/layout_item_function_0".equals(tag)) {
                        return new LayoutItemFunctionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_function is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMKNOWLEDGES: {
                    if ("layout/layout_item_knowledges_0".equals(tag)) {
                        return new LayoutItemKnowledgesBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_knowledges is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMME: {
                    if ("layout/layout_item_me_0".equals(tag)) {
                        return new LayoutItemMeBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_me is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMPERSONAL: {
                    if ("layout/layout_item_personal_0".equals(tag)) {
                        return new LayoutItemPersonalBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_personal is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMPICTEXT: {
                    if ("layout/layout_item_pic_text_0".equals(tag)) {
                        return new LayoutItemPicTextBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_pic_text is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMREDUCTION: {
                    if ("layout/layout_item_reduction_0".equals(tag)) {
                        return new LayoutItemReductionBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_reduction is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMTUTORIALMORE: {
                    if ("layout/layout_item_tutorial_more_0".equals(tag)) {
                        return new LayoutItemTutorialMoreBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_tutorial_more is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMVIDEORECOMMENDED: {
                    if ("layout/layout_item_video_recommended_0".equals(tag)) {
                        return new LayoutItemVideoRecommendedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_video_recommended is invalid. Received: " + tag);
                }
                // Last of the 33 cases. A new layout needs its own case here plus entries in both
                // lookup tables, or its tag would never be checked and no binding would be built.
                case  LAYOUT_LAYOUTITEMVIDEOTEACH: {
                    if ("layout/layout_item_video_teach_0".equals(tag)) {
                        return new LayoutItemVideoTeachBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_video_teach is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP; every known code
        // returns or throws inside the switch.
        return null;
    }

    /**
     * Variant for layouts whose binding spans several root views. A null or empty array returns
     * null before any lookup. For a layout of this module only the tag of views[0] is checked for
     * null, and the switch has no cases, so every call that gets past that check ends in the null
     * return below.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Same resource-id-to-code lookup as the single-view path; a code of 0 skips the tag read
        // entirely.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is consulted; the other views in the array are not read
            // here.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // With no cases, control leaves the switch at once whatever the code is.
            switch(localizedLayoutId) {
            }
        }
        return null;
    }

    /**
     * Reverse of the tag check in getDataBinder: a tag such as "layout/layout_item_me_0" yields
     * R.layout.layout_item_me. A null tag returns 0 before the map is touched, and a tag not in
     * the map also returns 0, so 0 means no layout of this module.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // First use of InnerLayoutIdLookup runs its static block, so the 33-entry map is built on
        // the first tag lookup rather than when this class loads.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The Integer is unboxed only after the null check; unboxing a missing entry directly
        // would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Turns a binding variable id into its name, for example 5 gives "presenter" and 0 gives
     * "_all". SparseArray.get returns null for ids outside 0 to 8, and that null is passed
     * straight back to the caller.
     */
    @Override
    public String convertBrIdToString(int localId) {
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    /**
     * Lists the mappers of the libraries this module builds on, creating a new instance of each on
     * every call, in a fixed order; the list capacity of 11 matches the 11 adds. Layouts from
     * those libraries are resolved by their own mappers, not by the tables in this class.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(11);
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
        result.add(new com.wellemex.stopwatch.DataBinderMapperImpl());
        return result;
    }

    /**
     * Holds the id-to-name pairs of binding variables; as a nested class its static block runs on
     * the first convertBrIdToString call. The capacity of 9 fits the nine entries exactly.
     */
    private static class InnerBrLookup {
        static final SparseArray<String> sKeys = new SparseArray<String>(9);

        static {
            // Ids run consecutively from 0, so each id from 0 to 8 has exactly one name and any
            // other id has none.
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
     * Holds the tag-to-layout map used by getLayoutId. Its key strings must be character for
     * character the same as the literals in getDataBinder, since both sides describe the same
     * root-view tag.
     */
    private static class InnerLayoutIdLookup {
        /**
         * HashMap(33) rounds the table up to 64 buckets with a resize threshold of 48 under the
         * default load factor of 0.75, so the 33 puts below never trigger a rehash.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(33);

        static {
            // Each key is the layout name written as "layout/<name>_0" and maps to that layout's
            // resource id; the fully qualified R here is the same class the outer lookup uses
            // unqualified, since both sit in this package.
            sKeys.put("layout/activity_rubik_cube_0", com.jalvivan.module_home.R.layout.activity_rubik_cube);
            sKeys.put("layout/activity_rubiks_record_0", com.jalvivan.module_home.R.layout.activity_rubiks_record);
            sKeys.put("layout/dialog_rubiks_cube_copy_0", com.jalvivan.module_home.R.layout.dialog_rubiks_cube_copy);
            sKeys.put("layout/dialog_rubiks_cube_delete_0", com.jalvivan.module_home.R.layout.dialog_rubiks_cube_delete);
            sKeys.put("layout/item_color_picker_0", com.jalvivan.module_home.R.layout.item_color_picker);
            sKeys.put("layout/item_formula_0", com.jalvivan.module_home.R.layout.item_formula);
            sKeys.put("layout/item_photo_rubiks_cube_0", com.jalvivan.module_home.R.layout.item_photo_rubiks_cube);
            sKeys.put("layout/item_rubiks_cube_child_0", com.jalvivan.module_home.R.layout.item_rubiks_cube_child);
            sKeys.put("layout/item_rubiks_cube_record_0", com.jalvivan.module_home.R.layout.item_rubiks_cube_record);
            sKeys.put("layout/layout_activity_formula_0", com.jalvivan.module_home.R.layout.layout_activity_formula);
            sKeys.put("layout/layout_activity_knowledge_0", com.jalvivan.module_home.R.layout.layout_activity_knowledge);
            sKeys.put("layout/layout_activity_personal_0", com.jalvivan.module_home.R.layout.layout_activity_personal);
            sKeys.put("layout/layout_activity_reduction_lead_0", com.jalvivan.module_home.R.layout.layout_activity_reduction_lead);
            sKeys.put("layout/layout_activity_timer_0", com.jalvivan.module_home.R.layout.layout_activity_timer);
            sKeys.put("layout/layout_activity_tutorial_0", com.jalvivan.module_home.R.layout.layout_activity_tutorial);
            sKeys.put("layout/layout_activity_video_0", com.jalvivan.module_home.R.layout.layout_activity_video);
            sKeys.put("layout/layout_fragment_formula_0", com.jalvivan.module_home.R.layout.layout_fragment_formula);
            sKeys.put("layout/layout_fragment_formula_order_0", com.jalvivan.module_home.R.layout.layout_fragment_formula_order);
            sKeys.put("layout/layout_fragment_home_0", com.jalvivan.module_home.R.layout.layout_fragment_home);
            sKeys.put("layout/layout_fragment_home_formula_0", com.jalvivan.module_home.R.layout.layout_fragment_home_formula);
            sKeys.put("layout/layout_fragment_me_0", com.jalvivan.module_home.R.layout.layout_fragment_me);
            sKeys.put("layout/layout_item_formula_order_0", com.jalvivan.module_home.R.layout.layout_item_formula_order);
            sKeys.put("layout/layout_item_formula_tab_0", com.jalvivan.module_home.R.layout.layout_item_formula_tab);
            sKeys.put("layout/layout_item_formulas_0", com.jalvivan.module_home.R.layout.layout_item_formulas);
            sKeys.put("layout/layout_item_function_0", com.jalvivan.module_home.R.layout.layout_item_function);
            sKeys.put("layout/layout_item_knowledges_0", com.jalvivan.module_home.R.layout.layout_item_knowledges);
            sKeys.put("layout/layout_item_me_0", com.jalvivan.module_home.R.layout.layout_item_me);
            sKeys.put("layout/layout_item_personal_0", com.jalvivan.module_home.R.layout.layout_item_personal);
            sKeys.put("layout/layout_item_pic_text_0", com.jalvivan.module_home.R.layout.layout_item_pic_text);
            sKeys.put("layout/layout_item_reduction_0", com.jalvivan.module_home.R.layout.layout_item_reduction);
            sKeys.put("layout/layout_item_tutorial_more_0", com.jalvivan.module_home.R.layout.layout_item_tutorial_more);
            sKeys.put("layout/layout_item_video_recommended_0", com.jalvivan.module_home.R.layout.layout_item_video_recommended);
            // Last of the 33 entries, matching LAYOUT_LAYOUTITEMVIDEOTEACH; this map,
            // INTERNAL_LAYOUT_ID_LOOKUP and the switch must cover the same layouts for a tag and
            // its resource id to lead to each other.
            sKeys.put("layout/layout_item_video_teach_0", com.jalvivan.module_home.R.layout.layout_item_video_teach);
        }
    }
}
