/*
 * Holds one page of files for a project or organization: a total in count and the page in list,
 * each Data pairing a file name with its URL. Gson fills the fields by their @SerializedName keys.
 */
package com.brisatia.qmppro.common.bean.response;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

// Reply of Product/showProjectFile: one page of the files of a project or organization.
public class ResponseAboutFile implements Serializable {

    /**
     * An int, so a missing count reads as 0 and a non-numeric value makes Gson fail the whole
     * parse.
     */
    @SerializedName("count")
    private int mCount;
    @SerializedName("list")
    private List<Data> mList;

    public int getCount() {
        return mCount;
    }

    public void setCount(int count) {
        mCount = count;
    }

    public List<Data> getList() {
        return mList;
    }

    public void setList(List<Data> list) {
        mList = list;
    }

    public static class Data {

        @SerializedName("file_name")
        private String mFile_name;
        @SerializedName("file_url")
        private String mFile_url;

        public String getFile_name() {
            return mFile_name;
        }

        public void setFile_name(String file_name) {
            mFile_name = file_name;
        }

        public String getFile_url() {
            return mFile_url;
        }

        public void setFile_url(String file_url) {
            mFile_url = file_url;
        }
    }
}
