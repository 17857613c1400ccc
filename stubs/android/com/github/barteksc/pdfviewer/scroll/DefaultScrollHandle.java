// Stand-in for AndroidPdfViewer's default scroll handle (com.github.barteksc:android-pdf-viewer, not served by any
// reachable registry): a view that attaches itself to the viewer on load. Only the members the app calls.
package com.github.barteksc.pdfviewer.scroll;

import android.content.Context;
import android.widget.RelativeLayout;

import com.github.barteksc.pdfviewer.PDFView;

public class DefaultScrollHandle extends RelativeLayout implements ScrollHandle {

    public DefaultScrollHandle(Context context) {
        super(context);
    }

    @Override
    public void setupLayout(PDFView pdfView) {
        if (getParent() == null) pdfView.addView(this);
    }
}
