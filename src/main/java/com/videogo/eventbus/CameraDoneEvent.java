/*
 * Holds an int code that is 0 after either constructor, because int fields start at zero.
 */
package com.videogo.eventbus;

public class CameraDoneEvent {
   public int code;

   public CameraDoneEvent() {
       super();
   }

   public CameraDoneEvent(byte unused) {
      code = 0;
   }
}
