/*
 * Holds typed references to views of a layout with a custom ad block, a share icon and a list
 * area. After the base ViewDataBinding constructor runs, it stores five of the passed views in
 * final fields: the ad image, the ad layout, the open button, the ad title and the share icon.
 * These fields are renamed from customAdImage, customAdLayout, customOpen, customTitle and share.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public abstract class CustomAdBinding extends ViewDataBinding {
  public CustomAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView customAdImage, RelativeLayout customAdLayout,
      Button customOpen, TextView customTitle, ProgressBar progressBar, ImageView rateUs,
      RecyclerView recyclerView, ImageView share, SwipeRefreshLayout swipeRefresh,
      TextView titles) {
    super(_bindingComponent, _root, _localFieldCount);
    this.adImage = customAdImage;
    this.adLayout = customAdLayout;
    this.openButton = customOpen;
    this.adTitle = customTitle;
    this.shareImage = share;
  }

  public final ImageView adImage;

  public final RelativeLayout adLayout;

  public final Button openButton;

  public final TextView adTitle;

  public final ImageView shareImage;
}
