// Stand-in for AndroidPdfViewer's scroll handle type (com.github.barteksc:android-pdf-viewer, not served by any
// reachable registry). Only what the viewer stand-in calls on load.
package com.github.barteksc.pdfviewer.scroll;

import com.github.barteksc.pdfviewer.PDFView;

public interface ScrollHandle {
    void setupLayout(PDFView pdfView);
}
