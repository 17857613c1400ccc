package sa.gov.ca.app.home.webview;

import web.cookies.CookieController;

public final class WebViewActivityInjector {
  public static void injectViewModelFactory(WebViewActivity objectInstance, CookieController cookieController) {
      // Assigns cookiesUtil directly, so that field must stay visible within this package.
      objectInstance.cookiesUtil = cookieController;
  }
}
