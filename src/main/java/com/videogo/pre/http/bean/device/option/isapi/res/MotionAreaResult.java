/*
 * Holds a motion grid of columnNum by rowNum cells as one flat byte array.
 */
package com.videogo.pre.http.bean.device.option.isapi.res;

public class MotionAreaResult {

    public int columnNum;
    public int rowNum;

    public byte[] mapArray;


    public MotionAreaResult(int columnNum, int rowNum) {
        super();
        this.columnNum = columnNum;
        this.rowNum = rowNum;
        // For example 22 columns by 18 rows gives 396 zeroed bytes.
        mapArray = new byte[columnNum * rowNum];

    }

}
