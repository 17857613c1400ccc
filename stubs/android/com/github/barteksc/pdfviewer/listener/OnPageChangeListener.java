// Stand-in for AndroidPdfViewer's page listener (com.github.barteksc:android-pdf-viewer, not served by any reachable
// registry). Only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnPageChangeListener {
    void onPageChanged(int page, int pageCount);
}
