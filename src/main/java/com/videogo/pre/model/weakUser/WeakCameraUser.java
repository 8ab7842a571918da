package com.videogo.pre.model.weakUser;

/**
 * A camera user with a weak password.
 */
public class WeakCameraUser {
}
