/*
 * Holds one upload module's settings: a name, the raw allowed and excluded file-type strings,
 * those strings split into lists, and a maximum file size. The two constructors parse the type
 * strings once, and the list getters return those parsed lists.
 */
package com.sx.bean;

import java.util.Arrays;
import java.util.List;

/**
 * 上传的模块配置对象
 * <p>Filename:    UploadModularConfigBean.java</p>
 */
public class UploadModularConfigBean {
    private String modeName; // 模块的名称
    private String aftype; // 允许的文件
    private String eftype; // 排除的文件
    private List allowFileType; // 允许的文件类型
    private List exludeFileType; // 不允许的文件
    /**
     * Stays 0 unless setMaxFileSize is called.
     */
    private long maxFileSize; // 允许的文件大小

    /**
     * Splits on either ',' or ';', so "jpg,png;gif" becomes [jpg, png, gif]. A null argument
     * throws NullPointerException, and Arrays.asList yields fixed-size lists whose add and remove
     * throw.
     */
    public UploadModularConfigBean(String aftype, String eftype) {
        this.aftype = aftype;
        this.eftype = eftype;
        allowFileType = Arrays.asList(aftype.split("[,;]"));
        exludeFileType = Arrays.asList(eftype.split("[,;]"));
    }

    public UploadModularConfigBean(String modeName, String aftype, String eftype) {
        this(aftype, eftype);
        this.modeName = modeName;
    }

    public long getMaxFileSize() {
        return maxFileSize;
    }

    public void setMaxFileSize(long maxFileSize) {
        this.maxFileSize = maxFileSize;
    }

    public String getModeName() {
        return modeName;
    }

    public void setModeName(String modeName) {
        this.modeName = modeName;
    }

    public List getAllowFileType() {
        return allowFileType;
    }

    /**
     * Replacing a list leaves aftype unchanged, so toString still shows the constructor's string.
     */
    public void setAllowFileType(List allowFileType) {
        this.allowFileType = allowFileType;
    }

    public List getExludeFileType() {
        return exludeFileType;
    }

    public void setExludeFileType(List exludeFileType) {
        this.exludeFileType = exludeFileType;
    }

    public String getAftype() {
        return aftype;
    }

    public String getEftype() {
        return eftype;
    }

    @Override
    public String toString() {
        // Prints the raw strings given to the constructor, not the current lists.
        StringBuffer sb = new StringBuffer("the modeName is ");
        sb.append(this.modeName).append(", and allow file type are [").append(this.aftype);
        sb.append("], exlude file type are [").append(this.eftype).append("]");
        return sb.toString();
    }

}
