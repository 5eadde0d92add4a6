/*
 * Maps the four data-bound layouts listed here to their binding classes. getDataBinder turns an
 * R.layout id into a local number, checks the root view's tag against the one expected for that
 * layout and builds the matching binding. getLayoutId goes the other way, from tag to layout id,
 * and convertBrIdToString names a bindable id. It lists no dependent mappers and builds nothing
 * for multi-root views.
 */
package com.mobile.suppot.databind;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import com.dradarex.base.R;
import com.dradarex.base.databinding.ActivityPreSignupPdfImageBindingImpl;
import com.dradarex.base.databinding.FiltersDialogBindingImpl;
import com.dradarex.base.databinding.FragmentPreSignupPdfBindingImpl;
import com.dradarex.base.databinding.FragmentPreSignupWebappBindingImpl;
import java.lang.Integer;
import java.lang.Object;
import java.lang.Override;
import java.lang.RuntimeException;
import java.lang.String;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  private static final int LAYOUT_ACTIVITYPRESIGNUPPDFIMAGE = 1;

  private static final int LAYOUT_FILTERSDIALOG = 2;

  private static final int LAYOUT_FRAGMENTPRESIGNUPPDF = 3;

  private static final int LAYOUT_FRAGMENTPRESIGNUPWEBAPP = 4;

  /**
   * Keys are R.layout ids; values are the local numbers 1 to 4 above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(4);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_pre_signup_pdf_image, LAYOUT_ACTIVITYPRESIGNUPPDFIMAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filters_dialog, LAYOUT_FILTERSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup_pdf, LAYOUT_FRAGMENTPRESIGNUPPDF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_pre_signup_webapp, LAYOUT_FRAGMENTPRESIGNUPWEBAPP);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a missing key, and no local number is 0, so a layout not
    // listed here skips straight to the null return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A listed layout whose root carries no tag throws here, and a tag with the wrong text
      // throws IllegalArgumentException in its case below; for example, filters_dialog needs the
      // tag "layout/filters_dialog_0".
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYPRESIGNUPPDFIMAGE: {
          if ("layout/activity_pre_signup_pdf_image_0".equals(tag)) {
            return new ActivityPreSignupPdfImageBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_pre_signup_pdf_image is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERSDIALOG: {
          if ("layout/filters_dialog_0".equals(tag)) {
            return new FiltersDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filters_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESIGNUPPDF: {
          if ("layout/fragment_pre_signup_pdf_0".equals(tag)) {
            return new FragmentPreSignupPdfBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup_pdf is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPRESIGNUPWEBAPP: {
          if ("layout/fragment_pre_signup_webapp_0".equals(tag)) {
            return new FragmentPreSignupWebappBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_pre_signup_webapp is invalid. Received: " + tag);
        }
      }
    }
    // Null tells the caller that this mapper has no binding for the layout.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Always null: no layout here is bound from several root views.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A null or unlisted tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Unlisted ids give null, as SparseArray.get does for missing keys.
    return InnerBrLookup.sKeys.get(localId);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    return new ArrayList<DataBinderMapper>(0);
  }

  private static class InnerBrLookup {
    /**
     * Names of the bindable ids 0 to 3, with 0 as "_all".
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(4);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "buttonText");
      sKeys.put(2, "iconResource");
      sKeys.put(3, "vm");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The reverse of the tag checks in getDataBinder: each expected tag maps to its R.layout id.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(4);

    static {
      sKeys.put("layout/activity_pre_signup_pdf_image_0", R.layout.activity_pre_signup_pdf_image);
      sKeys.put("layout/filters_dialog_0", R.layout.filters_dialog);
      sKeys.put("layout/fragment_pre_signup_pdf_0", R.layout.fragment_pre_signup_pdf);
      sKeys.put("layout/fragment_pre_signup_webapp_0", R.layout.fragment_pre_signup_webapp);
    }
  }
}
