/*
 * Maps layout resource ids and root-view tags to the data-binding classes for thirteen layouts
 * covering sign-in, sign-up, OTP, email and mobile-number entry, a bottom-sheet web view and a
 * share item. A layout id is first turned into a local code 1–13 through layoutCodes, then the
 * root view's tag must equal the matching "layout/<name>_0" string before that layout's binding is
 * built. LayoutTagMap runs the other way, from tag to layout id, and BrIdNames turns
 * binding-variable ids into their names. Unknown layouts, tags or ids give null or 0 rather than
 * an error, and collectDependencies lists three further mappers kept beside this one.
 */
package com.app.pepperfry;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.app.pepperfry.databinding.CompleteSignupBinding;
import com.app.pepperfry.databinding.FragmentAddMobileNumberV2Binding;
import com.app.pepperfry.databinding.FragmentBottomshetUserAuthenticationBinding;
import com.app.pepperfry.databinding.FragmentBottomssheetWebViewBinding;
import com.app.pepperfry.databinding.FragmentOtpValidationV2Binding;
import com.app.pepperfry.databinding.FragmentSelectEmailIdV2Binding;
import com.app.pepperfry.databinding.FragmentSignInV2BindingImpl;
import com.app.pepperfry.databinding.ItemShareLoveBinding;
import com.app.pepperfry.databinding.LayoutAddMobileNumberV2Binding;
import com.app.pepperfry.databinding.LayoutCompleteSignupV2Binding;
import com.app.pepperfry.databinding.LayoutOtpVerificationV2Binding;
import com.app.pepperfry.databinding.LayoutSelectEmailIdV2Binding;
import com.app.pepperfry.databinding.LayoutSignInSignUpV2Binding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All lookup tables are static and filled once in static initializers; the methods below only read
 * them, so they keep no per-instance state.
 */
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Holds layout resource id to local code, the value both getDataBinder methods switch on.
   * SparseIntArray.get returns 0 for any id not put here, so 0 means "not this mapper's layout"
   * and the codes start at 1.
   */
  public static final SparseIntArray layoutCodes =
        new SparseIntArray(13);

  static {

      // Codes 1–8 are built from a single root view only; codes 9–13 have bindings taking a View
      // array, and only those five are handled by the array overload.
      layoutCodes.put(R.layout.fragment_add_mobile_number_v2, 1);

      layoutCodes.put(R.layout.fragment_bottomshet_user_authentication, 2);

      layoutCodes.put(R.layout.fragment_bottomssheet_web_view, 3);

      layoutCodes.put(R.layout.fragment_complete_signup_v2, 4);

      layoutCodes.put(R.layout.fragment_otp_validation_v2, 5);

      layoutCodes.put(R.layout.fragment_select_email_id_v2, 6);

      layoutCodes.put(R.layout.fragment_sign_in_v2, 7);

      layoutCodes.put(R.layout.item_share_love, 8);

      layoutCodes.put(R.layout.layout_add_mobile_number_v2, 9);

      layoutCodes.put(R.layout.layout_complete_signup_v2, 10);

      layoutCodes.put(R.layout.layout_otp_verification_v2, 11);

      layoutCodes.put(R.layout.layout_select_email_id_v2, 12);

      layoutCodes.put(R.layout.layout_sign_in_sign_up_v2, 13);
  }

  /**
   * Builds a fresh list with new mapper instances on every call; the capacity of 3 matches the
   * three mappers added.
   */
  @Override
  public final List<androidx.databinding.DataBinderMapper> collectDependencies() {
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new net.calnero.paytm.nativesdk.data.DataBinderMapperImpl());
    result.add(new net.calnero.paytm.nativesdk.main.DataBinderMapperImpl());
    return result;
  }

  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_share_love gives code 8, so the tag must be
    // "layout/item_share_love_0" and an ItemShareLoveBinding is returned; an unlisted id gives 0
    // and falls to the null at the end.
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout whose root has no tag cannot be checked against its expected string, so
      // this fails at once instead of returning null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          // Only the exact tag string passes; a tag of another layout or another suffix throws
          // with the received value in the message, matching the keys in LayoutTagMap.
          if("layout/fragment_add_mobile_number_v2_0".equals(tag)) {
            return new FragmentAddMobileNumberV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_add_mobile_number_v2 is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_bottomshet_user_authentication_0".equals(tag)) {
            return new FragmentBottomshetUserAuthenticationBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomshet_user_authentication is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_bottomssheet_web_view_0".equals(tag)) {
            return new FragmentBottomssheetWebViewBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bottomssheet_web_view is invalid. Received: " + tag);
        }
        // The binding class here is CompleteSignupBinding, not named after
        // fragment_complete_signup_v2. Case 116 likewise uses FragmentSignInV2BindingImpl. Keep these
        // pairings when renaming layouts or classes.
        case  4: {
          if("layout/fragment_complete_signup_v2_0".equals(tag)) {
            return new CompleteSignupBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_complete_signup_v2 is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/fragment_otp_validation_v2_0".equals(tag)) {
            return new FragmentOtpValidationV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_otp_validation_v2 is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/fragment_select_email_id_v2_0".equals(tag)) {
            return new FragmentSelectEmailIdV2Binding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_select_email_id_v2 is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/fragment_sign_in_v2_0".equals(tag)) {
            return new FragmentSignInV2BindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sign_in_v2 is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_share_love_0".equals(tag)) {
            return new ItemShareLoveBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_share_love is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/layout_add_mobile_number_v2_0".equals(tag)) {
            // The bindings for codes 9–13 take a View array, so the single view is wrapped in a
            // one-element array here.
            return new LayoutAddMobileNumberV2Binding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_add_mobile_number_v2 is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/layout_complete_signup_v2_0".equals(tag)) {
            return new LayoutCompleteSignupV2Binding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_complete_signup_v2 is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/layout_otp_verification_v2_0".equals(tag)) {
            return new LayoutOtpVerificationV2Binding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_otp_verification_v2 is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/layout_select_email_id_v2_0".equals(tag)) {
            return new LayoutSelectEmailIdV2Binding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_select_email_id_v2 is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/layout_sign_in_sign_up_v2_0".equals(tag)) {
            return new LayoutSignInSignUpV2Binding(bindingComponent, new View[]{view});
          }
          throw new IllegalArgumentException("The tag for layout_sign_in_sign_up_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is not in layoutCodes, since every listed code returns or
    // throws inside the switch.
    return null;
  }

  /**
   * Turns a root tag back into its layout resource id by reading LayoutTagMap.
   */
  @Override
  public final int getLayoutId(String tag) {
    // A null tag gives 0, the same value as an unknown tag, so callers test a single sentinel.
    if(tag == null) {
      return 0;
    }
    // Example: "layout/item_share_love_0" returns R.layout.item_share_love; a tag with a different
    // suffix is not a key and returns 0.
    Integer tmpVal = LayoutTagMap.layoutIdsByTag.get(tag);
    return tmpVal == null ? 0 : tmpVal.intValue();
  }

  /**
   * Array form of getDataBinder, serving only codes 9–13; codes 1–8 match no case below and return
   * null.
   */
  @Override
  public final ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array gives null before any lookup, so views[0] below is never read from an
    // empty array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutCodes.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; the remaining views are passed on to the binding
      // unchecked.
      final Object tag = views[0].getTag();
      if(tag == null) {
          throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  9: {
          if("layout/layout_add_mobile_number_v2_0".equals(tag)) {
            return new LayoutAddMobileNumberV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_add_mobile_number_v2 is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/layout_complete_signup_v2_0".equals(tag)) {
            return new LayoutCompleteSignupV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_complete_signup_v2 is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/layout_otp_verification_v2_0".equals(tag)) {
            return new LayoutOtpVerificationV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_otp_verification_v2 is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/layout_select_email_id_v2_0".equals(tag)) {
            return new LayoutSelectEmailIdV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_select_email_id_v2 is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/layout_sign_in_sign_up_v2_0".equals(tag)) {
            return new LayoutSignInSignUpV2Binding(bindingComponent, views);
          }
          throw new IllegalArgumentException("The tag for layout_sign_in_sign_up_v2 is invalid. Received: " + tag);
        }
      }
    }
    // Reached for unknown layout ids and for known codes 1–8, which have no array-based binding.
    return null;
  }

  /**
   * Gives the name of a binding-variable id from BrIdNames; SparseArray.get returns null for an id
   * outside 0–3.
   */
  @Override
  public final String convertBrIdToString(int localId) {
    return BrIdNames.brIdNames.get(localId);
  }

    /**
     * Static table of binding-variable id to name, read only by convertBrIdToString.
     */
    public static final class BrIdNames {
      public static final SparseArray<String> brIdNames = new SparseArray<String>(4);
      static {
        // Id 0 is "_all" and ids 1–3 name the three variables; the capacity of 4 matches these
        // entries.
        brIdNames.put(0, "_all");
        brIdNames.put(1, "isEmailOtp");
        brIdNames.put(2, "isMobileOtp");
        brIdNames.put(3, "item");
      }
    }

    /**
     * Inverse of the tag checks in getDataBinder: each key here is the exact string those checks
     * accept, so a layout added there needs its tag added here too, or getLayoutId returns 0 for
     * it.
     */
    public static final class LayoutTagMap {
      public static final HashMap<String, Integer> layoutIdsByTag = new HashMap<String, Integer>(13);

      static {
          // Thirteen entries, one per layout in layoutCodes, each tag being "layout/" plus the
          // layout name plus "_0".
          layoutIdsByTag.put("layout/fragment_add_mobile_number_v2_0", R.layout.fragment_add_mobile_number_v2);
          layoutIdsByTag.put("layout/fragment_bottomshet_user_authentication_0", R.layout.fragment_bottomshet_user_authentication);
          layoutIdsByTag.put("layout/fragment_bottomssheet_web_view_0", R.layout.fragment_bottomssheet_web_view);
          layoutIdsByTag.put("layout/fragment_complete_signup_v2_0", R.layout.fragment_complete_signup_v2);
          layoutIdsByTag.put("layout/fragment_otp_validation_v2_0", R.layout.fragment_otp_validation_v2);
          layoutIdsByTag.put("layout/fragment_select_email_id_v2_0", R.layout.fragment_select_email_id_v2);
          layoutIdsByTag.put("layout/fragment_sign_in_v2_0", R.layout.fragment_sign_in_v2);
          layoutIdsByTag.put("layout/item_share_love_0", R.layout.item_share_love);
          layoutIdsByTag.put("layout/layout_add_mobile_number_v2_0", R.layout.layout_add_mobile_number_v2);
          layoutIdsByTag.put("layout/layout_complete_signup_v2_0", R.layout.layout_complete_signup_v2);
          layoutIdsByTag.put("layout/layout_otp_verification_v2_0", R.layout.layout_otp_verification_v2);
          layoutIdsByTag.put("layout/layout_select_email_id_v2_0", R.layout.layout_select_email_id_v2);
          layoutIdsByTag.put("layout/layout_sign_in_sign_up_v2_0", R.layout.layout_sign_in_sign_up_v2);
      }
    }
}
