package com.videogo.pre.model.user;

/**
 * The result of a sign-in.
 */
public class LoginInfo {
}
