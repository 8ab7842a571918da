package com.elvoro.iVMS.base.error;

/**
 * 最后错误码
 */
public class LastErrorCode {
}
