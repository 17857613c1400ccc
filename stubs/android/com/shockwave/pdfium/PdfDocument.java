// Stand-in for PdfiumAndroid's document model (com.github.barteksc:pdfium-android), whose native renderer can't run
// here; it comes with the PDF viewer stand-in. Only the members the app calls (the outline's bookmarks).
package com.shockwave.pdfium;

import java.util.ArrayList;
import java.util.List;

public class PdfDocument {

    public static class Bookmark {
        private final List<Bookmark> children = new ArrayList<>();

        public List<Bookmark> getChildren() {
            return children;
        }

        public boolean hasChildren() {
            return !children.isEmpty();
        }
    }
}
