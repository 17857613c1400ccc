/*
 * Typed access to a resume-payment section with a LinearLayoutCompat root, two buttons and title
 * and message text views. bind is the only factory: it takes an inflated view and finds each of
 * the four children in field order. It stops at the first that is absent and throws with its
 * resource name, otherwise it builds the instance. With no inflate method, the view must come from
 * an include or a separate inflation.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import sa.gov.ca.R;

public final class ResumePaymentBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayoutCompat; a different root type throws ClassCastException
   * after the four lookups succeed.
   */
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final AppCompatButton btnResumePayment;

  @NonNull
  public final AppCompatButton btnUpdateIban;

  @NonNull
  public final AppCompatTextView tvResumePaymentMsg;

  @NonNull
  public final AppCompatTextView tvResumePaymentTitle;

  private ResumePaymentBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull AppCompatButton btnResumePayment, @NonNull AppCompatButton btnUpdateIban,
      @NonNull AppCompatTextView tvResumePaymentMsg,
      @NonNull AppCompatTextView tvResumePaymentTitle) {
    this.rootView = rootView;
    this.btnResumePayment = btnResumePayment;
    this.btnUpdateIban = btnUpdateIban;
    this.tvResumePaymentMsg = tvResumePaymentMsg;
    this.tvResumePaymentTitle = tvResumePaymentTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ResumePaymentBinding bind(@NonNull View rootView) {
    // Breaking out of missingId reports the id of the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_resume_payment;
      AppCompatButton btnResumePayment = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnResumePayment == null) {
        break missingId;
      }

      id = R.id.btn_update_iban;
      AppCompatButton btnUpdateIban = (AppCompatButton) ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateIban == null) {
        break missingId;
      }

      id = R.id.tv_resume_payment_msg;
      AppCompatTextView tvResumePaymentMsg = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResumePaymentMsg == null) {
        break missingId;
      }

      id = R.id.tv_resume_payment_title;
      AppCompatTextView tvResumePaymentTitle = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvResumePaymentTitle == null) {
        break missingId;
      }

      return new ResumePaymentBinding((LinearLayoutCompat) rootView, btnResumePayment,
          btnUpdateIban, tvResumePaymentMsg, tvResumePaymentTitle);
    }
    // getResourceName turns the stored int id into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
