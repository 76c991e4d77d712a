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
    GlideApp.with(imageView).load(local(url)).into(imageView);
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
    GlideApp.with(imageView).load(local(url)).apply(options).into(imageView);
  }

  /**
   * The setting "erecipe.image.url" (unset: the URL as the code builds it) points the image hosts
   * at another server, e.g. the API stand-in on this machine.
   */
  private static String local(String url) {
    String server = System.getProperty("erecipe.image.url");
    return server == null || url == null ? url : url.replaceFirst("^https?://[^/]+", server);
  }
}
