package callback;

import androidx.annotation.NonNull;

import events.EventInfo;

import imaging.ImageItem;

/**
 * Callback that receives an image item together with its event info.
 */
public interface ImageItemHandler {

  /**
   * Handles an event.
   *
   * @param image the image item
   * @param info  the event info
   */
  void handle(@NonNull ImageItem image, @NonNull EventInfo info);
}
