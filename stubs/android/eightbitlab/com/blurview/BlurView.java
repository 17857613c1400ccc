// Stand-in for BlurView (com.eightbitlab:blurview / com.github.Dimezis:BlurView), which no reachable registry serves.
// A FrameLayout taking the same set-up calls; it does not blur what lies beneath it but draws the overlay colour
// over its background, then its children. Only the members the app calls.
package eightbitlab.com.blurview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class BlurView extends FrameLayout {

    private ViewGroup rootView;
    private BlurAlgorithm algorithm;
    private Drawable frameClearDrawable;
    private int overlayColor = Color.TRANSPARENT;
    private float blurRadius = 16f;

    public BlurView(Context context) {
        super(context);
    }

    public BlurView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BlurView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public BlurViewFacade setupWith(ViewGroup rootView, BlurAlgorithm algorithm) {
        this.rootView = rootView;
        this.algorithm = algorithm;
        setWillNotDraw(false);
        invalidate();
        return new BlurViewFacade() {
            @Override
            public BlurViewFacade setFrameClearDrawable(Drawable drawable) {
                frameClearDrawable = drawable;
                invalidate();
                return this;
            }

            @Override
            public BlurViewFacade setOverlayColor(int color) {
                overlayColor = color;
                invalidate();
                return this;
            }

            @Override
            public BlurViewFacade setBlurRadius(float radius) {
                // The radius is stored but draw never reads it, so any value leaves the screen
                // unchanged here, while the library's BlurView blurs the captured root content by
                // this radius.
                blurRadius = radius;
                invalidate();
                return this;
            }
        };
    }

    @Override
    public void draw(Canvas canvas) {
        if (rootView != null) {
            if (frameClearDrawable != null) {
                frameClearDrawable.setBounds(0, 0, getWidth(), getHeight());
                frameClearDrawable.draw(canvas);
            }
            canvas.drawColor(overlayColor);
        }
        super.draw(canvas);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (algorithm != null) algorithm.destroy();
    }
}
