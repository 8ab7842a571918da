/*
 * Holds a native byte-array pointer made through homecontrolpanelJNI and frees it from finalize
 * once this object is collected.
 */
package com.evbeza.homecontrol.libhomecontrol;

public class ByteArray {


  protected transient boolean owned = true;


  private transient long nativePointer;

  
  public ByteArray(){
    this(homecontrolpanelJNI.new_ByteArray__SWIG_0());
  }
  private ByteArray(long nativePointer) {
    this.nativePointer = nativePointer;
  }


  /**
   * Deletes only an owned, nonzero pointer, then zeroes it so later calls do nothing.
   */
  private synchronized void release() {
    if (nativePointer != 0) {
      if (owned) {
        owned = false;
          homecontrolpanelJNI.delete_ByteArray(nativePointer);
      }
      nativePointer = 0;
    }
  }


  @Override
  protected void finalize() {
    release();
  }
}
