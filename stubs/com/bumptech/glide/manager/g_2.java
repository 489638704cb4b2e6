// Stand-in for Glide's FrameWaiter (the bundled code names it com.bumptech.glide.manager.g_2; Glide's own interface is
// not public).
package com.bumptech.glide.manager;

import android.app.Activity;

public interface g_2 {
    void h(Activity activity);
}
