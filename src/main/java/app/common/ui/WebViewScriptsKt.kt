/*
 * Builds a javascript: URL that hides the elements with ids showHeader and showFooter once loaded
 * into a WebView.
 */
package app.common.ui

fun getHideHeaderFooterScript() =
    "javascript:(function() { var head = document.getElementById(\"showHeader\")" +
            ".style.display='none';document.getElementById(\"showFooter\").style.display='none'; })()"
