/*
 * WebViewBaseActivity casts its component to this and injects WebViewActivity with it.
 */
package sa.gov.ca.app.home.webview;

public interface WebViewActivityEntryPoint {
  void inject(WebViewActivity webViewActivity);
}
