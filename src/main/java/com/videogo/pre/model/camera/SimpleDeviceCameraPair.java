package com.videogo.pre.model.camera;

/**
 * A device and one of its cameras, as the camera list and live play router services hand them on.
 */
public class SimpleDeviceCameraPair {
}
