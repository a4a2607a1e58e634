/*
 * Holds typed references to views of a main screen layout that carries a custom ad block, a
 * toolbar, a share icon and a refreshable list. After the base ViewDataBinding constructor runs,
 * it keeps the ad image, ad layout, open button, ad title and share icon in final fields. Their
 * names come from customAdImage, customAdLayout, customOpen, customTitle and share.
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

public abstract class MainAdBinding extends ViewDataBinding {
  public MainAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RelativeLayout appbar, ImageView back, ImageView customAdImage,
      RelativeLayout customAdLayout, Button customOpen, TextView customTitle,
      ProgressBar progressBar, ImageView rateUs, RecyclerView recyclerView, ImageView share,
      SwipeRefreshLayout swipeRefresh, TextView toolbarTitle) {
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
