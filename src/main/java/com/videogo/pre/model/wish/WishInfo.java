package com.videogo.pre.model.wish;

/**
 * A wish the user sent.
 */
public class WishInfo {
}
