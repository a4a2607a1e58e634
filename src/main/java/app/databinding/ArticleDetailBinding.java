/*
 * Holds typed references to views of an article detail layout, handed in by a subclass constructor
 * once the views are resolved. The base ViewDataBinding constructor runs first, and each stored
 * reference is final, so it is fixed for the binding's lifetime. Several fields take names that
 * differ from their parameters: back becomes backButton, image becomes imageView, imageRel becomes
 * imageLayout, leftTime becomes liveText and share becomes shareButton.
 */
package app.databinding;

import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ArticleDetailBinding extends ViewDataBinding {
  public ArticleDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, TextView channelTitle, WebView description,
      ImageView image, RelativeLayout imageRel, RelativeLayout info, TextView leftTime,
      TextView matchTime, LinearLayout nativeContainer, ImageView rateUs, ScrollView scroll,
      ImageView share, TextView toolbarTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = back;
    this.channelTitle = channelTitle;
    this.description = description;
    this.imageView = image;
    this.imageLayout = imageRel;
    this.liveText = leftTime;
    this.matchTime = matchTime;
    this.nativeContainer = nativeContainer;
    this.shareButton = share;
    this.toolbarTitle = toolbarTitle;
  }

  public final ImageView backButton;

  public final TextView channelTitle;

  public final WebView description;

  public final ImageView imageView;

  public final RelativeLayout imageLayout;

  public final TextView liveText;

  public final TextView matchTime;

  public final LinearLayout nativeContainer;

  public final ImageView shareButton;

  public final TextView toolbarTitle;
}
