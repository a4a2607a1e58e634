/*
 * Holds typed references to views of an interstitial ad screen. It keeps five of them in final
 * fields: the close and open buttons, the container layout, the ad image and the title text. These
 * are taken from the parameters close, customeInter, imageInterstitial, open and title, after the
 * base ViewDataBinding constructor runs.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class InterstitialAdBinding extends ViewDataBinding {
  public InterstitialAdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView buildVersion, ImageView close, RelativeLayout customeInter, LottieAnimationView icon,
      ImageView imageInterstitial, Button open, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = close;
    this.customInter = customeInter;
    this.interstitialImage = imageInterstitial;
    this.openButton = open;
    this.titleText = title;
  }

  public final ImageView closeButton;

  public final RelativeLayout customInter;

  public final ImageView interstitialImage;

  public final Button openButton;

  public final TextView titleText;
}
