// Stand-in for Glide's FrameWaiter (package-private in Glide's manager package, so code outside it cannot name it;
// the bundled code names it FrameWaiterHook): a hook told of each activity so that the first frame can be waited for.
package com.bumptech.glide.manager;

import android.app.Activity;

public interface FrameWaiterHook {
    void registerSelf(Activity activity);
}
