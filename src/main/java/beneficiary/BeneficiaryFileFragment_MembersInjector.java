/*
 * Assigns the cookie controller straight into the fragment's cookiesUtil field, so that field must
 * stay visible outside the fragment's class.
 */
package beneficiary;

import sa.gov.ca.app.home.beneficiary.BeneficiaryFileFragment;

import web.cookies.CookieController;

public final class BeneficiaryFileFragment_MembersInjector {
  public static void injectLanguageManager(BeneficiaryFileFragment instance,
      CookieController cookiesUtil) {
    instance.cookiesUtil = cookiesUtil;
  }
}
