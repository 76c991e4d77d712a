package jp.co.brimeren.woman.erecipe.util;

import android.content.res.Resources;
import android.widget.ImageView;

import androidx.annotation.DimenRes;

/**
 * Stands in for the missing image helper: loads an image URL into an ImageView through the app's
 * Glide setup (GlideApp, GlideOptions).
 */
public final class ImageUtil {

  private ImageUtil() { }

  public static void setImage(ImageView imageView, String url) {
    GlideApp.with(imageView).load(url).into(imageView);
  }

  /**
   * The image is decoded at the size of the two dimen resources.
   */
  public static void setImage(ImageView imageView, String url, @DimenRes int width,
      @DimenRes int height) {
    setImage(imageView, url, width, height, false);
  }

  /**
   * With centerCrop the image fills the given size and is cropped instead of being scaled to fit.
   */
  public static void setImage(ImageView imageView, String url, @DimenRes int width,
      @DimenRes int height, boolean centerCrop) {
    Resources resources = imageView.getResources();
    GlideOptions options = GlideOptions.overrideOf(resources.getDimensionPixelSize(width),
        resources.getDimensionPixelSize(height));
    if (centerCrop) {
      options = options.centerCrop();
    }
    GlideApp.with(imageView).load(url).apply(options).into(imageView);
  }
}
