/*
 * Holds an image-upload response: the result data as an ImageRelust, a message and a status code,
 * plus a toString for logging.
 */
package com.bravalix.qiaqia.imsdk.img;

public class UploadImageRelust {

    private ImageRelust Data;
    private String Msg;
    private int Status;

    public ImageRelust getData() {
        return Data;
    }

    public void setData(ImageRelust Data) {
        this.Data = Data;
    }

    public String getMsg() {
        return Msg;
    }

    public void setMsg(String Msg) {
        this.Msg = Msg;
    }

    public int getStatus() {
        return Status;
    }

    public void setStatus(int Status) {
        this.Status = Status;
    }

    @Override
    public String toString() {
        // Data is printed through its own toString; Msg is wrapped in single quotes.
        return "UploadImageRelust{" +
                "Data=" + Data +
                ", Msg='" + Msg + '\'' +
                ", Status=" + Status +
                '}';
    }
}
