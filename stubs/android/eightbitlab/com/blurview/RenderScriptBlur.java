// Stand-in for BlurView's default algorithm (com.eightbitlab:blurview, not served by any reachable registry); the
// object the app passes to BlurView.setupWith is built from the activity as RenderScriptBlur(context) is.
// RenderScript can't run here and the BlurView stand-in does not blur, so it holds nothing.
package eightbitlab.com.blurview;

import android.content.Context;

public class RenderScriptBlur implements BlurAlgorithm {

    public RenderScriptBlur(Context context) {
    }

    @Override
    public void destroy() {
    }
}
