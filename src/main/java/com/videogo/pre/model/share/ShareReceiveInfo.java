package com.videogo.pre.model.share;

/**
 * A share the user received.
 */
public class ShareReceiveInfo {
}
