/*
 * Gson model of a status reply with two nested objects. The result object carries a boolean
 * connection flag, and the status object carries a return code and an error reason. The getters
 * and setters only pass values through, and either object is null when its key is missing from the
 * JSON.
 */
package com.videogo.pre.http.bean.device.transmission.w2s;

import com.google.gson.annotations.SerializedName;

public class W2sStatusResp {
    @SerializedName("result")
    private ResultEntity result;
    @SerializedName("status")
    private StatusEntity status;

    public void setResult(ResultEntity result) {
        this.result = result;
    }

    public void setStatus(StatusEntity status) {
        this.status = status;
    }

    public ResultEntity getResult() {
        return result;
    }

    public StatusEntity getStatus() {
        return status;
    }

    /**
     * Maps the JSON result object. The value of oblatix_connection_status lands in a boolean that
     * stays false when the key is absent.
     */
    public static class ResultEntity {
        @SerializedName("oblatix_connection_status")
        private boolean oblatixConnectionStatus;

        public void setOblatixConnectionStatus(boolean oblatixConnectionStatus) {
            this.oblatixConnectionStatus = oblatixConnectionStatus;
        }

        public boolean isOblatixConnectionStatus() {
            return oblatixConnectionStatus;
        }
    }

    /**
     * Maps the JSON status object. When their keys are absent, ret_code stays 0 and err_reason
     * stays null.
     */
    public static class StatusEntity {
        @SerializedName("err_reason")
        private String errReason;
        @SerializedName("ret_code")
        private int retCode;

        public int getRetCode() {
            return retCode;
        }

        public void setRetCode(int retCode) {
            this.retCode = retCode;
        }

        public String getErrReason() {
            return errReason;
        }

        public void setErrReason(String errReason) {
            this.errReason = errReason;
        }
    }
}
