/*
 * Package-private request holder whose nested Builder starts maxRetries at -1.
 */
package com.hikvision.hikconnect.isapi;

/**
 * 对一套请求的参数化描述stateless
 * 有了完成的请求参数才能去设备执行这个请求
 */
final class ISApiRequest{
    static class Builder{
        private int maxRetries = -1;

        public Builder() {}
    }
}
