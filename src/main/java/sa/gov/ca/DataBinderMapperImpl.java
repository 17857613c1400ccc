/*
 * Maps this app's data-binding layouts to their binding classes. getDataBinder turns a layout
 * resource id into a small index through layoutIds, checks the root view's tag against the
 * expected "layout/<name>_0" string, and then builds the matching binding. getLayoutId goes the
 * other way, from tag to resource id, through InnerLayoutIdLookup. convertBrIdToString resolves
 * property ids through InnerBrLookup. All three tables are filled in static initializers and only
 * read afterwards.
 */
package sa.gov.ca;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.FileAttachmentBinding;
import app.binding.ItemVerifyEntitlementBindingImpl;
import app.binding.VerifyEntitlementBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  // Maps layout resource ids to the internal binding index used below.
  private static final SparseIntArray layoutIds = new SparseIntArray(3);

  static {
    layoutIds.put(R.layout.activity_verify_entitlement, 1);
    layoutIds.put(R.layout.item_verify_entitlement, 2);
    layoutIds.put(R.layout.layout_add_attachment_item, 3);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The app's layouts use no binding adapters of another module, so there is nothing to collect.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(0);
    return result;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key that was never put. A layout id outside the three
    // registered ones therefore gives 0, skips the branch, and the method returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A mapped layout is accepted only when its root view carries the tag written for that
      // layout; without a tag there is nothing to compare, so this fails at once.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  1: {
          if("layout/activity_verify_entitlement_0".equals(tag)) {
            return new VerifyEntitlementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_verify_entitlement is invalid. Received: " + tag);
        }
        case  2: {
          // Example: layoutId R.layout.item_verify_entitlement maps to index 2, so the root tag
          // must equal "layout/item_verify_entitlement_0". Any other tag throws rather than
          // binding the view to the wrong class.
          if("layout/item_verify_entitlement_0".equals(tag)) {
            return new ItemVerifyEntitlementBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_verify_entitlement is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/layout_add_attachment_item_0".equals(tag)) {
            return new FileAttachmentBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for layout_add_attachment_item is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // With several root views only views[0] is inspected. No layout has a case here, so a mapped
    // layout still returns null once its first view has a tag.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Unknown or null tags give 0, which getDataBinder treats as unmapped.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get yields null for every id except 0.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  private static class InnerBrLookup {
    // Id 0 is the "all properties" id; the layouts declare no variables of their own.
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      sKeys.put(0, "_all");
    }
  }

  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      sKeys.put("layout/activity_verify_entitlement_0", R.layout.activity_verify_entitlement);
      sKeys.put("layout/item_verify_entitlement_0", R.layout.item_verify_entitlement);
      sKeys.put("layout/layout_add_attachment_item_0", R.layout.layout_add_attachment_item);
    }
  }
}
