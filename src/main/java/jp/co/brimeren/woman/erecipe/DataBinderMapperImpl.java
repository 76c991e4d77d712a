/*
 * Lets the data-binding framework build binding objects for this module's layouts. A static table
 * maps each handled layout id to a case number. getDataBinder(View) checks that the root view's
 * tag matches the expected "layout/<name>_0" string and constructs the matching binding class,
 * throwing if the tag differs. getLayoutId works the other way, turning a tag back into a layout
 * id by reflection on R.layout. collectDependencies returns two more mappers for the framework to
 * consult alongside this one.
 */
package jp.co.brimeren.woman.erecipe;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import jp.co.brimeren.woman.erecipe.databinding.AdBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.ArticleItemBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.HomeFragmentBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.HomeMenuBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.LayoutBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.MenuFragmentBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.MenuItemBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.MenuTitleBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.PopularKeywordBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.RecipeCardBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.RecipeItemBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.RecipeItemBindingImpl2;
import jp.co.brimeren.woman.erecipe.databinding.RecipeMenuBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.ImageGridBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.SearchBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.TableOfContentsBindingImpl;
import jp.co.brimeren.woman.erecipe.databinding.TitleBarBinding;

@SuppressWarnings("unchecked")
public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {
  /**
   * Maps each layout resource id to the case number used in getDataBinder(). SparseIntArray.get returns 0 for
   * an absent key, so numbering starts at 1 and 0 means the layout is not handled here. Capacity
   * 17 equals the entry count.
   */
  private static final SparseIntArray LAYOUT_IDS = new SparseIntArray(17);
  static {
    LAYOUT_IDS.put(R.layout.fragment_home, 1);
    LAYOUT_IDS.put(R.layout.fragment_menu_back_number, 2);
    LAYOUT_IDS.put(R.layout.fragment_other, 3);
    LAYOUT_IDS.put(R.layout.home_menu_recipe_image_main, 4);
    LAYOUT_IDS.put(R.layout.home_menu_recipe_image_sub, 5);
    LAYOUT_IDS.put(R.layout.item_home_ad, 6);
    LAYOUT_IDS.put(R.layout.item_home_article_list_item, 7);
    LAYOUT_IDS.put(R.layout.item_home_contents_title, 8);
    LAYOUT_IDS.put(R.layout.item_home_keyword_menu_image, 9);
    LAYOUT_IDS.put(R.layout.item_home_keyword_menu_title, 10);
    LAYOUT_IDS.put(R.layout.item_home_menu_item, 11);
    LAYOUT_IDS.put(R.layout.item_home_menu_title, 12);
    LAYOUT_IDS.put(R.layout.item_home_popular_keywords, 13);
    LAYOUT_IDS.put(R.layout.item_home_ranking_list_item, 14);
    LAYOUT_IDS.put(R.layout.item_home_rectangle_item, 15);
    LAYOUT_IDS.put(R.layout.item_home_search_menu_genre, 16);
    LAYOUT_IDS.put(R.layout.item_home_search_menu_title_sub, 17);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // Capacity 2 matches the two mappers added below.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.airbnb.epoxy.databinding.DataBinderMapperImpl());
    return result;
  }

  @SuppressWarnings("unchecked")
  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // Example: R.layout.item_home_ad maps to 6, while an id not in the table maps to 0, which
    // skips the whole block and returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A handled layout whose root has no tag fails loudly instead of falling through to null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the variant-0 tag of its own layout; for example, case 6 given
      // "layout/fragment_home_0" throws an IllegalArgumentException naming item_home_ad. The
      // binding class differs by case and does not follow from the layout name, so a renamed
      // layout or binding needs its case edited by hand.
      switch(localizedLayoutId) {
        case  1: {
          if("layout/fragment_home_0".equals(tag)) {
            return new HomeFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
        }
        case  2: {
          if("layout/fragment_menu_back_number_0".equals(tag)) {
            // fragment_menu_back_number is bound by TableOfContentsBindingImpl, not by a class
            // named after the layout.
            return new TableOfContentsBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_menu_back_number is invalid. Received: " + tag);
        }
        case  3: {
          if("layout/fragment_other_0".equals(tag)) {
            return new MenuFragmentBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_other is invalid. Received: " + tag);
        }
        case  4: {
          if("layout/home_menu_recipe_image_main_0".equals(tag)) {
            return new MenuItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_recipe_image_main is invalid. Received: " + tag);
        }
        case  5: {
          if("layout/home_menu_recipe_image_sub_0".equals(tag)) {
            // The sub image layout uses RecipeItemBindingImpl2, while item_home_ranking_list_item
            // in case 14 uses RecipeItemBindingImpl; the two must not be swapped.
            return new RecipeItemBindingImpl2(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_menu_recipe_image_sub is invalid. Received: " + tag);
        }
        case  6: {
          if("layout/item_home_ad_0".equals(tag)) {
            return new AdBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ad is invalid. Received: " + tag);
        }
        case  7: {
          if("layout/item_home_article_list_item_0".equals(tag)) {
            return new ArticleItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_article_list_item is invalid. Received: " + tag);
        }
        case  8: {
          if("layout/item_home_contents_title_0".equals(tag)) {
            // This case builds TitleBarBinding, which has no Impl suffix, unlike the other cases.
            return new TitleBarBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_contents_title is invalid. Received: " + tag);
        }
        case  9: {
          if("layout/item_home_keyword_menu_image_0".equals(tag)) {
            return new RecipeMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_keyword_menu_image is invalid. Received: " + tag);
        }
        case  10: {
          if("layout/item_home_keyword_menu_title_0".equals(tag)) {
            return new MenuTitleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_keyword_menu_title is invalid. Received: " + tag);
        }
        case  11: {
          if("layout/item_home_menu_item_0".equals(tag)) {
            return new HomeMenuBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_item is invalid. Received: " + tag);
        }
        case  12: {
          if("layout/item_home_menu_title_0".equals(tag)) {
            return new LayoutBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_menu_title is invalid. Received: " + tag);
        }
        case  13: {
          if("layout/item_home_popular_keywords_0".equals(tag)) {
            return new PopularKeywordBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_popular_keywords is invalid. Received: " + tag);
        }
        case  14: {
          if("layout/item_home_ranking_list_item_0".equals(tag)) {
            return new RecipeItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_ranking_list_item is invalid. Received: " + tag);
        }
        case  15: {
          if("layout/item_home_rectangle_item_0".equals(tag)) {
            return new RecipeCardBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_rectangle_item is invalid. Received: " + tag);
        }
        case  16: {
          if("layout/item_home_search_menu_genre_0".equals(tag)) {
            return new ImageGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_menu_genre is invalid. Received: " + tag);
        }
        case  17: {
          if("layout/item_home_search_menu_title_sub_0".equals(tag)) {
            return new SearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_home_search_menu_title_sub is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for layout ids missing from LAYOUT_IDS.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, so views[0] below is always present.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked. Even for a handled layout with a valid tag the
      // method returns null, because no case here builds a binding from several root views.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * DataBindingUtil.bind(View) resolves a root tag "layout/<name>_0" to the layout id here.
   */
  @Override
  public int getLayoutId(String tag) {
    // Any string passing these checks is at least 9 characters long, since the "_0" suffix cannot
    // overlap the "/" that ends "layout/", so the substring indices below are always valid.
    if (tag == null || !tag.startsWith("layout/") || !tag.endsWith("_0")) {
      return 0;
    }
    try {
      // Example: "layout/item_home_ad_0" has the 7-character prefix and the 2-character suffix
      // removed, leaving "item_home_ad". getInt(null) reads the static field, and a name with no
      // such field throws NoSuchFieldException, which is caught below.
      int layoutId = R.layout.class.getField(tag.substring(7, tag.length() - 2)).getInt(null);
      // A layout that exists in R but is not in the table yields 0, so the framework does not
      // treat it as handled here.
      return LAYOUT_IDS.get(layoutId) > 0 ? layoutId : 0;
    } catch (ReflectiveOperationException e) {
      return 0;
    }
  }

  /**
   * The bindings here use literal variable ids; no BR class names them, so no name is known.
   */
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }
}
