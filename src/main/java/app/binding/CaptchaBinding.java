/*
 * Binds an existing LinearLayoutCompat that holds a captcha image, an edit field and a refresh
 * icon. There is no inflate method, so the root must come from a layout inflated or included
 * elsewhere. bind finds the three children by id, reuses the root as the container field, and
 * throws naming the first child it cannot find.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import sa.gov.ca.R;

public final class CaptchaBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat root;

  @NonNull
  public final AppCompatImageView captchaImage;

  @NonNull
  public final LinearLayoutCompat captchaContainer;

  @NonNull
  public final AppCompatEditText captchaEditText;

  @NonNull
  public final AppCompatImageView captchaRefresh;

  private CaptchaBinding(@NonNull LinearLayoutCompat root, @NonNull AppCompatImageView captchaImage,
      @NonNull LinearLayoutCompat captchaContainer, @NonNull AppCompatEditText captchaEditText,
      @NonNull AppCompatImageView captchaRefresh) {
    this.root = root;
    this.captchaImage = captchaImage;
    this.captchaContainer = captchaContainer;
    this.captchaEditText = captchaEditText;
    this.captchaRefresh = captchaRefresh;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return root;
  }

  @NonNull
  public static CaptchaBinding bind(@NonNull View rootView) {
    // A missing view leaves the block with its id for the error message.
    int id;
    missingId: {
      // The lookup uses R.id.captchImage as spelled, which differs from the field name
      // captchaImage.
      id = R.id.captchImage;
      AppCompatImageView captchaImage = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaImage == null) {
        break missingId;
      }

      // The container is the root itself, so it needs no lookup and cannot be missing.
      // captchaContainer and getRoot() return the same object.
      LinearLayoutCompat captchaContainer = (LinearLayoutCompat) rootView;

      id = R.id.captchaEditText;
      AppCompatEditText captchaEditText = (AppCompatEditText) ViewBindings.findChildViewById(rootView, id);
      if (captchaEditText == null) {
        break missingId;
      }

      // The refresh icon and the image share one type, so if their ids were swapped in the layout,
      // binding would still succeed with the two roles crossed.
      id = R.id.captchaRefresh;
      AppCompatImageView captchaRefresh = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (captchaRefresh == null) {
        break missingId;
      }

      // rootView is passed twice, once as root and once as captchaContainer.
      return new CaptchaBinding((LinearLayoutCompat) rootView, captchaImage, captchaContainer,
          captchaEditText, captchaRefresh);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
