// Stand-in for AndroidPdfViewer's load listener (com.github.barteksc:android-pdf-viewer, not served by any reachable
// registry). Only the members the app calls.
package com.github.barteksc.pdfviewer.listener;

public interface OnLoadCompleteListener {
    void loadComplete(int nbPages);
}
