/*
 * Static view helpers that set TextViews and ImageViews from strings and load popular keywords
 * into a RowLayout, each taking the target view as its first parameter. Date text comes from
 * DateUtil and images from ImageUtil. Keyword taps are passed on to a HomeListener.
 */
package jp.co.brimeren.woman.erecipe.util.databinding;

import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import jp.co.brimeren.woman.erecipe.data.search.PopularKeyword;
import jp.co.brimeren.woman.erecipe.extension.RowLayout;
import jp.co.brimeren.woman.erecipe.util.DateUtil;
import jp.co.brimeren.woman.erecipe.util.ImageUtil;
import jp.co.brimeren.woman.erecipe.view.home.HomeListener;
import kotlin.collections.CollectionsKt;

public final class BindingUtilsKt {

   public static final void setDay(TextView $this$setDay, String date) {
      $this$setDay.setText(DateUtil.getDay(date));
   }

   /**
    * A null path leaves the image untouched. Otherwise the path is appended to the fixed recipe
    * base URL with no separator added, so the path supplies any slash.
    */
   public static final void setRecipeImage(ImageView $this$setRecipeImage, String imageUrl) {
      if (imageUrl != null) {
         ImageUtil.setImage($this$setRecipeImage, "https://image.example/recipe" + imageUrl);
      }

   }

   /**
    * Article URLs are used exactly as given, unlike the prefixed recipe paths.
    */
   public static final void setArticleImage(ImageView $this$setArticleImage, String imageUrl) {
      if (imageUrl != null) {
         ImageUtil.setImage($this$setArticleImage, imageUrl);
      }

   }

   public static final void setDayName(TextView $this$setDayName, String date) {
      // The view's own Context is passed because DateUtil.getDayName takes one.
      $this$setDayName.setText(DateUtil.getDayName($this$setDayName.getContext(), date));
   }

   public static final void addKeywords(RowLayout $this$addKeywords, List<? extends PopularKeyword> keywords, int limit, final HomeListener listener) {
      // Keywords are only added while the layout holds fewer children than the limit
      if ($this$addKeywords.getChildCount() < limit) {
         Iterable<? extends PopularKeyword> $this$map$iv = keywords;
         // Kotlin's collectionSizeOrDefault presizes the list to the keyword count, or to 10 when
         // the iterable isn't a Collection.
         ArrayList<String> destination$iv$iv = new ArrayList<>(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
         Iterator<? extends PopularKeyword> iterator = $this$map$iv.iterator();

         while(iterator.hasNext()) {
            PopularKeyword it = iterator.next();
            destination$iv$iv.add(it.getName());
         }

         // Only the keyword names reach the layout. A tap returns the tapped name string, which
         // goes to onMoreClick.
         $this$addKeywords.setKeywords(destination$iv$iv);
         $this$addKeywords.setOnItemClickListener(new RowLayout.OnItemClickListener() {
            @Override
            public final void onItemClick(String item) {
               listener.onMoreClick(item);
            }
         });
      }

   }
}
