/*
 * Stores the CookieController in WebViewActivity's cookiesUtil field by direct assignment,
 * replacing any previous value.
 */
package sa.gov.ca.app.home.webview;

import web.cookies.CookieController;

public final class WebViewActivity_MembersInjector {
  public static void injectLanguageManager(WebViewActivity objectInstance, CookieController cookieController) {
      objectInstance.cookiesUtil = cookieController;
  }
}
