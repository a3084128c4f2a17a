/*
 * Maps views inflated from sixteen layouts of this module to their binding classes for Android
 * data binding. A layout resource id is turned into a small local number (1 to 16) through
 * INTERNAL_LAYOUT_ID_LOOKUP, and getDataBinder switches on that number, checking the view's root
 * tag before building the matching binding. getLayoutId goes the other way, from a root tag string
 * to a resource id, and convertBrIdToString turns a numeric binding variable id into its name. All
 * lookup tables are static, filled once when their class loads and only read afterwards, while
 * collectDependencies returns the mappers of the other modules this one relies on.
 */
package com.galtalio.module_user;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.galtalio.module_user.databinding.ActivityUnbindFailedBindingImpl;
import com.galtalio.module_user.databinding.ActivityUserBindBindingImpl;
import com.galtalio.module_user.databinding.ActivityVipBindingImpl;
import com.galtalio.module_user.databinding.DialogBindPhoneBindingImpl;
import com.galtalio.module_user.databinding.DialogPayScanBindingImpl;
import com.galtalio.module_user.databinding.DialogSureChangeBindBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityNewBindPhoneBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityNewCancelBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityNewForgetBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityNewLoginBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityNewRegisterBindingImpl;
import com.galtalio.module_user.databinding.LayoutActivityPhoneLoginBindingImpl;
import com.galtalio.module_user.databinding.LayoutItemGoodsBindingImpl;
import com.galtalio.module_user.databinding.LayoutItemWechatPaymentBindingImpl;
import com.galtalio.module_user.databinding.LayoutItemZfbPaymentBindingImpl;
import com.galtalio.module_user.databinding.LayoutOneKeyLoginBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Across every lookup method, a null or 0 result means the layout, tag or id does not belong to
 * this module.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

    /**
     * Local numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so in
     * getDataBinder 0 can stand for a layout this module does not own.
     */
    private static final int LAYOUT_ACTIVITYUNBINDFAILED = 1;

    private static final int LAYOUT_ACTIVITYUSERBIND = 2;

    private static final int LAYOUT_ACTIVITYVIP = 3;

    private static final int LAYOUT_DIALOGBINDPHONE = 4;

    private static final int LAYOUT_DIALOGPAYSCAN = 5;

    private static final int LAYOUT_DIALOGSURECHANGEBIND = 6;

    private static final int LAYOUT_LAYOUTACTIVITYNEWBINDPHONE = 7;

    private static final int LAYOUT_LAYOUTACTIVITYNEWCANCEL = 8;

    private static final int LAYOUT_LAYOUTACTIVITYNEWFORGET = 9;

    private static final int LAYOUT_LAYOUTACTIVITYNEWLOGIN = 10;

    private static final int LAYOUT_LAYOUTACTIVITYNEWREGISTER = 11;

    private static final int LAYOUT_LAYOUTACTIVITYPHONELOGIN = 12;

    private static final int LAYOUT_LAYOUTITEMGOODS = 13;

    private static final int LAYOUT_LAYOUTITEMWECHATPAYMENT = 14;

    private static final int LAYOUT_LAYOUTITEMZFBPAYMENT = 15;

    private static final int LAYOUT_LAYOUTONEKEYLOGIN = 16;

    /**
     * Keyed by R.layout resource id, with local numbers as values; the initial capacity of 16
     * matches the sixteen entries put below.
     */
    private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(16);

    static {
        // A layout left out of this block makes getDataBinder return null for it, even if the
        // switch has a case for its local number.
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_unbind_failed, LAYOUT_ACTIVITYUNBINDFAILED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_user_bind, LAYOUT_ACTIVITYUSERBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_vip, LAYOUT_ACTIVITYVIP);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bind_phone, LAYOUT_DIALOGBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_pay_scan, LAYOUT_DIALOGPAYSCAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_sure_change_bind, LAYOUT_DIALOGSURECHANGEBIND);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_new_bind_phone, LAYOUT_LAYOUTACTIVITYNEWBINDPHONE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_new_cancel, LAYOUT_LAYOUTACTIVITYNEWCANCEL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_new_forget, LAYOUT_LAYOUTACTIVITYNEWFORGET);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_new_login, LAYOUT_LAYOUTACTIVITYNEWLOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_new_register, LAYOUT_LAYOUTACTIVITYNEWREGISTER);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_activity_phone_login, LAYOUT_LAYOUTACTIVITYPHONELOGIN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_goods, LAYOUT_LAYOUTITEMGOODS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_wechat_payment, LAYOUT_LAYOUTITEMWECHATPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_item_zfb_payment, LAYOUT_LAYOUTITEMZFBPAYMENT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_one_key_login, LAYOUT_LAYOUTONEKEYLOGIN);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // An unknown layoutId gets SparseIntArray's default of 0, so this whole block is skipped
        // and null is returned, for example for a layout owned by a dependency module.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // A known layout whose root has a null tag throws instead of returning null, so a view
            // that lacks the binding tag is reported at once rather than silently left unbound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
            // Every local number from 1 to 16 has a case, and each case accepts only the _0 tag of
            // its own layout. For example, the activity_vip layout id combined with the tag
            // layout/activity_user_bind_0 ends in IllegalArgumentException, not in a wrong
            // binding.
            switch(localizedLayoutId) {
                case  LAYOUT_ACTIVITYUNBINDFAILED: {
                    if ("layout/activity_unbind_failed_0".equals(tag)) {
                        // The binding constructor receives the caller's component unchanged,
                        // together with the tagged root view.
                        return new ActivityUnbindFailedBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_unbind_failed is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYUSERBIND: {
                    if ("layout/activity_user_bind_0".equals(tag)) {
                        return new ActivityUserBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_user_bind is invalid. Received: " + tag);
                }
                case  LAYOUT_ACTIVITYVIP: {
                    if ("layout/activity_vip_0".equals(tag)) {
                        return new ActivityVipBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for activity_vip is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGBINDPHONE: {
                    if ("layout/dialog_bind_phone_0".equals(tag)) {
                        return new DialogBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_bind_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGPAYSCAN: {
                    if ("layout/dialog_pay_scan_0".equals(tag)) {
                        return new DialogPayScanBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_pay_scan is invalid. Received: " + tag);
                }
                case  LAYOUT_DIALOGSURECHANGEBIND: {
                    if ("layout/dialog_sure_change_bind_0".equals(tag)) {
                        return new DialogSureChangeBindBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for dialog_sure_change_bind is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYNEWBINDPHONE: {
                    if ("layout/layout_activity_new_bind_phone_0".equals(tag)) {
                        return new LayoutActivityNewBindPhoneBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_new_bind_phone is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYNEWCANCEL: {
                    if ("layout/layout_activity_new_cancel_0".equals(tag)) {
                        return new LayoutActivityNewCancelBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_new_cancel is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYNEWFORGET: {
                    if ("layout/layout_activity_new_forget_0".equals(tag)) {
                        return new LayoutActivityNewForgetBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_new_forget is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYNEWLOGIN: {
                    if ("layout/layout_activity_new_login_0".equals(tag)) {
                        return new LayoutActivityNewLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_new_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYNEWREGISTER: {
                    if ("layout/layout_activity_new_register_0".equals(tag)) {
                        return new LayoutActivityNewRegisterBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_new_register is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTACTIVITYPHONELOGIN: {
                    if ("layout/layout_activity_phone_login_0".equals(tag)) {
                        return new LayoutActivityPhoneLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_activity_phone_login is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMGOODS: {
                    if ("layout/layout_item_goods_0".equals(tag)) {
                        return new LayoutItemGoodsBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_goods is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMWECHATPAYMENT: {
                    if ("layout/layout_item_wechat_payment_0".equals(tag)) {
                        return new LayoutItemWechatPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_wechat_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTITEMZFBPAYMENT: {
                    if ("layout/layout_item_zfb_payment_0".equals(tag)) {
                        return new LayoutItemZfbPaymentBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_item_zfb_payment is invalid. Received: " + tag);
                }
                case  LAYOUT_LAYOUTONEKEYLOGIN: {
                    if ("layout/layout_one_key_login_0".equals(tag)) {
                        return new LayoutOneKeyLoginBindingImpl(component, view);
                    }
                    throw new IllegalArgumentException("The tag for layout_one_key_login is invalid. Received: " + tag);
                }
            }
        }
        // Reached only when layoutId is not in INTERNAL_LAYOUT_ID_LOOKUP, because every matched
        // case above either returns or throws.
        return null;
    }

    /**
     * Multi-root variant: no layout here is handled by it, so after checking the first view's tag
     * it returns null in every case that does not throw.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // A null or empty array returns null before views[0] is read, so neither input causes an
        // index error.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; a known layout whose first view has no tag
            // still throws, just as the single-view method does.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException("view must have a tag");
            }
        }
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 straight away, the same not-found value an unknown tag yields
        // below.
        if (tag == null) {
            return 0;
        }
        // The null check guards the unboxing, because an unknown tag gives null from the map. For
        // example, layout/activity_vip_0 returns R.layout.activity_vip, while
        // layout/activity_vip_1 returns 0.
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for any id outside 0 to 8, so an unknown id gives null
        // rather than an exception.
        String tmpVal = InnerBrLookup.sKeys.get(localId);
        return tmpVal;
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 10 equals the ten mappers added below; each call creates new mapper
        // instances rather than reusing earlier ones.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
        // The list is returned in exactly this insertion order.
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
     * A nested holder, so by Java's class initialization rules this table is built only when
     * convertBrIdToString first touches it.
     */
    private static class InnerBrLookup {
        /**
         * Index 0 holds _all, and ids 1 to 8 follow the alphabetical order of their names; the
         * capacity of 9 covers the nine entries.
         */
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
     * A holder loaded on the first getLayoutId call. It is the reverse of the tag checks in
     * getDataBinder, so a tag added in one place needs a matching entry in the other to keep both
     * directions in step.
     */
    private static class InnerLayoutIdLookup {
        /**
         * Keys are root tag strings and values are resource ids. With capacity 16 and the default
         * load factor of 0.75, the table resizes once, when the thirteenth entry is added.
         */
        static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(16);

        static {
            // For example, getLayoutId("layout/dialog_pay_scan_0") returns
            // R.layout.dialog_pay_scan. Passing that id to getDataBinder with a view carrying the
            // same tag then builds DialogPayScanBindingImpl.
            sKeys.put("layout/activity_unbind_failed_0", com.galtalio.module_user.R.layout.activity_unbind_failed);
            sKeys.put("layout/activity_user_bind_0", com.galtalio.module_user.R.layout.activity_user_bind);
            sKeys.put("layout/activity_vip_0", com.galtalio.module_user.R.layout.activity_vip);
            sKeys.put("layout/dialog_bind_phone_0", com.galtalio.module_user.R.layout.dialog_bind_phone);
            sKeys.put("layout/dialog_pay_scan_0", com.galtalio.module_user.R.layout.dialog_pay_scan);
            sKeys.put("layout/dialog_sure_change_bind_0", com.galtalio.module_user.R.layout.dialog_sure_change_bind);
            sKeys.put("layout/layout_activity_new_bind_phone_0", com.galtalio.module_user.R.layout.layout_activity_new_bind_phone);
            sKeys.put("layout/layout_activity_new_cancel_0", com.galtalio.module_user.R.layout.layout_activity_new_cancel);
            sKeys.put("layout/layout_activity_new_forget_0", com.galtalio.module_user.R.layout.layout_activity_new_forget);
            sKeys.put("layout/layout_activity_new_login_0", com.galtalio.module_user.R.layout.layout_activity_new_login);
            sKeys.put("layout/layout_activity_new_register_0", com.galtalio.module_user.R.layout.layout_activity_new_register);
            sKeys.put("layout/layout_activity_phone_login_0", com.galtalio.module_user.R.layout.layout_activity_phone_login);
            sKeys.put("layout/layout_item_goods_0", com.galtalio.module_user.R.layout.layout_item_goods);
            sKeys.put("layout/layout_item_wechat_payment_0", com.galtalio.module_user.R.layout.layout_item_wechat_payment);
            sKeys.put("layout/layout_item_zfb_payment_0", com.galtalio.module_user.R.layout.layout_item_zfb_payment);
            sKeys.put("layout/layout_one_key_login_0", com.galtalio.module_user.R.layout.layout_one_key_login);
        }
    }
}
