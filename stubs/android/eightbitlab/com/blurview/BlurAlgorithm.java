// Stand-in for BlurView's algorithm type (com.eightbitlab:blurview, not served by any reachable registry): the second
// argument of BlurView.setupWith. Only what the BlurView stand-in calls.
package eightbitlab.com.blurview;

public interface BlurAlgorithm {
    void destroy();
}
